/*
 * Builds the flexibility exercise menu: row labels from a string array resource are shown in a
 * ListView through ItemsAdapter. A tap on a row fills a fresh Bundle with that exercise's html
 * page names, video link, audio resource, media flags and tab labels. It then hands the Bundle
 * with a new GenericSplitWebFragment to the inherited startFragment. The order of labels in the
 * resource decides which case each row reaches, so labels and cases must stay in step. Video links
 * come from a second array that holds entries only for rows that have a video. The back button
 * returns to ExerciseFragment.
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

public class ExerciseFlexibilityFragment extends BaseFragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// The layout is shared with other menu screens; the ids looked up below
		// (generic_menu_listview, title, button1) must exist in it, since findViewById returns
		// null otherwise and the calls that follow would fail.
		final View view = inflater.inflate(R.layout.generic_menu_layout, container, false);
		
		// The index of each label here is the position passed to onItemClick, so inserting or
		// reordering a label shifts which case every later row reaches.
		final String[] generic_data = getResources().getStringArray(R.array.flexibility_menu_items);
		// Video links are packed: only rows that show a video take an entry, so this array is
		// indexed apart from the row position (see rows 5 and 6 below). It must hold at least six
		// entries, or tapping row 6 throws ArrayIndexOutOfBoundsException.
		final String[] video_data = getResources().getStringArray(R.array.video_streaming_links_flexibility);
		
		final ListView generic_menu_listview = (ListView) view.findViewById(R.id.generic_menu_listview);
		final TextView title = (TextView) view.findViewById(R.id.title);
		final Button btn_back = (Button) view.findViewById(R.id.button1);
		
		final ItemsAdapter itemsAdapter = new ItemsAdapter(getActivity(), R.layout.standard_menu_row_layout, generic_data);
		generic_menu_listview.setAdapter(itemsAdapter);
		

		title.setText("Flexibility");
		// The typeface comes from FontClass so the heading matches the other menu screens built on
		// this layout.
		title.setTypeface(FontClass.getHelveticaMedium(getActivity()));

		generic_menu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
			{
				// A new Bundle is made per tap so keys set for an earlier choice, such as
				// urlSenderVideo, never carry into the next screen.
				final Bundle args = new Bundle();
				// Every row of this menu sends backMovement 6, while the strength menu sends 5;
				// the value is only passed through to the detail screen.
				args.putInt("backMovement",6);
				// Each case puts the same set of keys: three html page names for the first three
				// tabs, a video link when there is one, a raw audio resource id, two media flags,
				// the title, four tab labels and tabLayoutIndentifier 5.
				switch (position) 
				{
					case 0:
						args.putString("urlSenderTab1", "ExercisesFlexibilityPiriformisSteps.html");
						args.putString("urlSenderTab2", "ExercisesFlexibilityPiriformisNotes.html");
						args.putString("urlSenderTab3", "ExercisesFlexibilityPiriformisTips.html");
						// Rows 0 to 4 each have a video, so their position and their video_data
						// index are equal, here 0.
						args.putString("urlSenderVideo", video_data[0]);
						args.putInt("urlSenderAudio", R.raw.exercises_flexibility_piriformis);
						args.putBoolean("videoRadioEnabled",true);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Piriformis");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						// newInstance creates the detail screen, and the filled Bundle is handed
						// with it to startFragment from BaseFragment.
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					case 1:
						args.putString("urlSenderTab1", "ExercisesFlexibilityGlutesStretchSteps.html");
						args.putString("urlSenderTab2", "ExercisesFlexibilityGlutesStretchNotes.html");
						args.putString("urlSenderTab3", "ExercisesFlexibilityGlutesStretchTips.html");
						args.putString("urlSenderVideo", video_data[1]);
						args.putInt("urlSenderAudio", R.raw.exercises_flexibility_glutes_stretch);
						args.putBoolean("videoRadioEnabled",true);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Glutes Stretch");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					case 2:
						args.putString("urlSenderTab1", "ExercisesFlexibilityHamstringStretchSteps.html");
						args.putString("urlSenderTab2", "ExercisesFlexibilityHamstringStretchNotes.html");
						args.putString("urlSenderTab3", "ExercisesFlexibilityHamstringStretchTips.html");
						args.putString("urlSenderVideo", video_data[2]);
						args.putInt("urlSenderAudio", R.raw.exercises_flexibility_hamstring_stretch);
						args.putBoolean("videoRadioEnabled",true);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Hamstring Stretch");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					case 3:
						args.putString("urlSenderTab1", "ExercisesFlexibilityFrontHipStretchSteps.html");
						args.putString("urlSenderTab2", "ExercisesFlexibilityFrontHipStretchNotes.html");
						args.putString("urlSenderTab3", "ExercisesFlexibilityFrontHipStretchTips.html");
						args.putString("urlSenderVideo", video_data[3]);
						args.putInt("urlSenderAudio", R.raw.exercises_flexibility_front_hip_stretch);
						args.putBoolean("videoRadioEnabled",true);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Front Hip Stretch");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					case 4:
						args.putString("urlSenderTab1", "ExercisesFlexibilitySingleArmPecStretchSteps.html");
						args.putString("urlSenderTab2", "ExercisesFlexibilitySingleArmPecStretchNotes.html");
						args.putString("urlSenderTab3", "ExercisesFlexibilitySingleArmPecStretchTips.html");
						args.putString("urlSenderVideo", video_data[4]);
						args.putInt("urlSenderAudio", R.raw.exercises_flexibility_single_arm_pec_stretch);
						args.putBoolean("videoRadioEnabled",true);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Single Arm Pec Stretch");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					// Lats Stretch has no video: no urlSenderVideo key is put and
					// videoRadioEnabled is false, so this row takes no entry from video_data.
					case 5:
						args.putString("urlSenderTab1", "ExercisesFlexibilityLatsStretchSteps.html");
						args.putString("urlSenderTab2", "ExercisesFlexibilityLatsStretchNotes.html");
						args.putString("urlSenderTab3", "ExercisesFlexibilityLatsStretchTips.html");
						args.putInt("urlSenderAudio", R.raw.exercises_flexibility_lats_stretch);
						// With this flag false the detail screen is told not to offer the video
						// choice, while audio stays enabled.
						args.putBoolean("videoRadioEnabled",false);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Lats Stretch");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					case 6:
						args.putString("urlSenderTab1", "ExercisesFlexibilityBackExtensionSteps.html");
						args.putString("urlSenderTab2", "ExercisesFlexibilityBackExtensionNotes.html");
						args.putString("urlSenderTab3", "ExercisesFlexibilityBackExtensionTips.html");
						// Because row 5 took no video entry, row 6 reads video_data[5], one below
						// its position; giving row 5 a video entry in the array would move this
						// link to index 6.
						args.putString("urlSenderVideo", video_data[5]);
						args.putInt("urlSenderAudio", R.raw.exercises_flexibility_back_extension);
						args.putBoolean("videoRadioEnabled",true);
						args.putBoolean("audioRadioEnabled",true);
						args.putString("titleName", "Back Extension");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Notes");
						args.putString("tab3Name", "Tips");
						args.putString("tab4Name", "Media");
						args.putInt("tabLayoutIndentifier", 5);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
						
					// Positions past 6, which happen only if the label array grows, do nothing.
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
				// ExerciseFragment's onCreateView reads no arguments, so an empty Bundle is
				// enough.
				final Bundle args = new Bundle();
				startFragment( new ExerciseFragment(), args);
			}
		});

		// The view was inflated with attachToRoot false, so adding it to the container is left to
		// the framework.
		return view;
	}

}
