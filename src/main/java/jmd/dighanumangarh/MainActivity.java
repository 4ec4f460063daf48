package jmd.dighanumangarh;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import jmd.dighanumangarh.SRLogin.Activity_Login;
import jmd.dighanumangarh.SRLogin.Dashboard;
import jmd.dighanumangarh.SRLogin.AnnualTargetIncome.AnnualIncomeSelection;
import jmd.dighanumangarh.SRLogin.AnnualTargetIncome.AnnualTargetSelection;
import jmd.dighanumangarh.SRLogin.OldRecovery.OldRecovery_CaseList;
import jmd.dighanumangarh.SRLogin.OldRecovery.OldRecovery_StayList;

/**
 * The launcher activity: a navigation drawer whose items show their screens in MainContainer.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

	private DrawerLayout drawer;
	private ActionBarDrawerToggle toggle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		toggle = new ActionBarDrawerToggle(this, drawer, R.string.drawer_open, R.string.drawer_close);
		drawer.addDrawerListener(toggle);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toggle.syncState();

		NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		if (savedInstanceState == null) {
			onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_ig));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		setTitle(item.getTitle());
		switch (item.getItemId()) {
		case R.id.nav_ig: show(new IGFragment()); break;
		case R.id.nav_odig: show(new oDIGFragment()); break;
		case R.id.nav_dig: show(new DIGFragment()); break;
		case R.id.nav_hmh: show(new HMH_Fragment()); break;
		case R.id.nav_sgnr: show(new SGNR_Fragment()); break;
		case R.id.nav_dmhmh: show(new DMHMHFragment()); break;
		case R.id.nav_dmsgnr: show(new DMSGNRFragment()); break;
		case R.id.nav_finance: show(new FinanceFragment()); break;
		case R.id.nav_email: show(new Email_Fragment()); break;
		case R.id.nav_login: show(new Activity_Login()); break;
		case R.id.nav_dashboard: show(new Dashboard()); break;
		case R.id.nav_target: show(new AnnualTargetSelection()); break;
		case R.id.nav_income: show(new AnnualIncomeSelection()); break;
		case R.id.nav_caselist: show(new OldRecovery_CaseList()); break;
		case R.id.nav_staylist: show(new OldRecovery_StayList()); break;
		default:
			// The office items' ids are the office codes SR1..SR37 that AllSR_Fragment matches.
			((GlobalString) getApplicationContext()).setSRNO(getResources().getResourceEntryName(item.getItemId()));
			show(new AllSR_Fragment());
		}
		drawer.closeDrawers();
		return true;
	}

	/** Shows a support fragment, removing a platform one from MainContainer. */
	private void show(Fragment fragment) {
		android.app.Fragment old = getFragmentManager().findFragmentById(R.id.MainContainer);
		if (old != null) {
			getFragmentManager().beginTransaction().remove(old).commit();
		}
		getSupportFragmentManager().beginTransaction().replace(R.id.MainContainer, fragment).commit();
	}

	/** Shows a platform fragment, removing a support one from MainContainer. */
	private void show(android.app.Fragment fragment) {
		Fragment old = getSupportFragmentManager().findFragmentById(R.id.MainContainer);
		if (old != null) {
			getSupportFragmentManager().beginTransaction().remove(old).commit();
		}
		getFragmentManager().beginTransaction().replace(R.id.MainContainer, fragment).commit();
	}
}
