/*
 * Builds the cardiovascular exercise menu. Rows 0 to 2 each open a single tips page through
 * startFragment(String, String, int), with 5 as the last argument. Row 3 builds a three-tab Bundle
 * with audio for a new GenericSplitWebFragment. No video links are loaded for this menu.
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

public class ExerciseCardiovascularFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.generic_menu_layout, container,
				false);
		String[] generic_data = getResources().getStringArray(
				R.array.cardiovascular_menu_items);
		ListView generic_menu_listview = (ListView) view
				.findViewById(R.id.generic_menu_listview);
		TextView title = (TextView) view.findViewById(R.id.title);
		Button btn_back = (Button) view.findViewById(R.id.button1);
		ItemsAdapter itemsAdapter = new ItemsAdapter(getActivity(),
				R.layout.standard_menu_row_layout, generic_data);
		generic_menu_listview.setAdapter(itemsAdapter);
		title.setText("Cardiovascular");
		title.setTypeface(FontClass.getHelveticaMedium(getActivity()));
		
		generic_menu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions past 3 match no case and do nothing.
				switch (position) {
					case 0:
						startFragment("ExercisesCardiovascularTreadmillTips.html", "Treadmill", 5);
						break;
					case 1:
						startFragment("ExercisesCardiovascularCrossTrainerTips.html", "Cross Trainer", 5);
						break;
					case 2:
						startFragment("ExercisesCardiovascularStaticBikeTips.html", "Static Bike", 5);
						break;
					case 3:
						// args is declared only inside case 3. Because switch cases share one
						// scope, another case that declares a Bundle named args would clash at
						// compile time.
						Bundle args = new Bundle();
						// backMovement is 3 here, against 2 for mobility and 8 for breathing.
						args.putInt("backMovement", 3);
						args.putString("urlSenderTab1", "ExercisesCardiovascularRowingMachineSteps.html");
						args.putString("urlSenderTab2", "ExercisesCardiovascularRowingMachineTips.html");
						args.putInt("urlSenderAudio", R.raw.exercises_cardiovascular_rowing_machine);
						// Video is off and no urlSenderVideo key is set, because this menu loads
						// no video array.
						args.putBoolean("videoRadioEnabled", false);
						args.putBoolean("audioRadioEnabled", true);
						args.putString("titleName", "Rowing Machine");
						args.putString("tab1Name", "Steps");
						args.putString("tab2Name", "Tips");
						args.putString("tab3Name", "Media");
						// Identifier 4 matches the three named tabs: Steps, Tips and Media.
						args.putInt("tabLayoutIndentifier", 4);
						startFragment(GenericSplitWebFragment.newInstance(), args);
						break;
				}
			}
		});

		// Back opens a new ExerciseFragment with an empty Bundle.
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
