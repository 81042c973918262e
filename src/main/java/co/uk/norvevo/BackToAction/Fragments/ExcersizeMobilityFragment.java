/*
 * Builds the mobility exercise menu from two string arrays that share their indexes: row labels
 * from mobility_menu_items and video links from video_streaming_links_mobility. Tapping a row
 * fills a new Bundle describing one exercise and hands it, with a new GenericSplitWebFragment, to
 * the inherited startFragment. Each of the ten cases sets the same keys and differs only in page
 * names, audio resource, title and the video link picked by the row position. The back button
 * returns to a fresh ExerciseFragment.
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

public class ExcersizeMobilityFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.generic_menu_layout, container,
				false);
		String[] generic_data = getResources().getStringArray(
				R.array.mobility_menu_items);
		// Declared final so the anonymous click listener can read it. Index i must hold the video
		// for menu row i, and the array needs at least ten entries, or tapping a later row throws
		// ArrayIndexOutOfBoundsException.
		final String[] video_data = getResources().getStringArray(
				R.array.video_streaming_links_mobility);
		ListView generic_menu_listview = (ListView) view
				.findViewById(R.id.generic_menu_listview);
		// The shared generic menu layout supplies a title view and a back button with id button1,
		// so the title text and back behaviour are set per menu here.
		TextView title = (TextView) view.findViewById(R.id.title);
		Button btn_back = (Button) view.findViewById(R.id.button1);
		// Rows use standard_menu_row_layout, unlike the about list, which uses
		// home_menu_row_layout.
		ItemsAdapter itemsAdapter = new ItemsAdapter(getActivity(),
				R.layout.standard_menu_row_layout, generic_data);
		generic_menu_listview.setAdapter(itemsAdapter);
		title.setText("Mobility");
		// The title font comes from FontClass, which is given the activity as its context.
		title.setTypeface(FontClass.getHelveticaMedium(getActivity()));

		generic_menu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A new Bundle is made per tap, so keys from an earlier tap never carry over.
				// backMovement is 2 on every row of this menu, while the breathing and
				// cardiovascular menus pass 8 and 3.
				Bundle args = new Bundle();
				args.putInt("backMovement", 2);
				// Rows 0 to 9 map one-to-one to cases. Any other position falls through the
				// switch, and nothing opens.
				switch (position) {
				// Row 0 traced: the three Looking Down pages fill tabs 1 to 3, video_data[0]
				// becomes the video link, and the raw looking-down clip is the audio, with both
				// media toggles on.
				case 0:
					args.putString("urlSenderTab1", "ExercisesMobilityLookingDownSteps.html");
					args.putString("urlSenderTab2", "ExercisesMobilityLookingDownNotes.html");
					args.putString("urlSenderTab3", "ExercisesMobilityLookingDownTips.html");
					args.putString("urlSenderVideo", video_data[position]);
					args.putInt("urlSenderAudio", R.raw.exercises_mobility_looking_down);
					// Every mobility row has both a video link and audio, so both toggles are
					// enabled. Breathing row 0, by contrast, disables video.
					args.putBoolean("videoRadioEnabled", true);
					args.putBoolean("audioRadioEnabled", true);
					args.putString("titleName", "Looking Down");
					args.putString("tab1Name", "Steps");
					args.putString("tab2Name", "Notes");
					args.putString("tab3Name", "Tips");
					args.putString("tab4Name", "Media");
					// Layout identifier 5 goes with four named tabs (Steps, Notes, Tips, Media),
					// while the three-tab screens in the other menus pass 4.
					args.putInt("tabLayoutIndentifier", 5);
					// A fresh GenericSplitWebFragment is created for each tap and receives the
					// Bundle through startFragment.
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				// Uses the same key set as row 0; only the page names, video index 1, audio clip
				// and title change.
				case 1:
					args.putString("urlSenderTab1", "ExercisesMobilityLookingUpSteps.html");
					args.putString("urlSenderTab2", "ExercisesMobilityLookingUpNotes.html");
					args.putString("urlSenderTab3", "ExercisesMobilityLookingUpTips.html");
					args.putString("urlSenderVideo", video_data[position]);
					args.putInt("urlSenderAudio", R.raw.exercises_mobility_looking_up);
					args.putBoolean("videoRadioEnabled", true);
					args.putBoolean("audioRadioEnabled", true);
					args.putString("titleName", "Looking Up");
					args.putString("tab1Name", "Steps");
					args.putString("tab2Name", "Notes");
					args.putString("tab3Name", "Tips");
					args.putString("tab4Name", "Media");
					args.putInt("tabLayoutIndentifier", 5);
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				case 2:
					args.putString("urlSenderTab1", "ExercisesMobilityChinTuckSteps.html");
					args.putString("urlSenderTab2", "ExercisesMobilityChinTuckNotes.html");
					args.putString("urlSenderTab3", "ExercisesMobilityChinTuckTips.html");
					args.putString("urlSenderVideo", video_data[position]);
					args.putInt("urlSenderAudio", R.raw.exercises_mobility_chin_tuck);
					args.putBoolean("videoRadioEnabled", true);
					args.putBoolean("audioRadioEnabled", true);
					args.putString("titleName", "Chin Tuck");
					args.putString("tab1Name", "Steps");
					args.putString("tab2Name", "Notes");
					args.putString("tab3Name", "Tips");
					args.putString("tab4Name", "Media");
					args.putInt("tabLayoutIndentifier", 5);
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				case 3:
					args.putString("urlSenderTab1", "ExercisesMobilityLookOverShoulderSteps.html");
					args.putString("urlSenderTab2", "ExercisesMobilityLookOverShoulderNotes.html");
					args.putString("urlSenderTab3", "ExercisesMobilityLookOverShoulderTips.html");
					args.putString("urlSenderVideo", video_data[position]);
					args.putInt("urlSenderAudio", R.raw.exercises_mobility_look_over_shoulder);
					args.putBoolean("videoRadioEnabled", true);
					args.putBoolean("audioRadioEnabled", true);
					args.putString("titleName", "Look over Shoulder");
					args.putString("tab1Name", "Steps");
					args.putString("tab2Name", "Notes");
					args.putString("tab3Name", "Tips");
					args.putString("tab4Name", "Media");
					args.putInt("tabLayoutIndentifier", 5);
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				case 4:
					args.putString("urlSenderTab1", "ExercisesMobilityTrunkRotationSteps.html");
					args.putString("urlSenderTab2", "ExercisesMobilityTrunkRotationNotes.html");
					args.putString("urlSenderTab3", "ExercisesMobilityTrunkRotationTips.html");
					args.putString("urlSenderVideo", video_data[position]);
					args.putInt("urlSenderAudio", R.raw.exercises_mobility_trunk_rotation);
					args.putBoolean("videoRadioEnabled", true);
					args.putBoolean("audioRadioEnabled", true);
					args.putString("titleName", "Trunk Rotation");
					args.putString("tab1Name", "Steps");
					args.putString("tab2Name", "Notes");
					args.putString("tab3Name", "Tips");
					args.putString("tab4Name", "Media");
					args.putInt("tabLayoutIndentifier", 5);
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				case 5:
					args.putString("urlSenderTab1", "ExercisesMobilityTrunkSideBendSteps.html");
					args.putString("urlSenderTab2", "ExercisesMobilityTrunkSideBendNotes.html");
					args.putString("urlSenderTab3", "ExercisesMobilityTrunkSideBendTips.html");
					args.putString("urlSenderVideo", video_data[position]);
					args.putInt("urlSenderAudio", R.raw.exercises_mobility_trunk_side_bend);
					args.putBoolean("videoRadioEnabled", true);
					args.putBoolean("audioRadioEnabled", true);
					args.putString("titleName", "Trunk Side Bend");
					args.putString("tab1Name", "Steps");
					args.putString("tab2Name", "Notes");
					args.putString("tab3Name", "Tips");
					args.putString("tab4Name", "Media");
					args.putInt("tabLayoutIndentifier", 5);
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				// Row 6 reads video_data[6], so the link array must keep the menu's order here
				// too.
				case 6:
					args.putString("urlSenderTab1", "ExercisesMobilityArmOpeningSteps.html");
					args.putString("urlSenderTab2", "ExercisesMobilityArmOpeningNotes.html");
					args.putString("urlSenderTab3", "ExercisesMobilityArmOpeningTips.html");
					args.putString("urlSenderVideo", video_data[position]);
					args.putInt("urlSenderAudio", R.raw.exercises_mobility_arm_opening);
					args.putBoolean("videoRadioEnabled", true);
					args.putBoolean("audioRadioEnabled", true);
					args.putString("titleName", "Arm Opening");
					args.putString("tab1Name", "Steps");
					args.putString("tab2Name", "Notes");
					args.putString("tab3Name", "Tips");
					args.putString("tab4Name", "Media");
					args.putInt("tabLayoutIndentifier", 5);
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				case 7:
					args.putString("urlSenderTab1", "ExercisesMobilityKneeRollingSteps.html");
					args.putString("urlSenderTab2", "ExercisesMobilityKneeRollingNotes.html");
					args.putString("urlSenderTab3", "ExercisesMobilityKneeRollingTips.html");
					args.putString("urlSenderVideo", video_data[position]);
					args.putInt("urlSenderAudio", R.raw.exercises_mobility_knee_rolling);
					args.putBoolean("videoRadioEnabled", true);
					args.putBoolean("audioRadioEnabled", true);
					args.putString("titleName", "Knee Rolling");
					args.putString("tab1Name", "Steps");
					args.putString("tab2Name", "Notes");
					args.putString("tab3Name", "Tips");
					args.putString("tab4Name", "Media");
					args.putInt("tabLayoutIndentifier", 5);
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				case 8:
					args.putString("urlSenderTab1", "ExercisesMobilityAlternativeKneeToChestSteps.html");
					args.putString("urlSenderTab2", "ExercisesMobilityAlternativeKneeToChestNotes.html");
					args.putString("urlSenderTab3", "ExercisesMobilityAlternativeKneeToChestTips.html");
					args.putString("urlSenderVideo", video_data[position]);
					args.putInt("urlSenderAudio", R.raw.exercises_mobility_alternative_knee_to_chest);
					args.putBoolean("videoRadioEnabled", true);
					args.putBoolean("audioRadioEnabled", true);
					args.putString("titleName", "Alternative Knee To Chest");
					args.putString("tab1Name", "Steps");
					args.putString("tab2Name", "Notes");
					args.putString("tab3Name", "Tips");
					args.putString("tab4Name", "Media");
					args.putInt("tabLayoutIndentifier", 5);
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				// The last handled row reads video_data[9], the highest index this menu needs.
				case 9:
					args.putString("urlSenderTab1", "ExercisesMobilityDoubleArmRaisesAboveHeadSteps.html");
					args.putString("urlSenderTab2", "ExercisesMobilityDoubleArmRaisesAboveHeadNotes.html");
					args.putString("urlSenderTab3", "ExercisesMobilityDoubleArmRaisesAboveHeadTips.html");
					args.putString("urlSenderVideo", video_data[position]);
					args.putInt("urlSenderAudio", R.raw.exercises_mobility_double_arm_raises_above_head);
					args.putBoolean("videoRadioEnabled", true);
					args.putBoolean("audioRadioEnabled", true);
					args.putString("titleName", "Double Arm Raises Above Head");
					args.putString("tab1Name", "Steps");
					args.putString("tab2Name", "Notes");
					args.putString("tab3Name", "Tips");
					args.putString("tab4Name", "Media");
					args.putInt("tabLayoutIndentifier", 5);
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				}
			}
		});

		// Back opens a new ExerciseFragment with an empty Bundle, passing no backMovement or page
		// keys.
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle args = new Bundle();
				startFragment(new ExerciseFragment(), args);
			}
		});
		return view;
	}

}
