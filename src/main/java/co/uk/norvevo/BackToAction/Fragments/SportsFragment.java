/*
 * Shows the "Gym Classes & Other Sports" menu from the gym_classes_and_other_sports_menu_items
 * array. Each position opens either a single HTML page through the three-argument startFragment or
 * a two-tab GenericSplitWebFragment. The back button opens HomeFragment.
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

public class SportsFragment extends BaseFragment {	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.generic_menu_layout, container, false);

		String[] generic_menu_items = getResources().getStringArray(R.array.gym_classes_and_other_sports_menu_items);
		ListView generic_menu_listview = (ListView) view.findViewById(R.id.generic_menu_listview);
		TextView title = (TextView) view.findViewById(R.id.title);
		Button btn_back = (Button) view.findViewById(R.id.button1);
		ItemsAdapter itemsAdapter = new ItemsAdapter(getActivity(), R.layout.standard_menu_row_layout, generic_menu_items);
		generic_menu_listview.setAdapter(itemsAdapter);
		
		title.setText("Gym Classes & Other Sports");
		title.setTypeface(FontClass.getHelveticaMedium(getActivity()));

		generic_menu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

				Bundle args = new Bundle();

				// Cases 0 to 17 are tied to the array's order by position. An entry past 17 has no
				// case and does nothing when tapped.
				switch (position) {
				case 0:

					// The number 6 is the value GenericTextFragment.checkBackMovement maps back to
					// SportsFragment. It is passed the same way by every single-page case here.
					startFragment("GymClassesIntroduction.html","Introduction", 6);
					break;
				case 1:
					// Gives the split view two tabs, "Intro" and "Tips", paired by index with the
					// two URLs. No third or fourth tab is set, so the media panel stays hidden.
					args.putString("urlSenderTab1", "GymClassesClassesInTheGymIntro.html");
					args.putString("urlSenderTab2", "GymClassesClassesInTheGymTips.html");
					args.putString("titleName", "Classes in the Gym");
					args.putString("tab1Name", "Intro");
					args.putString("tab2Name", "Tips");
					// backMovement 4 makes GenericSplitWebFragment's back button call
					// startFragment with a new SportsFragment.
					args.putInt("backMovement", 4);

					// newInstance only returns a new fragment, so the arguments passed to
					// startFragment carry the whole setup.
					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				case 2:

					startFragment("GymClassesBodyBalance.html", "Body Balance", 6);
					break;
				
				case 3:

					startFragment("GymClassesBodyPump.html", "Body Pump", 6);
					break;
				case 4:

					startFragment("GymClassesCircuits.html", "Circuits", 6);
					break;
				case 5:

					startFragment("GymClassesCoreStabilityClasses.html", "Core Stability Classes", 6);
					break;
				case 6:

					startFragment("GymClassesPilates.html", "Pilates", 6);
					break;
				case 7:

					startFragment("GymClassesTaebo.html", "Tae-bo", 6);
					break;
				case 8:
					startFragment("GymClassesSpinning.html", "Spinning", 6);
					break;
				
				case 9:

					startFragment("GymClassesYoga.html", "Yoga", 6);
					break;
				case 10:

					startFragment("GymClassesWalking.html", "Walking", 6);
					break;
				case 11:

					startFragment("GymClassesWiiFit.html", "Wii Fit", 6);
					break;
				case 12:

					startFragment("GymClassesContactSports.html", "Contact Sports", 6);
					break;
				case 13:
					startFragment("GymClassesBadminton.html", "Badminton", 6);
					break;
				case 14:

					startFragment("GymClassesGolf.html", "Golf", 6);
					break;
				case 15:

					startFragment("GymClassesHighImpactSports.html", "High Impact Sports", 6);
					break;
				case 16:
					// Same layout as position 1, with "Intro" and "Sessions" tabs and back leading
					// to this menu.
					args.putString("urlSenderTab1", "GymClassesSwimmingIntro.html");
					args.putString("urlSenderTab2", "GymClassesSwimmingSessions.html");
					args.putString("titleName", "Swimming");
					args.putString("tab1Name", "Intro");
					args.putString("tab2Name", "Sessions");
					args.putInt("backMovement", 4);

					startFragment(GenericSplitWebFragment.newInstance(), args);
					break;
				case 17:

					startFragment("GymClassesWaterAerobics.html", "Water Aerobics", 6);
					break;
				}
			}
		});
		
		// Back goes through startFragment with empty arguments, not the back stack.
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Bundle args = new Bundle();				
				startFragment(new HomeFragment(), args);
			}
		});
		


		return view;

	}

}
