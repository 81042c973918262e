/*
 * Builds the home menu: a list of entries from the home_menu_items string array, with a footer
 * row. Each position opens a sub-menu fragment or an HTML page through BaseFragment's
 * startFragment overloads.
 */
package co.uk.norvevo.BackToAction.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import co.uk.norvevo.BackToAction.R;
import co.uk.norvevo.BackToAction.adapters.ItemsAdapter;
import co.uk.norvevo.BackToAction.assets.BaseFragment;

public class HomeFragment extends BaseFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){

		View view = inflater.inflate(R.layout.home, container, false);	

		ListView list = (ListView) view.findViewById(R.id.home_menu_listview);
		ItemsAdapter itemsAdapter = new ItemsAdapter(getActivity(), R.layout.home_menu_row_layout, getResources().getStringArray(R.array.home_menu_items));

		View footer = getActivity().getLayoutInflater().inflate(R.layout.home_footer_row_layout, null);					

		// The footer is added before setAdapter, which older platform versions require. Passing
		// false makes it unselectable, so its position never reaches the click switch.
		list.addFooterView(footer,null, false);
		list.setAdapter(itemsAdapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
				
				Bundle args = new Bundle();
				
				// Positions follow the order of home_menu_items. Adding or reordering entries in
				// that array changes which case runs.
				switch (position) {
				case 0:
					startFragment(new SafetyAndIntroductionFragment(),args);
					break;
				case 1:

					startFragment(new ExerciseFragment(),args);
					break;
				case 2:

					// The third value, 2, is the same number GenericTextFragment.checkBackMovement
					// maps to HomeFragment.
					startFragment("ExerciseDiary.html", "Suggested Exercise Diary", 2);
					break;

				
					
				case 3:

					startFragment(new SportsFragment(),args);
					break;
				case 4:

					startFragment("InformationForGymPersonnel.html", "Info for Gym Personnel", 2);
					break;
				}


			}
		});

		return view;	

	}

}
