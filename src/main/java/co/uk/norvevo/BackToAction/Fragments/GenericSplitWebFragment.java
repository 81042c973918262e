/*
 * Shows a titled page whose web pages sit in tabs and which can carry a pull-out media panel, all
 * driven by keys in the fragment's arguments. onCreateView reads the title, up to four tab names,
 * the matching page URLs and the media options, then fills a NoDismissPager with a
 * SectionsPagerAdapter. It then builds a row of tab buttons whose taps move the underline and the
 * pager together. A tab name of "media" installs a MediaPagerAdapter on the PullToDismissPager in
 * place of a tab. The back button uses the "backMovement" number to choose which screen to put in
 * the fragment container.
 */
package co.uk.norvevo.BackToAction.Fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.uk.norvevo.BackToAction.R;
import co.uk.norvevo.BackToAction.adapters.MediaPagerAdapter;
import co.uk.norvevo.BackToAction.adapters.SectionsPagerAdapter;
import co.uk.norvevo.BackToAction.assets.BaseFragment;
import co.uk.norvevo.BackToAction.assets.FontClass;
import co.uk.norvevo.BackToAction.pager.NoDismissPager;
import co.uk.norvevo.BackToAction.pager.PullToDismissPager;

import java.util.ArrayList;
import java.util.List;

/*
 * Section/Tab type
 * Media type
 */
public class GenericSplitWebFragment extends BaseFragment {

	public static GenericSplitWebFragment newInstance() {  

		return new GenericSplitWebFragment();
	} 

