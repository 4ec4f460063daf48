package jmd.dighanumangarh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher activity, its action bar and its drawer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

	@Test
	public void launcherShowsTheHeadOfficeListAndOnlyThePublicDrawerGroup() {
		assertTrue(activity.getApplication() instanceof GlobalString);
		assertTrue(activity.getSupportActionBar().isShowing());
		assertEquals("महानिरीक्षक अजमेर", activity.getTitle().toString());
		assertEquals(20, rows(R.id.listview_PhoneBook).size());

		Menu menu = drawer().getMenu();
		for (int id : new int[] { R.id.nav_ig, R.id.nav_odig, R.id.nav_dig, R.id.nav_hmh, R.id.nav_sgnr, R.id.nav_dmhmh,
				R.id.nav_dmsgnr, R.id.nav_finance, R.id.nav_email, R.id.nav_login }) {
			assertTrue(menu.findItem(id).isVisible());
		}
		assertEquals("Lalgarh Jattan", menu.findItem(R.id.SR37).getTitle().toString());
		for (int id : new int[] { R.id.nav_dashboard, R.id.nav_target, R.id.nav_income, R.id.nav_caselist, R.id.nav_staylist }) {
			assertFalse(menu.findItem(id).isVisible());
		}
	}
}
