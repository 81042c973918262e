package co.uk.norvevo.BackToAction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Starts each player activity directly, with an Intent whose data is the media to play. The tests
 * then fire the shadowed VideoView's listeners by hand to check buffering, what the view was
 * given, and that the activity finishes when playback completes.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

	private static Activity play(Class<? extends Activity> player, String data) throws PackageManager.NameNotFoundException {
		// getActivityInfo throws NameNotFoundException when the activity is not declared in the
		// manifest, so an undeclared player fails here before it is started.
		RuntimeEnvironment.getApplication().getPackageManager()
				.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), player), 0);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), player).setData(Uri.parse(data));
		return Robolectric.buildActivity(player, intent).setup().get();
	}

	@Test
	public void videoPlayerStreamsItsLinkAndClosesAtTheEnd() throws Exception {
		Activity activity = play(VideoPlaybackActivity.class, "http://localhost/videos/breathing_standing_2.mp4");
		ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
		assertEquals("http://localhost/videos/breathing_standing_2.mp4", video.getVideoURIString());
		// START means start() was already called on the view, before preparation finished.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		// The buffering spinner shows until the prepared callback arrives.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.bufferingProgressBar).getVisibility());

		// Firing the prepared callback by hand, with a null player, simulates the stream becoming
		// ready.
		video.getOnPreparedListener().onPrepared(null);
		assertEquals(View.GONE, activity.findViewById(R.id.bufferingProgressBar).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.bufferingInfoText).getVisibility());
		// Completion closes the player activity.
		video.getOnCompletionListener().onCompletion(null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void audioPlayerPlaysItsAssetFile() throws Exception {
		// The audio player's data is just the asset's file name, which it looks up under the audio
		// folder of the assets.
		Activity activity = play(AudioPlaybackActivity.class, "exercises_breathing_standing_1.wav");
		ShadowVideoView audio = shadowOf((VideoView) activity.findViewById(R.id.videoView));
		// The player is handed a file it can open, holding the asset's bytes.
		Uri played = Uri.parse(audio.getVideoURIString());
		assertEquals("file", played.getScheme());
		assertArrayEquals(activity.getAssets().open("audio/exercises_breathing_standing_1.wav").readAllBytes(),
				Files.readAllBytes(Paths.get(played.getPath())));
		audio.getOnCompletionListener().onCompletion(null);
		assertTrue(activity.isFinishing());
	}
}
