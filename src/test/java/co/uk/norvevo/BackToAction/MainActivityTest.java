package co.uk.norvevo.BackToAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import co.uk.norvevo.BackToAction.Fragments.AboutFragment;
import co.uk.norvevo.BackToAction.Fragments.HomeFragment;
import co.uk.norvevo.BackToAction.Fragments.VideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Checks three things: the home screen's tabs and menu, the startup dialog that is shown on the
 * first launch only, and the bottom tabs, which swap the screen in fragment_container and move the
 * white tab marker.
 */
public class MainActivityTest extends AppTestBase {

	private int color(int tabId) {
		ColorDrawable background = (ColorDrawable) activity.findViewById(tabId).getBackground();
		// A marker with no background counts as unselected; a marker with a background must have a
		// ColorDrawable, or the cast fails.
		return background == null ? Color.TRANSPARENT : background.getColor();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The README's start: prints what the home screen shows. */
	@Test
	public void startsOnTheHomeMenu() {
		ListView list = find(R.id.home_menu_listview);
		System.out.println("Tabs: " + text(R.id.home_text) + " | " + text(R.id.videos_text) + " | " + text(R.id.about_text));
		// Stops one short of the count because the last row is the footer, which the final
		// assertion shows is not selectable.
		for (int i = 0; i < list.getCount() - 1; i++) {
			System.out.println("Menu row " + (i + 1) + ": " + list.getItemAtPosition(i));
		}
		assertTrue(screen() instanceof HomeFragment);
		assertEquals(Color.WHITE, color(R.id.tab_selected_home));
		assertEquals(Color.TRANSPARENT, color(R.id.tab_selected_videos));
		// Five menu rows plus the footer.
		assertEquals(6, list.getCount());
		assertEquals("Safety & Introduction", list.getItemAtPosition(0));
		assertFalse("the footer is not selectable", list.getAdapter().isEnabled(5));
	}

	@Test
	public void safetyDialogShowsOnTheFirstLaunchOnly() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("file:///android_asset/html/SafetyIntro.html", url(dialog.findViewById(R.id.genericWebView)));
		assertEquals("OK", ((TextView) dialog.findViewById(R.id.text_ok)).getText().toString());
		// Tapping the dialog's bottom bar, labelled OK, dismisses it.
		tap(dialog.findViewById(R.id.bottom_nav));
		assertFalse(dialog.isShowing());

		// A second launch within the same test sees that the first launch already happened, so the
		// count of shown dialogs stays at one.
		Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void bottomTabsSwapTheScreenAndBackClosesTheApp() {
		// Each tab tap makes only that tab's marker white and leaves the others transparent.
		tap(activity.findViewById(R.id.item_exercise_videos));
		assertTrue(screen() instanceof VideoFragment);
		assertEquals(Color.WHITE, color(R.id.tab_selected_videos));
		assertEquals(Color.TRANSPARENT, color(R.id.tab_selected_home));
		assertEquals(Color.TRANSPARENT, color(R.id.tab_selected_about));

		tap(activity.findViewById(R.id.item_about));
		assertTrue(screen() instanceof AboutFragment);
		assertEquals(Color.WHITE, color(R.id.tab_selected_about));
		assertEquals(Color.TRANSPARENT, color(R.id.tab_selected_videos));

		tap(activity.findViewById(R.id.item_home));
		assertTrue(screen() instanceof HomeFragment);
		assertEquals(Color.WHITE, color(R.id.tab_selected_home));

		// After three tab swaps a single back press finishes the activity, so tab swaps must not
		// leave back-stack entries for back to pop first.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
