/*
 * Base of the UI tests: each test gets a freshly started MainActivity. The helpers reach into
 * whichever fragment is in fragment_container, tap views or list rows, and then drain the main
 * looper, so fragment transactions and posted work finish before the test asserts.
 */
package co.uk.norvevo.BackToAction;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity as the launcher does and taps through its screens as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected MainActivity activity;

	@Before
	public void startApp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the tasks that startup left queued on the main looper, so the first assertions see
		// the settled first screen.
		idle();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The screen on top of fragment_container. */
	protected Fragment screen() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	protected <T extends View> T find(int id) {
		// Looks only inside the top screen's views; bottom-tab views belong to the activity, so
		// tests find them with activity.findViewById instead.
		return screen().getView().findViewById(id);
	}

	protected void tap(View view) {
		view.performClick();
		idle();
	}

	protected void tap(int id) {
		tap(find(id));
	}

	protected void tapRow(int listId, int position) {
		shadowOf((ListView) find(listId)).performItemClick(position);
		idle();
	}

	/** Home tab, then a home menu row, then a row of each menu that follows. */
	protected void open(int homeRow, int... menuRows) {
		// Starting from the home tab makes each call independent of whatever screen the previous
		// call left open.
		tap(activity.findViewById(R.id.item_home));
		tapRow(R.id.home_menu_listview, homeRow);
		for (int row : menuRows) {
			tapRow(R.id.generic_menu_listview, row);
		}
	}

	protected String title() {
		return ((TextView) find(R.id.title)).getText().toString();
	}

	protected static String url(View webView) {
		return shadowOf((WebView) webView).getLastLoadedUrl();
	}

	protected void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network reported, screens that check connectivity take their offline
		// path.
		shadowOf(cm).setActiveNetworkInfo(null);
	}
}
