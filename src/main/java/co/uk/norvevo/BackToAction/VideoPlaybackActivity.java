package co.uk.norvevo.BackToAction;

import android.net.Uri;

/**
 * Streams the video link passed as the data of the launching Intent, full screen, the way
 * AudioPlaybackActivity plays its file.
 */
public class VideoPlaybackActivity extends AudioPlaybackActivity {

	@Override
	protected Uri mediaUri(String link) {
		return Uri.parse(link);
	}
}
