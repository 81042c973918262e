/*
 * Hosts one fragment container under a three-tab bottom bar, shows the home fragment on a fresh
 * start and shows a safety dialog the first time the app runs. onCreate makes the window full
 * screen before loading the layout, then wires each tab item through setLayoutClickListener, which
 * sends a fixed id to selectTab. selectTab replaces the fragment and calls switchTab, which paints
 * the chosen tab white and the other two transparent. A key in the default shared preferences
 * records that the dialog has been shown.
 */
package co.uk.norvevo.BackToAction;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.uk.norvevo.BackToAction.Fragments.AboutFragment;
import co.uk.norvevo.BackToAction.Fragments.HomeFragment;
import co.uk.norvevo.BackToAction.Fragments.VideoFragment;
import co.uk.norvevo.BackToAction.assets.FontClass;

import com.crashlytics.android.Crashlytics;

public class MainActivity extends FragmentActivity
{
	private SharedPreferences pref;
	private LinearLayout item_home, item_exercise_videos, item_about;
	private RelativeLayout tab_home, tab_videos, tab_about;
	private TextView text_home, text_videos, text_about;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature only works before any content is added, so this call has to come
		// before setContentView.
		noTitle();
        setContentView(R.layout.main);
        Crashlytics.start(this);
		
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        
		setNavItems();
		
		// The check guards against a layout that has no container; without one, no fragment is
		// added.
		if (findViewById(R.id.fragment_container) != null) {
			// On re-creation the fragment manager restores the earlier fragment itself, so adding
			// a HomeFragment here would put a second one on top. This early return also skips the
			// first-launch check below.
			if (savedInstanceState != null) {
				return;
			}
			getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new HomeFragment()).commit();
		}
		
		// Only the presence of the key is tested, not its value. It is written before the dialog
		// opens, so the dialog is shown once even if the user leaves without tapping it.
		if(!pref.contains("first_launch"))	{ editPrefs(); launchDialog(); }
	}

	//Pop up safety dialog
	private void launchDialog()	{
		final Dialog dialog = new Dialog(this, R.style.CustomDialogTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_safety);
		
		RelativeLayout bottom_nav = (RelativeLayout) dialog.findViewById(R.id.bottom_nav);
		TextView text_title = (TextView) dialog.findViewById(R.id.text_title);
		TextView text_ok = (TextView) dialog.findViewById(R.id.text_ok);
		
		WebView webView = (WebView)dialog.findViewById(R.id.genericWebView);
		webView.loadUrl("file:///android_asset/html/SafetyIntro.html");
		webView.setBackgroundColor(Color.WHITE);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		
		text_title.setTypeface(FontClass.getHelveticaMedium(getApplicationContext()));
		text_ok.setTypeface(FontClass.getHelveticaMedium(getApplicationContext()));
		
		// The whole bottom bar acts as the OK button, so a tap anywhere on it closes the dialog.
		bottom_nav.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		dialog.show();
	}
	
	private void editPrefs()	{
		Editor edit = pref.edit();
		edit.putString("first_launch", "");
		// commit writes to storage before returning; its boolean result is not checked.
		edit.commit();
	}
	
	private void setNavItems() {
		item_home = (LinearLayout)findViewById(R.id.item_home);
		item_exercise_videos = (LinearLayout)findViewById(R.id.item_exercise_videos);
		item_about = (LinearLayout)findViewById(R.id.item_about);
		
		tab_home = (RelativeLayout)findViewById(R.id.tab_selected_home);
		tab_videos = (RelativeLayout)findViewById(R.id.tab_selected_videos);
		tab_about = (RelativeLayout)findViewById(R.id.tab_selected_about);
		
		text_home = (TextView)findViewById(R.id.home_text);
		text_videos = (TextView)findViewById(R.id.videos_text);
		text_about = (TextView)findViewById(R.id.about_text);
		
		setTypeface(text_home);
		setTypeface(text_videos);
		setTypeface(text_about);
		
		// Ids 1 to 3 must match the cases in selectTab; any other value does nothing.
		setLayoutClickListener(item_home, 1);
		setLayoutClickListener(item_exercise_videos, 2);
		setLayoutClickListener(item_about, 3);
	}

	private void noTitle() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	private void setTypeface(TextView text) {
		text.setTypeface(FontClass.getHelveticaLight(getApplicationContext()));
	}
	
	/**
	 * The id is final so the anonymous listener can capture it, and each item keeps the id it was
	 * given here.
	 */
	private void setLayoutClickListener(LinearLayout item, final int id) {
		item.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				selectTab(id);
			}
		});
	}

	//Tab View management
	private void selectTab(int id) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		
		switch(id) {
			case 1:
				transaction.replace(R.id.fragment_container, new HomeFragment());
				// Every tab change is pushed onto the back stack, but onBackPressed finishes the
				// activity, so the back key never pops these entries.
				transaction.addToBackStack(null);
	 			transaction.commit();
	 			switchTab(tab_home, tab_videos, tab_about);
				break;
			case 2:
				transaction.replace(R.id.fragment_container, new VideoFragment());
				transaction.addToBackStack(null);
	 			transaction.commit();
	 			switchTab(tab_videos, tab_home, tab_about);
				break;
			case 3:
				transaction.replace(R.id.fragment_container, new AboutFragment());
				transaction.addToBackStack(null);
	 			transaction.commit();
	 			switchTab(tab_about, tab_home, tab_videos);
				break;
		}
	}
	
	/**
	 * The first argument is highlighted, so order matters: for id 2, selectTab passes tab_videos
	 * first, and home and about become transparent.
	 */
	private void switchTab(RelativeLayout tab_white, RelativeLayout tab_transparent_one, RelativeLayout tab_transparent_two)	{
		tab_white.setBackgroundColor(Color.WHITE);
		tab_transparent_one.setBackgroundColor(Color.TRANSPARENT);
		tab_transparent_two.setBackgroundColor(Color.TRANSPARENT);
	}
	
	/**
	 * Back closes the activity outright. If it popped the fragment stack instead, the tab colours
	 * would not follow, because switchTab is only called from selectTab.
	 */
	@Override
	public void onBackPressed() {
		finish();
		return;
	}
}
