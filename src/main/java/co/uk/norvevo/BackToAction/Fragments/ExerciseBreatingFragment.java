/*
 * Builds the breathing exercise menu on the shared generic menu layout. For each of its two rows
 * it passes a three-tab Bundle, with a new GenericSplitWebFragment, to startFragment. The back
 * button returns to a new ExerciseFragment.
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

public class ExerciseBreatingFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.generic_menu_layout, container,
				false);
		String[] generic_data = getResources().getStringArray(
				R.array.breathing_menu_items);
		// Only the first link is used, and only by row 1, so the array needs at least one entry.
		final String[] video_data = getResources().getStringArray(
				R.array.video_streaming_links_breathing);
		ListView generic_menu_listview = (ListView) view
				.findViewById(R.id.generic_menu_listview);
		TextView title = (TextView) view.findViewById(R.id.title);
		Button btn_back = (Button) view.findViewById(R.id.button1);
		ItemsAdapter itemsAdapter = new ItemsAdapter(getActivity(),
				R.layout.standard_menu_row_layout, generic_data);
		generic_menu_listview.setAdapter(itemsAdapter);
		title.setText("Breathing");
		title.setTypeface(FontClass.getHelveticaMedium(getActivity()));

		generic_menu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A new Bundle is made per tap, and every row here passes backMovement 8.
				Bundle args = new Bundle();
				args.putInt("backMovement", 8);
				// Rows other than 0 and 1 open nothing.
				switch (position) {
				// Row 0 has audio but no video: urlSenderVideo is never put, and videoRadioEnabled
				// is false.
				case 0:
					args.putString("urlSenderTab1", "ExercisesBreathingStanding1Steps.html");
					args.putString("urlSenderTab2", "ExercisesBreathingStanding1Notes.html");
					args.putInt("urlSenderAudio", R.raw.exercises_breathing_standing_1);
					args.putBoolean("videoRadioEnabled", false);
					args.putBoolean("audioRadioEnabled", true);
					args.putString("titleName", "Standing 1");
					args.putString("tab1Name", "Steps");
					args.putString("tab2Name", "Notes");
					args.putString("tab3Name", "Media");
					// Identifier 4 goes with three named tabs (Steps, Notes, Media), against 5 for
					// the four-tab mobility screens.
					args.putInt("tabLayoutIndentifier", 4);
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				// Row 1 reads video_data[0], not video_data[position]. Row 0 has no video, so the
				// first link belongs to row 1; using position here would read index 1 instead.
				case 1:
					args.putString("urlSenderTab1", "ExercisesBreathingStanding2Steps.html");
					args.putString("urlSenderTab2", "ExercisesBreathingStanding2Notes.html");
					args.putString("urlSenderVideo", video_data[0]);
					args.putInt("urlSenderAudio", R.raw.exercises_breathing_standing_2);
					args.putBoolean("videoRadioEnabled", true);
					args.putBoolean("audioRadioEnabled", true);
					args.putString("titleName", "Standing 2");
					args.putString("tab1Name", "Steps");
					args.putString("tab2Name", "Notes");
					args.putString("tab3Name", "Media");
					args.putInt("tabLayoutIndentifier", 4);
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				}
			}
		});

		// Back opens a fresh ExerciseFragment with an empty Bundle.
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
