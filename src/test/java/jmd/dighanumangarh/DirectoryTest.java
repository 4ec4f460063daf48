package jmd.dighanumangarh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fixed lists, each reached through its drawer item. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest extends AppTestBase {

	private List<View> open(int itemId, String title, int rowCount) {
		choose(itemId);
		assertEquals(title, activity.getTitle().toString());
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.MainContainer)).getChildCount());
		List<View> rows = rows(R.id.listview_PhoneBook);
		assertEquals(rowCount, rows.size());
		return rows;
	}

	private void assertDials(String digits, Intent intent) {
		assertEquals(Intent.ACTION_DIAL, intent.getAction());
		assertEquals(digits, intent.getData().getSchemeSpecificPart().trim());
	}

	@Test
	public void headOfficeRowsDialTheirMobile() {
		View first = open(R.id.nav_ig, "महानिरीक्षक अजमेर", 20).get(0);
		assertEquals("Staff Member 1", text(first, R.id.tvName));
		assertEquals("Inspector General", text(first, R.id.tvPost));
		assertEquals("Tel. 0100-0000001", text(first, R.id.tvPhone));
		assertEquals("M. 090000-00001", text(first, R.id.tvMobile));
		assertEquals("office.head@registry.example", text(first, R.id.tvEmail));
		assertNotNull(((ImageView) first.findViewById(R.id.imgAvatar)).getDrawable());
		assertDials("09000000001", tap(R.id.listview_PhoneBook, 0));
		assertDials("09000000004", tap(R.id.listview_PhoneBook, 3));
		// The Accounts Officer row has a bare "M. ": the dialer opens with no number.
		assertDials("", tap(R.id.listview_PhoneBook, 9));
	}

	@Test
	public void digOfficeRowsDialTheirMobileTheDigsOwnFirst() {
		List<View> rows = open(R.id.nav_dig, "उपमहानिरीक्षक, हनुमानगढ़", 8);
		assertEquals("Karan Joshi", text(rows.get(0), R.id.tvName));
		assertDials("09000000001", tap(R.id.listview_PhoneBook, 0));
		assertDials("09000000006", tap(R.id.listview_PhoneBook, 5));
	}

	@Test
	public void districtDigRowsShowDistrictNameAndNumbers() {
		View first = open(R.id.nav_odig, "जिलेवार उपमहानिरीक्षक", 18).get(0);
		assertEquals("JAIPUR", text(first, R.id.tvOffice));
		assertEquals("Sh. Officer A", text(first, R.id.tvName));
		assertEquals("M. 90000-00001", text(first, R.id.tvMobile));
		assertEquals("Tel. 100-0000001", text(first, R.id.tvPhone1));
		assertEquals("Fax. 0000001", text(first, R.id.tvPhone2));
		assertDials("9000000001", tap(R.id.listview_PhoneBook, 0));
	}

	@Test
	public void districtAdministrationListsDialTheRowsNumber() {
		View control = open(R.id.nav_dmhmh, "जिला प्रशासन, हनुमानगढ़", 14).get(0);
		assertEquals("Control Room", text(control, R.id.tvName));
		assertDials("01552260299", tap(R.id.listview_PhoneBook, 0));

		View dm = open(R.id.nav_dmsgnr, "जिला प्रशासन, श्रीगंगानगर", 13).get(1);
		assertEquals("DM GANGANAGAR", text(dm, R.id.tvName));
		assertDials("01542445001", tap(R.id.listview_PhoneBook, 1));
	}

	@Test
	public void financeListIsAPlatformFragmentThatGivesWayToTheNextScreen() {
		View first = open(R.id.nav_finance, "Finance Department", 5).get(0);
		assertEquals("Rakesh Kapoor", text(first, R.id.tvName));
		assertDials("09000000011", tap(R.id.listview_PhoneBook, 0));
		open(R.id.nav_dig, "उपमहानिरीक्षक, हनुमानगढ़", 8);
	}

	@Test
	public void emailRowsOpenAChooserToMailTheirAddress() {
		List<View> rows = open(R.id.nav_email, "ई-मेल", 9 + 13 + 1 + 37);
		assertEquals("DIG, AJMER", text(rows.get(9), R.id.tvOffice));
		assertEquals("SR, Hanumangarh", text(rows.get(23), R.id.tvOffice));
		Intent chooser = tap(R.id.listview_PhoneBook, 23);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertArrayEquals(new String[] { "office01@mail.example" }, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("SR Office, SR, Hanumangarh", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void officeItemsShowThatOfficeOnly() {
		List<View> sr1 = open(R.id.SR1, "SR Hanumangarh", 9);
		assertEquals("SR Hanumangarh", text(sr1.get(0), R.id.tvName));
		assertEquals("Employee 008", text(sr1.get(8), R.id.tvName));
		assertDials("09000000001", tap(R.id.listview_PhoneBook, 1));

		List<View> sr12 = open(R.id.SR12, "SR Dhaba", 4);
		assertEquals("Employee 044", text(sr12.get(3), R.id.tvName));
	}
}
