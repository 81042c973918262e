package co.uk.norvevo.BackToAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import co.uk.norvevo.BackToAction.Fragments.AboutFragment;
import co.uk.norvevo.BackToAction.Fragments.ExcersizeMobilityFragment;
import co.uk.norvevo.BackToAction.Fragments.ExerciseBreatingFragment;
import co.uk.norvevo.BackToAction.Fragments.ExerciseCardiovascularFragment;
import co.uk.norvevo.BackToAction.Fragments.ExerciseFlexibilityFragment;
import co.uk.norvevo.BackToAction.Fragments.ExerciseFragment;
import co.uk.norvevo.BackToAction.Fragments.ExerciseStrengthFragment;
import co.uk.norvevo.BackToAction.Fragments.GenericSplitWebFragment;
import co.uk.norvevo.BackToAction.Fragments.GenericTextFragment;
import co.uk.norvevo.BackToAction.Fragments.HomeFragment;
import co.uk.norvevo.BackToAction.Fragments.SafetyAndIntroductionFragment;
import co.uk.norvevo.BackToAction.Fragments.SportsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Walks every menu from the home tab and checks which screen each row opens and with what
 * arguments. Page, audio and video names are derived from the row text, so renaming a row or a
 * bundled file breaks the matching assertion.
 */
public class MenusTest extends AppTestBase {