	/**
	 * Static, so one list is shared by every instance; setPagerTabStrip refills it and the tab
	 * click handlers read it, so it holds the underlines of the most recently built tab strip.
	 */
	public static List<RelativeLayout> line_array = new ArrayList<RelativeLayout>();
	/**
	 * Static and reassigned on each onCreateView, so it points at the pull-to-dismiss pager of the
	 * latest view created.
	 */
	public static PullToDismissPager pullPager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.generic_split_web_layout, container, false);


		// The name list and the URL list are filled in tab order and matched by index, so the
		// first name goes with "urlSenderTab1", the second with "urlSenderTab2", and so on.
		List<String> tab_names = new ArrayList<String>();
		List<String> tab_url = new ArrayList<String>();
		List<String> tab_media = new ArrayList<String>();
		tab_url.clear();
		tab_names.clear();
		tab_media.clear();

		TextView title = (TextView) view.findViewById(R.id.title);
		Button btn_back = (Button) view.findViewById(R.id.button1);		
		RelativeLayout media_layout = (RelativeLayout) view.findViewById(R.id.media_layout);

		pullPager = (PullToDismissPager) view.findViewById(R.id.pull_to_dismiss_pager);

		// "titleName" must be supplied by the caller; Bundle.getString gives null if the key is
		// absent.
		title.setText(getArguments().getString("titleName"));	
		title.setTypeface(FontClass.getHelveticaMedium(getActivity()));

		// media URL (optional)
		if (getArguments().containsKey("urlSenderVideo")) {
			tab_media.add(getArguments().getString("urlSenderVideo"));			
		}
		if (getArguments().containsKey("urlSenderAudio")) {
			tab_media.add(getArguments().getString("urlSenderAudio"));						
		}

		// tab names to be used on the pager tool bar layout (sliding tab layout tabs) 
		if (getArguments().containsKey("tab1Name")) {
			tab_names.add(getArguments().getString("tab1Name"));			
		}
		if (getArguments().containsKey("tab2Name")) {
			tab_names.add(getArguments().getString("tab2Name"));						
		}
		// A tab 3 or tab 4 named "media" (in any case) becomes the media panel instead of a tab.
		// The tab 4 branch runs last; without a tab 4, what the tab 3 branch set stands.
		if (getArguments().containsKey("tab3Name")) {

			// check if the intended tab name is actually a media element and will create its own tab view
			if (getArguments().getString("tab3Name").equalsIgnoreCase("media")) {

				media_layout.setVisibility(View.VISIBLE);
				// Bundle.getBoolean gives false and getInt gives 0 for absent keys, so a caller
				// that sets neither radio flag passes false for both.
				setupMediaLayout(media_layout, getArguments().getBoolean("videoRadioEnabled"),getArguments().getBoolean("audioRadioEnabled"), getArguments().getString("urlSenderVideo"), getArguments().getInt("urlSenderAudio"),pullPager);

			}else{

				tab_names.add(getArguments().getString("tab3Name"));	
				media_layout.setVisibility(View.GONE);

			}


		}else{

			media_layout.setVisibility(View.GONE);

		}

		if (getArguments().containsKey("tab4Name")) {

			// check if the intended tab name is actually a media element and will create its own tab view
			if (getArguments().getString("tab4Name").equalsIgnoreCase("media")) {

				media_layout.setVisibility(View.VISIBLE);
				setupMediaLayout(media_layout, getArguments().getBoolean("videoRadioEnabled"),getArguments().getBoolean("audioRadioEnabled"), getArguments().getString("urlSenderVideo"), getArguments().getInt("urlSenderAudio"),pullPager);

			}else{

				tab_names.add(getArguments().getString("tab4Name"));	
				media_layout.setVisibility(View.GONE);

			}


		}

		// web page urls. The amount of them must match the amount of tabs names (tag1Name, tab2Name, tab3Name, tab4Name)
		if (getArguments().containsKey("urlSenderTab1")) {
			tab_url.add(getArguments().getString("urlSenderTab1"));			
		}
		if (getArguments().containsKey("urlSenderTab2")) {
			tab_url.add(getArguments().getString("urlSenderTab2"));						
		}
		if (getArguments().containsKey("urlSenderTab3")) {
			tab_url.add(getArguments().getString("urlSenderTab3"));						
		}
		if (getArguments().containsKey("urlSenderTab4")) {
			tab_url.add(getArguments().getString("urlSenderTab4"));						
		}

		NoDismissPager mViewPager = (NoDismissPager) view.findViewById(R.id.no_pull_pager);
		// With arguments that set tab1Name, tab2Name, urlSenderTab1 and urlSenderTab2, the adapter
		// gets two names and two URLs, one page per tab.
		SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getActivity(), tab_names, tab_url);

		mViewPager.setPagerAdapter(mSectionsPagerAdapter);

		// The strip is built from the same name list as the adapter, so button index i and pager
		// page i refer to the same tab.
		setPagerTabStrip(view, tab_names, mViewPager);

		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Read when the button is tapped, not when the view is created, so the current
				// arguments decide where back leads.
				checkBackMovement(getArguments().getInt("backMovement"));

			}
		});




		return view;


	}

	/**
	 * Puts the video and audio sources into a MediaPagerAdapter on the pull-to-dismiss pager, and
	 * makes the media layout's button2 expand that pager's panel. It is called from the tab 3 and
	 * tab 4 branches, so with both named "media" it runs twice and the second adapter replaces the
	 * first.
	 */
	private void setupMediaLayout(RelativeLayout media, boolean video,boolean audio, String videoUrl, int audioUrl, final PullToDismissPager mViewPager) {

		Button btn_media = (Button) media.findViewById(R.id.button2);

		mViewPager.setPagerAdapter(new MediaPagerAdapter(getActivity(), videoUrl, audioUrl, video, audio, ""));

		btn_media.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				mViewPager.expandPanel();
			}
		});

	}

	private void setPagerTabStrip(final View view, final List<String> names, final NoDismissPager mViewPager) {

		LinearLayout tab_selection = (LinearLayout) view.findViewById(R.id.tab_selection);		

		// only the underlines of this view's tabs are tracked
		line_array.clear();

		for (int i = 0; i < names.size(); i++) {			

			LinearLayout row = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.row_button, tab_selection, false);
			// Each row gets the same weight, equal to the tab count, so the rows share the strip's
			// width evenly. With three tabs, each row has weight 3.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, names.size());
			row.setLayoutParams(params);
			final Button btn_text = (Button) row.findViewById(R.id.btn_text);
			final RelativeLayout line = (RelativeLayout) row.findViewById(R.id.line);
			btn_text.setText(names.get(i));
			// The tag holds the tab's index as text; the click handler turns it back into an int
			// for both the underline and the pager page.
			btn_text.setTag(String.valueOf(i));
			line_array.add(line);
			btn_text.setTypeface(FontClass.getHelveticaLight(getActivity()));
			// The strip starts with only the first tab underlined.
			if (i==0){
				line.setVisibility(View.VISIBLE);
			}else{
				line.setVisibility(View.GONE);
			}
			btn_text.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The underline is updated before the pager moves. Both use the same index,
					// taken from the tag.
					checkLine(line_array, names,btn_text.getTag().toString());
					mViewPager.setCurrentItem(Integer.valueOf(btn_text.getTag().toString()));

				}
			});


			tab_selection.addView(row);

			// A divider goes between rows but not after the last one, so three tabs get two
			// dividers.
			if (i!=names.size()-1) {
				LinearLayout divider = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.divider, tab_selection, false);
				tab_selection.addView(divider);
			}


		}



	}

	/**
	 * Shows the underline of the tapped tab and hides the others, for any number of tabs.
	 */
	private static void checkLine(List<RelativeLayout> line_array, List<String> names, String tag) {

		int selected = Integer.valueOf(tag);

		// With the tag "1" and three underlines, index 1 is made visible and indexes 0 and 2 are
		// hidden.
		for (int i = 0; i < line_array.size(); i++) {
			line_array.get(i).setVisibility(i == selected ? View.VISIBLE : View.GONE);
		}

	}

	boolean isOdd(int val) {
		return (val & 1) != 0;
	}

	/**
	 * Maps the back number to a destination. Cases 1, 2 and 5 to 8 add a new fragment on top of
	 * the container and push the step onto the back stack. Cases 3 and 4 go through
	 * BaseFragment.startFragment instead; case 3 passes a "Cardiovascular" title and case 4 passes
	 * empty arguments. Other values do nothing.
	 */
	private void checkBackMovement(int frag) {

		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		Bundle args = new Bundle();
		switch (frag) {
		case 1:

			transaction.add(R.id.fragment_container, new SafetyAndIntroductionFragment());					
			transaction.addToBackStack(null);

			break;
		case 2:

			transaction.add(R.id.fragment_container, new ExcersizeMobilityFragment());					
			transaction.addToBackStack(null);

			break;

		case 3:

			args.putString("titleName", "Cardiovascular");
			startFragment(new ExerciseCardiovascularFragment(), args);

			break;

		case 4:

			startFragment(new SportsFragment(), args);

			break;
		case 5:

			transaction.add(R.id.fragment_container, new ExerciseStrengthFragment());					
			transaction.addToBackStack(null);

			break;
		case 6:

			transaction.add(R.id.fragment_container, new ExerciseFlexibilityFragment());					
			transaction.addToBackStack(null);

			break;
		case 7:

			transaction.add(R.id.fragment_container, new ExerciseStrengthFragment());					
			transaction.addToBackStack(null);

			break;
		case 8:

			transaction.add(R.id.fragment_container, new ExerciseBreatingFragment());					
			transaction.addToBackStack(null);

			break;

		default:
			break;
		}	
		// Committed on every path, including cases 3 and 4 and the default, where the transaction
		// has no operations of its own.
		transaction.commit();	
	}





}
