/*
 * Shows the top-level exercise menu: labels from exercises_menu_items are listed through
 * ItemsAdapter. A tap either opens the warm-up page directly or starts one of five category
 * sub-menus, putting the category name in a titleName argument. The back button starts
 * HomeFragment.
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

public class ExerciseFragment extends BaseFragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		final View view = inflater.inflate(R.layout.generic_menu_layout, container, false);
		
		// Position order in this array must match the cases below: 0 warm up, 1 mobility, 2
		// cardiovascular, 3 strength, 4 flexibility, 5 breathing.
		final String[] generic_menu_items = getResources().getStringArray(R.array.exercises_menu_items);
		
		final ListView generic_menu_listview = (ListView) view.findViewById(R.id.generic_menu_listview);
		final TextView title = (TextView) view.findViewById(R.id.title);
		final Button btn_back = (Button) view.findViewById(R.id.button1);
		
		final ItemsAdapter itemsAdapter = new ItemsAdapter(getActivity(), R.layout.standard_menu_row_layout, generic_menu_items);
		generic_menu_listview.setAdapter(itemsAdapter);
		

		title.setText("Exercises");
		title.setTypeface(FontClass.getHelveticaMedium(getActivity()));

		generic_menu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
			{
				// A fresh Bundle is made on each tap; only the category rows put a key into it.
				final Bundle args = new Bundle();
				switch (position) 
						{
					case 0:
						// Warm Up has no sub-menu; it uses the BaseFragment overload that takes a
						// page name, a title and an int instead of a fragment and a Bundle.
						startFragment("ExercisesWarmUp.html", "Warm Up",4);
						break;
					case 1:
						args.putString("titleName", "Mobility");
						startFragment( new ExcersizeMobilityFragment(), args);
						
						break;
					case 2:
						args.putString("titleName", "Cardiovascular");
						startFragment(new ExerciseCardiovascularFragment(), args);
						break;
					case 3:
						args.putString("titleName", "Strength");
						startFragment(new ExerciseStrengthFragment(), args);
						break;
					case 4:
						args.putString("titleName", "Flexibility");
						startFragment(new ExerciseFlexibilityFragment(), args);
						break;
					case 5:
						args.putString("titleName", "Breathing");
						startFragment(new ExerciseBreatingFragment(), args);
						break;
					// Rows past 5 do nothing.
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
				// HomeFragment is started with an empty Bundle.
				final Bundle args = new Bundle();
				startFragment(new HomeFragment(), args);
			}
		});

		return view;
	}

	

}
