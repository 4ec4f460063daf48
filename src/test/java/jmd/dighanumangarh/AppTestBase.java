package jmd.dighanumangarh;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.RecoveryServer;

/**
 * Starts the web service's stand-in with the JVM's HTTP proxy setting pointing at it, then the app
 * from its launcher intent, as a user does, and reads its screens.
 */
public abstract class AppTestBase {

	protected MainActivity activity;
	protected RecoveryServer server;

	@Before
	public void startApp() throws Exception {
		server = new RecoveryServer(Paths.get("stubs"), 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends MainActivity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(MainActivity.class);
		activity = Robolectric.buildActivity(launcher, launch).setup().get();
		idle();
	}

	@After
	public void stopStandIn() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected NavigationView drawer() {
		return (NavigationView) activity.findViewById(R.id.nav_view);
	}

	/** Chooses a drawer item as a tap on it does. */
	protected void choose(int itemId) {
		drawer().getMenu().performIdentifierAction(itemId, 0);
		idle();
	}

	/** The rows of the list with this id, as its adapter makes them. */
	protected List<View> rows(int listId) {
		ListView list = (ListView) activity.findViewById(listId);
		List<View> rows = new ArrayList<View>();
		for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			rows.add(list.getAdapter().getView(i, null, list));
		}
		return rows;
	}

	protected static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps a row of the list and returns the activity that the tap started, if any. */
	protected Intent tap(int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
		idle();
		return shadowOf(activity).getNextStartedActivity();
	}
}
