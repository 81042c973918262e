package co.uk.norvevo.BackToAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import co.uk.norvevo.BackToAction.Fragments.AboutFragment;
import co.uk.norvevo.BackToAction.Fragments.ExcersizeMobilityFragment;
import co.uk.norvevo.BackToAction.Fragments.ExerciseBreatingFragment;
import co.uk.norvevo.BackToAction.Fragments.ExerciseCardiovascularFragment;
import co.uk.norvevo.BackToAction.Fragments.ExerciseFlexibilityFragment;
import co.uk.norvevo.BackToAction.Fragments.ExerciseFragment;
import co.uk.norvevo.BackToAction.Fragments.ExerciseStrengthFragment;
import co.uk.norvevo.BackToAction.Fragments.GenericSplitWebFragment;
import co.uk.norvevo.BackToAction.Fragments.HomeFragment;
import co.uk.norvevo.BackToAction.Fragments.SafetyAndIntroductionFragment;
import co.uk.norvevo.BackToAction.Fragments.SportsFragment;
import co.uk.norvevo.BackToAction.assets.BaseFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Covers the single text page and the split page. It checks the strip of tab buttons and dividers,
 * the underline and pager position that follow the tapped tab, the back codes that choose where
 * button1 returns, and the media panel that plays a row's video or audio.
 */
public class PagesTest extends AppTestBase {

	private int tabs() {
		return ((LinearLayout) find(R.id.tab_selection)).getChildCount();
	}

	/** Tab i's button and underline: every other child of the strip is a divider. */
	private LinearLayout tab(int i) {
		return (LinearLayout) ((LinearLayout) find(R.id.tab_selection)).getChildAt(2 * i);
	}

	private void assertUnderlined(int selected) {
		// n tabs give 2n - 1 children, so tabs() / 2 is n - 1 and the loop visits each tab once: 3
		// children check tabs 0 and 1, 5 check tabs 0 to 2, and 1 checks only tab 0.
		for (int i = 0; i <= tabs() / 2; i++) {
			assertEquals(i == selected ? View.VISIBLE : View.GONE, tab(i).findViewById(R.id.line).getVisibility());
		}
		// The pager's current page must match the underlined tab.
		assertEquals(selected, ((ViewPager) find(R.id.no_pull_pager)).getCurrentItem());
	}

	private int background(View button) {
		// Gives the drawable resource the background was created from, so the play button's state
		// can be compared with R.drawable ids.
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}

	@Test
	public void textPageShowsItsTitleAndPage() {
		open(0, 2);
		assertEquals("Neutral Spine/Posture", title());
		assertEquals("file:///android_asset/html/SafetyNeutralSpine.html", url(find(R.id.genericWebView)));
		// Safety menu row 2 is a text page, and its button1 returns to the safety menu it came
		// from.
		tap(R.id.button1);
		assertTrue(screen() instanceof SafetyAndIntroductionFragment);
	}

	@Test
	public void textPageBackCodesReturnToTheirScreens() {
		Class<?>[] targets = {AboutFragment.class, HomeFragment.class, SafetyAndIntroductionFragment.class,
				ExerciseFragment.class, ExerciseCardiovascularFragment.class, SportsFragment.class};
		// Back codes 1 to 6 map in order to targets. Each pass opens the page from the screen the
		// previous pass returned to, which must be a BaseFragment for the cast.
		for (int code = 1; code <= targets.length; code++) {
			((BaseFragment) screen()).startFragment("AboutAS.html", "About AS", code);
			idle();
			tap(R.id.button1);
			assertEquals(targets[code - 1], screen().getClass());
		}
	}

	@Test
	public void splitPageShowsOneTabAndPagePerNameAndFollowsTheTappedTab() {
		open(0, 1);
		assertEquals("Safety Points to Remember", title());
		// Each tab after the first adds a divider, so two tabs make three children.
		assertEquals("two tabs and a divider", 3, tabs());
		ViewPager pager = find(R.id.no_pull_pager);
		// Both tabs' WebViews are already children of the pager, since a ViewPager by default
		// keeps the pages beside the current one loaded.
		assertEquals("file:///android_asset/html/SafetyPointsToRememberPart1.html", url(pager.getChildAt(0)));
		assertEquals("file:///android_asset/html/SafetyPointsToRememberPart2.html", url(pager.getChildAt(1)));
		// This page has no media, so the media button layout stays hidden.
		assertEquals(View.GONE, find(R.id.media_layout).getVisibility());
		assertUnderlined(0);
		tap(tab(1).findViewById(R.id.btn_text));
		assertUnderlined(1);
		tap(tab(0).findViewById(R.id.btn_text));
		assertUnderlined(0);
	}

