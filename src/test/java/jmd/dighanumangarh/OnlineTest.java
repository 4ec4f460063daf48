package jmd.dighanumangarh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The screens that ask the web service, answered by its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest extends AppTestBase {

	/** Idles the main looper until the screen's "Getting Data ..." dialog is gone, or ten seconds pass. */
	private void awaitReply() throws InterruptedException {
		for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(20);
			idle();
		}
		idle();
	}

	private void click(int id) throws InterruptedException {
		activity.findViewById(id).performClick();
		idle();
		awaitReply();
	}

	private void enterLogin(String user, String password) {
		choose(R.id.nav_login);
		((TextView) activity.findViewById(R.id.input_email)).setText(user);
		((TextView) activity.findViewById(R.id.input_password)).setText(password);
	}

	private void login(String user, String password) throws InterruptedException {
		enterLogin(user, password);
		click(R.id.btn_login);
	}

	/** Logs in as office 1's user and chooses the SR screen's drawer item. */
	private void openAsOffice1(int itemId) throws InterruptedException {
		login("sr1", "pass1");
		choose(itemId);
		awaitReply();
	}

	private List<View> pickYear(int itemId, String title, int position) throws InterruptedException {
		openAsOffice1(itemId);
		assertEquals(title, activity.getTitle().toString());
		((Spinner) activity.findViewById(R.id.dropdownYears)).setSelection(position);
		click(R.id.btnSubmit);
		return rows(R.id.lstAnnualTarget);
	}

	/** The one card of the case detail screen. */
	private View caseCard() throws InterruptedException {
		awaitReply();
		RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
		RecyclerView.Adapter adapter = list.getAdapter();
		assertEquals(1, adapter.getItemCount());
		RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
		adapter.bindViewHolder(holder, 0);
		return holder.itemView;
	}

	/** Holds the screens' background fetches until the test runs them. */
	private static PausedExecutorService holdFetches() {
		PausedExecutorService fetches = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(fetches);
		return fetches;
	}

	/** Taps a second button before the first tap's screen is shown, then lets both screens fetch. */
	private void tapTwiceThenFetch(int first, int second, PausedExecutorService fetches) {
		activity.findViewById(first).performClick();
		activity.findViewById(second).performClick();
		idle();
		fetches.runAll();
		idle();
	}

	@Test
	public void officeButtonsListThatOfficesContactsOnline() throws InterruptedException {
		choose(R.id.nav_hmh);
		assertEquals("उपपंजीयकगण, हनुमानगढ़", activity.getTitle().toString());
		assertEquals("Hanumangarh", ((Button) activity.findViewById(R.id.btn_SR1)).getText().toString());
		PausedExecutorService fetches = holdFetches();
		tapTwiceThenFetch(R.id.btn_SR1, R.id.btn_SR1, fetches);
		List<View> rows = rows(R.id.listview_PhoneBook);
		assertEquals(3, rows.size());
		assertEquals("Employee 001", text(rows.get(0), R.id.tvName));
		assertEquals("Thasildar", text(rows.get(0), R.id.tvPost));
		Intent dial = tap(R.id.listview_PhoneBook, 0);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:09000000001", dial.getDataString());

		choose(R.id.nav_sgnr);
		tapTwiceThenFetch(R.id.btn_SR16, R.id.btn_SR17, fetches);
		rows = rows(R.id.listview_PhoneBook);
		assertEquals(2, rows.size());
		assertEquals("Employee 060", text(rows.get(1), R.id.tvName));
	}

	@Test
	public void goodLoginShowsTheDashboardAndSwapsTheDrawerGroups() throws InterruptedException {
		login("sr1", "pass1");
		assertEquals("1", ((TextView) activity.findViewById(R.id.tvLoginID)).getText().toString());
		assertTrue(drawer().getMenu().findItem(R.id.nav_dashboard).isVisible());
		assertFalse(drawer().getMenu().findItem(R.id.nav_login).isVisible());
	}

	@Test
	public void wrongPasswordChangesNothing() throws InterruptedException {
		login("sr1", "pass17");
		assertNotNull(activity.findViewById(R.id.btn_login));
		assertNull(activity.findViewById(R.id.tvLoginID));
		assertNull(((GlobalString) activity.getApplication()).getLoginID());
		assertFalse(drawer().getMenu().findItem(R.id.nav_dashboard).isVisible());
	}

	@Test
	public void withNoNetworkLoginSaysSoAndSendsNothing() throws InterruptedException {
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		login("sr1", "pass1");
		assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		assertNotNull(activity.findViewById(R.id.btn_login));
	}

	@Test
	public void annualTargetListsTheChosenYearOfTheLoggedInOffice() throws InterruptedException {
		List<View> rows = pickYear(R.id.nav_target, "Annual Target", 1);
		assertEquals(2, rows.size());
		assertEquals("Annual Target", text(rows.get(0), R.id.tvKey));
		assertEquals("5500000", text(rows.get(0), R.id.tvValue));
	}

	@Test
	public void annualIncomeListsTheChosenYearOfTheLoggedInOffice() throws InterruptedException {
		List<View> rows = pickYear(R.id.nav_income, "Annual Income", 1);
		assertEquals(3, rows.size());
		assertEquals("June", text(rows.get(2), R.id.tvKey));
		assertEquals("402000", text(rows.get(2), R.id.tvValue));
	}

	@Test
	public void caseListRowOpensThatCasesDetail() throws InterruptedException {
		openAsOffice1(R.id.nav_caselist);
		List<View> rows = rows(R.id.lstCaseList);
		assertEquals(3, rows.size());
		assertEquals("1", text(rows.get(0), R.id.tv_O_CaseList_SNO));
		assertEquals("33500", text(rows.get(0), R.id.tv_O_CaseList_Amount));
		tap(R.id.lstCaseList, 0);

		View card = caseCard();
		assertEquals("Ram Lal, Hanumangarh", text(card, R.id.tv_O_CaseDetail_DetailofParty));
		assertNotSame(Typeface.DEFAULT, ((TextView) card.findViewById(R.id.tv_O_CaseDetail_DetailofParty)).getTypeface());
		assertEquals("25000", text(card, R.id.tv_O_CaseDetail_StampDuty));
		assertEquals("33500", text(card, R.id.tv_O_CaseDetail_TotalAmount));
		assertEquals("R-551\n02-05-2012\n10000\n-----\nR-602\n20-01-2013\n5000\n-----\n", text(card, R.id.tv_O_CaseDetail_DepositDetail));
		assertEquals("High Court\n331\n2014\n18500\n", text(card, R.id.tv_O_CaseDetail_StayDetail));

		activity.onBackPressed();
		awaitReply();
		assertEquals(3, rows(R.id.lstCaseList).size());

		// With the web service gone, the detail's request fails and its dialog closes.
		server.stop();
		tap(R.id.lstCaseList, 0);
		awaitReply();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void stayListRowOpensItsCasesDetail() throws InterruptedException {
		openAsOffice1(R.id.nav_staylist);
		List<View> rows = rows(R.id.lstStayList);
		assertEquals(2, rows.size());
		assertEquals("Revenue Board", text(rows.get(1), R.id.tv_O_StayList_StayType));
		assertEquals("8", text(rows.get(1), R.id.tv_O_StayList_CaseNo));
		tap(R.id.lstStayList, 1);

		View card = caseCard();
		assertEquals("54500", text(card, R.id.tv_O_CaseDetail_TotalAmount));
		assertEquals("", text(card, R.id.tv_O_CaseDetail_DepositDetail));
		assertEquals("Revenue Board\n77\n2015\n54500\n", text(card, R.id.tv_O_CaseDetail_StayDetail));

		activity.onBackPressed();
		awaitReply();
		assertEquals(2, rows(R.id.lstStayList).size());
	}

	/** Leaves for the Dashboard while the screen's fetch is held back, then lets the fetch finish. */
	private void leaveForDashboard(PausedExecutorService fetches) {
		choose(R.id.nav_dashboard);
		fetches.runAll();
		idle();
		assertEquals("1", ((TextView) activity.findViewById(R.id.tvLoginID)).getText().toString());
	}

	@Test
	public void leavingAnSrScreenWhileItFetchesLeavesTheNextOneWorking() throws InterruptedException {
		login("sr1", "pass1");
		PausedExecutorService fetches = holdFetches();
		for (int item : new int[] { R.id.nav_caselist, R.id.nav_staylist }) {
			choose(item);
			leaveForDashboard(fetches);
		}
		for (int item : new int[] { R.id.nav_target, R.id.nav_income }) {
			choose(item);
			activity.findViewById(R.id.btnSubmit).performClick();
			idle();
			leaveForDashboard(fetches);
		}
		enterLogin("sr1", "pass1");
		activity.findViewById(R.id.btn_login).performClick();
		leaveForDashboard(fetches);
	}
}
