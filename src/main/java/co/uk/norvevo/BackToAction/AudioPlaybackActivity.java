package co.uk.norvevo.BackToAction;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plays an audio file from the assets/audio folder in a full screen VideoView.
 * The file name is passed as the data of the launching Intent.
 */
public class AudioPlaybackActivity extends Activity{
	
	ProgressBar bufferingIndicator;
	TextView bufferingTextView;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Hides the title bar. This must be executed before
		// content view is loaded.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Set full screen so that the Activity takes the whole screen.
		// Activity is created without notification bar.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
				);
		this.setContentView(R.layout.audio_playback);
		
		Intent launchingIntent = getIntent();
		String audioLink = launchingIntent.getData().toString();
		// The file name itself is used as the log tag.
		Log.v(audioLink, "Content of the audio URL = " + audioLink);
		
		VideoView audio = (VideoView)findViewById(R.id.videoView);
		bufferingIndicator = (ProgressBar) findViewById(R.id.bufferingProgressBar);
		bufferingTextView = (TextView)findViewById(R.id.bufferingInfoText);
		
		Uri uri = mediaUri(audioLink);
		MediaController mc = new MediaController(this);
		audio.setMediaController(mc);
		audio.setVideoURI(uri);
		audio.requestFocus();
		audio.start(); 
		
		// Hides the buffering spinner and text once the player is prepared, so they stay visible
		// while the file loads.
		audio.setOnPreparedListener(new OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				Log.v("audio buffering complete", "Audio Ready");
				bufferingIndicator.setVisibility(View.GONE);
				bufferingTextView.setVisibility(View.GONE);
			}
		});
		// Closes the screen when playback ends, which returns the user to the screen that launched
		// it.
		audio.setOnCompletionListener(new OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
	}

	/**
	 * The file name is looked up in the assets/audio folder. The player cannot open a file inside
	 * the package, so the asset is copied to the cache folder and played from there.
	 */
	protected Uri mediaUri(String audioLink) {
		File file = new File(getCacheDir(), audioLink);
		try {
			InputStream in = getAssets().open("audio/"+audioLink);
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			for (int read; (read = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, read);
			}
			in.close();
			out.close();
		} catch (IOException e) {
			Log.e(audioLink, "Could not copy the audio asset", e);
		}
		return Uri.fromFile(file);
	}
}
