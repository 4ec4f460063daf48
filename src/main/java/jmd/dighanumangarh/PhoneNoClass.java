/*
 * Holds one phone-number string; set() keeps characters 3 to 14, removes dashes, and stores the
 * result.
 */
package jmd.dighanumangarh;

public class PhoneNoClass {

	private String number;

	public PhoneNoClass(String num) {
		number = num;

	}

	public String set() {
		number = number.substring(3, 15);
		number = number.replace("-", "");
		return number;
	}

	public String get() {

		return number;
	}

}