	/**
	 * Joins space-separated words, upper-casing each first letter and removing hyphens from the
	 * rest: "Looking Down" gives "LookingDown" and "warm-up" gives "Warmup". An empty word from a
	 * double space makes charAt(0) throw.
	 */
	private static String camel(String title) {
		StringBuilder name = new StringBuilder();
		for (String word : title.split(" ")) {
			name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).replace("-", ""));
		}
		return name.toString();
	}

	/** The page that a text page shows, or the first tab's page of a split page. */
	private String page() {
		Bundle args = screen().getArguments();
		// A split page's bundle has no urlSender key, so the check falls through to urlSenderTab1.
		return args.containsKey("urlSender") ? args.getString("urlSender") : args.getString("urlSenderTab1");
	}

	private String rowText(int listId, int position) {
		return (String) ((ListView) find(listId)).getItemAtPosition(position);
	}

	@Test
	public void homeMenuRowsOpenTheirScreens() {
		// Rows 0 to 4 are the five home entries; row 5 is the footer and is never tapped.
		open(0);
		assertTrue(screen() instanceof SafetyAndIntroductionFragment);
		open(1);
		assertTrue(screen() instanceof ExerciseFragment);
		open(2);
		assertEquals("Suggested Exercise Diary", title());
		assertEquals("file:///android_asset/html/ExerciseDiary.html", url(find(R.id.genericWebView)));
		open(3);
		assertTrue(screen() instanceof SportsFragment);
		open(4);
		assertEquals("file:///android_asset/html/InformationForGymPersonnel.html", url(find(R.id.genericWebView)));
	}

	@Test
	public void safetyMenuOpensThreePagesAndTwoSplitPages() {
		String[] pages = {"SafetyIntro.html", "SafetyPointsToRememberPart1.html", "SafetyNeutralSpine.html",
				"SafetyChoosingAGymBall.html", "SafetyASExercisePart1.html"};
		for (int row = 0; row < pages.length; row++) {
			open(0, row);
			assertEquals(pages[row], page());
			// Only rows 1 and 4 of the safety menu open split pages; the other rows open single
			// text pages.
			assertEquals(row == 1 || row == 4 ? GenericSplitWebFragment.class : GenericTextFragment.class, screen().getClass());
		}
		open(0);
		// On a menu screen, button1 goes one level up, here to home.
		tap(R.id.button1);
		assertTrue(screen() instanceof HomeFragment);
	}

	@Test
	public void exercisesMenuOpensWarmUpAndFiveMenus() {
		open(1, 0);
		assertEquals("file:///android_asset/html/ExercisesWarmUp.html", url(find(R.id.genericWebView)));
		Class<?>[] menus = {ExcersizeMobilityFragment.class, ExerciseCardiovascularFragment.class,
				ExerciseStrengthFragment.class, ExerciseFlexibilityFragment.class, ExerciseBreatingFragment.class};
		// Rows 1 to 5 map in order to menus[0] to menus[4]; row 0 is the warm-up text page checked
		// above.
		for (int row = 1; row <= menus.length; row++) {
			open(1, row);
			assertEquals(menus[row - 1], screen().getClass());
		}
		open(1);
		tap(R.id.button1);
		assertTrue(screen() instanceof HomeFragment);
	}

	/** Each row's title, files, audio and video link follow its exercise's name. */
	@Test
	public void exerciseSubMenuRowsOpenTheirOwnFilesAudioAndVideo() {
		String[] menus = {"Mobility", "Cardiovascular", "Strength", "Flexibility", "Breathing"};
		// Row counts per sub-menu, in the same order as menus; the count assertion below fails if
		// a row is added or removed.
		int[] rows = {10, 4, 8, 7, 2};
		for (int m = 0; m < menus.length; m++) {
			open(1, m + 1);
			assertEquals(menus[m], title());
			assertEquals(rows[m], ((ListView) find(R.id.generic_menu_listview)).getCount());
			for (int row = 0; row < rows[m]; row++) {
				// Tapping a row leaves the menu, so the menu is reopened before each row.
				open(1, m + 1);
				String name = rowText(R.id.generic_menu_listview, row);
				tapRow(R.id.generic_menu_listview, row);
				assertEquals(name, title());
				Bundle args = screen().getArguments();
				if (screen() instanceof GenericTextFragment) {
					// A text-page row named Looking Down under Mobility must show
					// ExercisesMobilityLookingDownTips.html; split pages follow the same pattern
					// with Steps.html instead.
					assertEquals("Exercises" + menus[m] + camel(name) + "Tips.html", page());
					continue;
				}
				assertEquals("Exercises" + menus[m] + camel(name) + "Steps.html", page());
				String sound = (menus[m] + "_" + name).toLowerCase().replace(' ', '_');
				assertEquals("exercises_" + sound, activity.getResources().getResourceEntryName(args.getInt("urlSenderAudio")));
				// Rows whose videoRadioEnabled is false are checked for audio only.
				if (args.getBoolean("videoRadioEnabled")) {
					assertEquals("http://localhost/videos/" + sound + ".mp4", args.getString("urlSenderVideo"));
				}
			}
			open(1, m + 1);
			tap(R.id.button1);
			// From a sub-menu, button1 returns to the exercises menu, not to home.
			assertTrue(screen() instanceof ExerciseFragment);
		}
	}

	@Test
	public void sportsMenuRowsOpenTheirOwnPages() {
		open(3);
		assertEquals(18, ((ListView) find(R.id.generic_menu_listview)).getCount());
		for (int row = 0; row < 18; row++) {
			open(3);
			String name = rowText(R.id.generic_menu_listview, row);
			tapRow(R.id.generic_menu_listview, row);
			// Rows 1 and 16 open split pages whose first tab is an Intro page; every other row
			// opens a single GymClasses page named after the row.
			if (row == 1 || row == 16) {
				assertTrue(screen() instanceof GenericSplitWebFragment);
				assertEquals("GymClasses" + camel(name) + "Intro.html", page());
			} else {
				assertEquals("file:///android_asset/html/GymClasses" + camel(name) + ".html", url(find(R.id.genericWebView)));
			}
		}
		open(3);
		tap(R.id.button1);
		assertTrue(screen() instanceof HomeFragment);
	}

	@Test
	public void exerciseVideosRowPlaysItsLinkOnlyWhenOnline() {
		tap(activity.findViewById(R.id.item_exercise_videos));
		tapRow(R.id.exercise_videos_menu_listview, 10);
		// getNextStartedActivity also removes the intent it returns, so the null after going
		// offline means the second tap started nothing.
		Intent played = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoPlaybackActivity.class.getName(), played.getComponent().getClassName());
		assertEquals("http://localhost/videos/strength_spinal_strengthening.mp4", played.getDataString());

		goOffline();
		tapRow(R.id.exercise_videos_menu_listview, 10);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.connection_warning), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutRowsOpenTheirPagesAndReturnToAbout() {
		tap(activity.findViewById(R.id.item_about));
		// Each pass taps from the About screen, because button1 returns there after every page.
		for (int row = 0; row < 4; row++) {
			String name = rowText(R.id.about_menu_listview, row);
			tapRow(R.id.about_menu_listview, row);
			assertEquals("file:///android_asset/html/" + camel(name) + ".html", url(find(R.id.genericWebView)));
			tap(R.id.button1);
			assertTrue(screen() instanceof AboutFragment);
		}
	}
}
