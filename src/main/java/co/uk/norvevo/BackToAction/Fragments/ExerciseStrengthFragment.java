/*
 * Builds the strength exercise menu: labels from strength_menu_items fill a ListView through
 * ItemsAdapter. A tap on one of the eight handled rows fills a fresh Bundle with that exercise's
 * page names, media and tab labels, and starts a new GenericSplitWebFragment through the inherited
 * startFragment. Three rows have no video, so the video link array is read at packed indices
 * rather than at the row position. The back button returns to ExerciseFragment.
 */
package co.uk.norvevo.BackToAction.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import co.uk.norvevo.BackToAction.R;
import co.uk.norvevo.BackToAction.adapters.ItemsAdapter;
import co.uk.norvevo.BackToAction.assets.BaseFragment;
import co.uk.norvevo.BackToAction.assets.FontClass;

public class ExerciseStrengthFragment extends BaseFragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// The ids used below (generic_menu_listview, title, button1) must exist in this shared
		// layout, or findViewById returns null and the later calls fail.
		final View view = inflater.inflate(R.layout.generic_menu_layout, container, false);
		
		// Each label's index is the position handed to onItemClick, so the array order must match
		// the case numbers below.
		final String[] generic_data = getResources().getStringArray(R.array.strength_menu_items);
		// Only rows with a video take an entry here: rows 0 to 3 read indices 0 to 3 and row 6
		// reads index 4, so the array needs at least five entries or tapping row 6 throws
		// ArrayIndexOutOfBoundsException.
		final String[] video_data = getResources().getStringArray(R.array.video_streaming_links_strength);
		
		final ListView generic_menu_listview = (ListView) view.findViewById(R.id.generic_menu_listview);
		final TextView title = (TextView) view.findViewById(R.id.title);
		final Button btn_back = (Button) view.findViewById(R.id.button1);
		
		final ItemsAdapter itemsAdapter = new ItemsAdapter(getActivity(), R.layout.standard_menu_row_layout, generic_data);
		generic_menu_listview.setAdapter(itemsAdapter);
		

		title.setText("Strength");
		title.setTypeface(FontClass.getHelveticaMedium(getActivity()));

		generic_menu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
			{
				// A new Bundle per tap keeps keys from an earlier choice out of the next screen.
				final Bundle args = new Bundle();
				// All rows here send backMovement 5, whereas the flexibility menu sends 6; the
				// value is only passed through.
				args.putInt("backMovement",5);
				// Each case puts three html page names, a video link when there is one, a raw
				// audio resource id, two media flags, the title, four tab labels and
				// tabLayoutIndentifier 5.
				switch (position) 
				{
					case 0:
						args.putString("urlSenderTab1", "ExercisesStrengthSpinalStrengtheningSteps.html");
						args.putString("urlSenderTab2", "ExercisesStrengthSpinalStrengtheningNotes.html");
						args.putString("urlSenderTab3", "ExercisesStrengthSpinalStrengtheningTips.html");
						// Rows 0 to 3 have videos, so their position equals their video_data
						// index.
						args.putString("urlSenderVideo", video_data[0]);
						args.putInt("urlSenderAudio", R.raw.exercises_strength_spinal_strengthening);
						args.putBoolean("videoRadioEnabled",true);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Spinal Strengthening");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						// newInstance creates the detail screen, which receives this Bundle
						// through BaseFragment's startFragment.
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					case 1:
						args.putString("urlSenderTab1", "ExercisesStrengthBridgingSteps.html");
						args.putString("urlSenderTab2", "ExercisesStrengthBridgingNotes.html");
						args.putString("urlSenderTab3", "ExercisesStrengthBridgingTips.html");
						args.putString("urlSenderVideo", video_data[1]);
						args.putInt("urlSenderAudio", R.raw.exercises_strength_bridging);
						args.putBoolean("videoRadioEnabled",true);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Bridging");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					case 2:
						args.putString("urlSenderTab1", "ExercisesStrengthLateralPullDownSteps.html");
						args.putString("urlSenderTab2", "ExercisesStrengthLateralPullDownNotes.html");
						args.putString("urlSenderTab3", "ExercisesStrengthLateralPullDownTips.html");
						args.putString("urlSenderVideo", video_data[2]);
						args.putInt("urlSenderAudio", R.raw.exercises_strength_lateral_pull_down);
						args.putBoolean("videoRadioEnabled",true);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Lateral Pull Down");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					case 3:
						args.putString("urlSenderTab1", "ExercisesStrengthSeatedRowSteps.html");
						args.putString("urlSenderTab2", "ExercisesStrengthSeatedRowNotes.html");
						args.putString("urlSenderTab3", "ExercisesStrengthSeatedRowTips.html");
						args.putString("urlSenderVideo", video_data[3]);
						args.putInt("urlSenderAudio", R.raw.exercises_strength_seated_row);
						args.putBoolean("videoRadioEnabled",true);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Seated Row");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					// Bicep Curl has no video: no urlSenderVideo key is put, videoRadioEnabled is
					// false and no video_data entry is used.
					case 4:
						args.putString("urlSenderTab1", "ExercisesStrengthBicepCurlSteps.html");
						args.putString("urlSenderTab2", "ExercisesStrengthBicepCurlNotes.html");
						args.putString("urlSenderTab3", "ExercisesStrengthBicepCurlTips.html");
						args.putInt("urlSenderAudio", R.raw.exercises_strength_bicep_curl);
						// With the flag false the detail screen is told not to offer video, while
						// audio stays enabled.
						args.putBoolean("videoRadioEnabled",false);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Bicep Curl");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					// Tricep Press likewise has audio only and takes no video_data entry.
					case 5:
						args.putString("urlSenderTab1", "ExercisesStrengthTricepPressSteps.html");
						args.putString("urlSenderTab2", "ExercisesStrengthTricepPressNotes.html");
						args.putString("urlSenderTab3", "ExercisesStrengthTricepPressTips.html");
						args.putInt("urlSenderAudio", R.raw.exercises_strength_tricep_press);
						args.putBoolean("videoRadioEnabled",false);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Tricep Press");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					case 6:
						args.putString("urlSenderTab1", "ExercisesStrengthLegPressSteps.html");
						args.putString("urlSenderTab2", "ExercisesStrengthLegPressNotes.html");
						args.putString("urlSenderTab3", "ExercisesStrengthLegPressTips.html");
						// Rows 4 and 5 took no video entry, so row 6 reads video_data[4], two
						// below its position; adding a video entry for either of them would shift
						// this index.
						args.putString("urlSenderVideo", video_data[4]);
						args.putInt("urlSenderAudio", R.raw.exercises_strength_leg_press);
						args.putBoolean("videoRadioEnabled",true);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Leg Press");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					// Pec Dec also has audio only, so no video_data index past 4 is read by this
					// menu.
					case 7:
						args.putString("urlSenderTab1", "ExercisesStrengthPecDecSteps.html");
						args.putString("urlSenderTab2", "ExercisesStrengthPecDecNotes.html");
						args.putString("urlSenderTab3", "ExercisesStrengthPecDecTips.html");
						args.putInt("urlSenderAudio", R.raw.exercises_strength_pec_dec);
						args.putBoolean("videoRadioEnabled",false);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Pec Dec");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					// Positions past 7, which happen only if the label array grows, do nothing.
					default:
						break;
				}

			}
		});

		btn_back.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// ExerciseFragment reads no arguments, so an empty Bundle is passed.
				final Bundle args = new Bundle();
				startFragment( new ExerciseFragment(), args);
			}
		});

		// The view was inflated with attachToRoot false, leaving its attachment to the container
		// to the framework.
		return view;
	}

}
