package co.uk.norvevo.BackToAction;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import co.uk.norvevo.BackToAction.Fragments.GenericSplitWebFragment;

/**
 * Builds the details view through static methods. All state is static, so a second onCreate call
 * replaces the buttons, URLs and title of the first.
 */
public class VideoDetailsActivity {
	
	private static String videoUrl;
	private static int audioUrl;
	
	private static Button videoThumbnailButton, btn_close;
	private static MediaPlayer audioPlayer;
	private static Boolean audioActive = false;
	private static Uri uri = null;

	private static RadioButton videoRadioButton, audioRadioButton;
	private static boolean videoRadioEnabled, audioRadioEnabled;
	private static String titleName;

	/**
	 * audio is a raw resource id; video is a streaming URL.
	 */
	public static View onCreate(final Context context, String video, int audio, boolean vid_enabled, boolean audio_enabled, String title) {
		final View view = LayoutInflater.from(context).inflate(R.layout.video_details, null, false);
		videoThumbnailButton = (Button)view.findViewById(R.id.videoThumbnailButton);
		btn_close = (Button)view.findViewById(R.id.btn_close);
		
		videoRadioButton = (RadioButton)view.findViewById(R.id.videoRadio);
		audioRadioButton = (RadioButton)view.findViewById(R.id.audioRadio);
		videoRadioButton.setOnClickListener(myOptionOnClickListener);
		audioRadioButton.setOnClickListener(myOptionOnClickListener);

		videoUrl = video;
		audioUrl = audio;
		titleName = title;
		videoRadioEnabled  = vid_enabled;
		audioRadioEnabled = audio_enabled;
		
		// When video is disabled, audio is checked whatever audio_enabled says. Disabled audio is
		// handled only when video is enabled.
		if(!videoRadioEnabled)	{
			videoRadioButton.setEnabled(false);
			videoRadioButton.setChecked(false);
			audioRadioButton.setChecked(true);
		}
		else if(!audioRadioEnabled)	{
			audioRadioButton.setEnabled(false);
			audioRadioButton.setChecked(false);
		}
		
		btn_close.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				GenericSplitWebFragment.pullPager.collapsePanel();
			}
		});
		
		videoThumbnailButton.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				//Checks to see which radio button is checked to launch the correct file type (audio/video)
				if(videoRadioButton.isChecked()) {
					// Any running audio is stopped before the video screen opens.
					if(audioActive)	{ stop(); }
					// Counts a network that is still connecting as online.
					if(isOnline(context))	{
						Intent showVideoContent = new Intent(context,VideoPlaybackActivity.class);
						showVideoContent.setData(Uri.parse(videoUrl));
						context.startActivity(showVideoContent);
					}
					else	{
						Toast.makeText(context, "WiFi or 3G connection required to stream videos.", Toast.LENGTH_LONG).show();
					}
				}
				
				else if(audioRadioButton.isChecked()) {
					if (!audioActive)	{
						videoThumbnailButton.setBackgroundResource(R.drawable.stop_button);
						//Create the URI of the audio resource in the app package
						uri = Uri.parse("android.resource://co.uk.norvevo.BackToAction/" + audioUrl);
						// A player left allocated by stopWithNotification is released before it is replaced
						killMediaPlayer();
						//Creates the audioPlayer to play the file
						audioPlayer = MediaPlayer.create(context, uri);
						play(titleName, context);
					}
					else	{
						stop();
					}
				}
			}
		});
		return view;
	}
 
	/**
	 * Check the connectivity of the device
	 * @return true/false - depending on whether a network is active
	 */
	public static boolean isOnline(Context context) {
	    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Play the audio and change the play/stop button background
	 * @param title
	 * @param context
	 */
	public static void play(String title, Context context) {
		//If it is already playing, stop the file
		if (audioActive)	{
			stop();
		}
		
		//Set the button to a stop button
		videoThumbnailButton.setBackgroundResource(R.drawable.stop_button);

		//Start the audio player		
		audioPlayer.start();
		// audioPlayer must already be created before this call.
		audioActive = true;
	    
	    //Listen for if the audio file ends, then release the player and swap back to a play button
	    audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	        public void onCompletion(MediaPlayer mp) {
	        	// stop() releases the player and sets it to null, so the next audio tap creates a
	        	// new one.
	        	stop();
	        }
	    });
	}
	
	/**
	 * Stop the embedded mediaPlayer fully and release it before setting it to null
	 */
	public static void stop()	{
		// Requires a non-null audioPlayer.
		videoThumbnailButton.setBackgroundResource(R.drawable.play_button);
		audioActive = false;
		audioPlayer.stop();
		audioPlayer.reset();
		audioPlayer.release();
		audioPlayer = null;
	}

	/**
	 * Just a stop and set background (no reset/release)
	 */
	public static void stopWithNotification() {
		// Does nothing when no audio is playing. Unlike stop(), this leaves the player allocated,
		// without reset or release.
		if (audioActive)	{
			videoThumbnailButton.setBackgroundResource(R.drawable.play_button);
			audioActive = false;
			audioPlayer.stop();
		}
		
	}

	private static void killMediaPlayer()	{
	    if(audioPlayer!=null)	{
	        try	{
	        	audioPlayer.release();
	        } catch(Exception e) { e.printStackTrace(); }
	    }
	}

	static View.OnClickListener myOptionOnClickListener = new View.OnClickListener()	{
		@Override
		public void onClick(View v) {
		}
	};
	
}
