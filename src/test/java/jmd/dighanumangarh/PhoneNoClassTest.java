package jmd.dighanumangarh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhoneNoClassTest {

	@Test
	public void setKeepsTheDigitsAfterThePrefix() {
		assertEquals("09000000001", new PhoneNoClass("M. 090000-00001").set());
	}
}