	@Test
	public void underlineFollowsTheTappedTabForOneThreeAndFourTabs() {
		// The first mobility row opens a split page with three tabs, which gives five strip
		// children.
		open(1, 1, 0);
		assertEquals(5, tabs());
		// Tapping the tabs out of order shows that the underline follows the tap, not the previous
		// selection.
		for (int i : new int[] {1, 2, 0}) {
			tap(tab(i).findViewById(R.id.btn_text));
			assertUnderlined(i);
		}
		// Hand-built bundles with one tab and with four tabs, using keys tabNName and
		// urlSenderTabN with N counted from 1; every tab reuses AboutAS.html.
		for (String[] names : new String[][] {{"Steps"}, {"Steps", "Notes", "Tips", "Sessions"}}) {
			Bundle args = new Bundle();
			args.putString("titleName", "Page");
			for (int i = 0; i < names.length; i++) {
				args.putString("tab" + (i + 1) + "Name", names[i]);
				args.putString("urlSenderTab" + (i + 1), "AboutAS.html");
			}
			((BaseFragment) screen()).startFragment(GenericSplitWebFragment.newInstance(), args);
			idle();
			// Walks from the last tab to the first, so every tap moves the selection.
			for (int i = names.length - 1; i >= 0; i--) {
				tap(tab(i).findViewById(R.id.btn_text));
				assertUnderlined(i);
			}
		}
	}

	@Test
	public void splitPageBackCodesReturnToTheirScreens() {
		// Codes 5 and 7 both lead to the strength menu.
		Class<?>[] targets = {SafetyAndIntroductionFragment.class, ExcersizeMobilityFragment.class,
				ExerciseCardiovascularFragment.class, SportsFragment.class, ExerciseStrengthFragment.class,
				ExerciseFlexibilityFragment.class, ExerciseStrengthFragment.class, ExerciseBreatingFragment.class};
		for (int code = 1; code <= targets.length; code++) {
			Bundle args = new Bundle();
			args.putString("titleName", "Page");
			args.putString("tab1Name", "Steps");
			args.putString("urlSenderTab1", "AboutAS.html");
			// backMovement only picks the screen that button1 opens; the page itself is the same
			// for every code.
			args.putInt("backMovement", code);
			((BaseFragment) screen()).startFragment(GenericSplitWebFragment.newInstance(), args);
			idle();
			tap(R.id.button1);
			assertEquals(targets[code - 1], screen().getClass());
		}
	}

	@Test
	public void mediaPanelPlaysTheRowsVideoAndAudio() {
		open(1, 1, 0);
		// The media panel starts hidden, and button2 shows it.
		View panel = find(R.id.pull_to_dismiss_pager);
		assertEquals(View.GONE, panel.getVisibility());
		tap(R.id.button2);
		assertEquals(View.VISIBLE, panel.getVisibility());

		// One button either starts the video or toggles the audio, depending on which radio is
		// checked; video is checked by default here.
		View play = find(R.id.videoThumbnailButton);
		tap(play);
		Intent video = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoPlaybackActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("http://localhost/videos/mobility_looking_down.mp4", video.getDataString());

		Uri audio = Uri.parse("android.resource://co.uk.norvevo.BackToAction/" + R.raw.exercises_mobility_looking_down);
		// ShadowMediaPlayer needs media info registered for a data source before it can prepare
		// it; this gives the row's raw audio a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
		tap(find(R.id.audioRadio));
		tap(play);
		// While the audio plays the button shows the stop image; a second tap stops it and
		// restores the play image.
		assertEquals(R.drawable.stop_button, background(play));
		tap(play);
		assertEquals(R.drawable.play_button, background(play));

		tap(R.id.btn_close);
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void mediaPanelWarnsWhenOfflineAndKeepsAudioForRowsWithoutVideo() {
		goOffline();
		open(1, 1, 0);
		tap(R.id.button2);
		tap(R.id.videoThumbnailButton);
		// When offline, the video button shows this toast instead of starting the player.
		assertEquals("WiFi or 3G connection required to stream videos.", ShadowToast.getTextOfLatestToast());

		// Strength row 4 has no video, so its video radio is disabled and audio is preselected.
		open(1, 3, 4);
		tap(R.id.button2);
		assertFalse(find(R.id.videoRadio).isEnabled());
		assertTrue(((RadioButton) find(R.id.audioRadio)).isChecked());
	}

	@Test
	public void breathingAndRowingPagesShowTheMediaButton() {
		// Breathing row 0 and cardiovascular row 3 are split pages that show the media button; the
		// breathing page has two tabs.
		open(1, 5, 0);
		assertEquals(View.VISIBLE, find(R.id.media_layout).getVisibility());
		assertEquals("Steps and Notes with a divider", 3, tabs());
		open(1, 2, 3);
		assertEquals(View.VISIBLE, find(R.id.media_layout).getVisibility());
	}
}
