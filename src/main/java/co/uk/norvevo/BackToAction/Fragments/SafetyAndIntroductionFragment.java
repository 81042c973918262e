/*
 * Shows the "Safety & Introduction" menu from the safety_and_introduction_menu_items array.
 * Single-page items go to the three-argument startFragment. Two-part items build an arguments
 * bundle for GenericSplitWebFragment. The back button opens HomeFragment.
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

/*
 * Menu type list
 */
public class SafetyAndIntroductionFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.generic_menu_layout, container, false);


		String[] generic_menu_items = getResources().getStringArray(R.array.safety_and_introduction_menu_items);
		ListView generic_menu_listview = (ListView) view.findViewById(R.id.generic_menu_listview);
		TextView title = (TextView) view.findViewById(R.id.title);
		Button btn_back = (Button) view.findViewById(R.id.button1);
		ItemsAdapter itemsAdapter = new ItemsAdapter(getActivity(), R.layout.standard_menu_row_layout, generic_menu_items);
		generic_menu_listview.setAdapter(itemsAdapter);
		
		title.setText("Safety & Introduction");
		title.setTypeface(FontClass.getHelveticaMedium(getActivity()));

		generic_menu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

				Bundle args = new Bundle();

				// Positions follow the order of safety_and_introduction_menu_items, so cases 0 to
				// 4 must stay in step with that array.
				switch (position) {
				case 0:

					// The number 3 is the value GenericTextFragment.checkBackMovement maps back to
					// SafetyAndIntroductionFragment.
					startFragment("SafetyIntro.html", "Safety", 3);
					break;
				case 1:
					// Two tab names with two matching URLs give GenericSplitWebFragment two web
					// tabs. No tab3Name or tab4Name is set, so its media panel stays hidden.
					// backMovement 1 makes its back button add a new
					// SafetyAndIntroductionFragment.
					args.putString("urlSenderTab1", "SafetyPointsToRememberPart1.html"); 
					args.putString("urlSenderTab2", "SafetyPointsToRememberPart2.html");
					args.putString("titleName", "Safety Points to Remember");
					args.putString("tab1Name", "Part 1");
					args.putString("tab2Name", "Part 2");
					args.putInt("tabLayoutIndentifier", 2);
					args.putInt("backMovement", 1);						
					startFragment(new GenericSplitWebFragment(), args);
					break;
				case 2:

					startFragment("SafetyNeutralSpine.html", "Neutral Spine/Posture", 3);
					break;
				case 3:

					startFragment("SafetyChoosingAGymBall.html", "Choosing a Gym Ball", 3);
					break;
				case 4:

					// Built the same way as position 1: two tabs, no media panel, and back leading
					// to this menu.
					args.putString("urlSenderTab1", "SafetyASExercisePart1.html"); 
					args.putString("urlSenderTab2", "SafetyASExercisePart2.html");
					args.putString("titleName", "AS & Exercise");
					args.putString("tab1Name", "Part 1");
					args.putString("tab2Name", "Part 2");
					args.putInt("tabLayoutIndentifier", 2);
					args.putInt("backMovement", 1);		
					startFragment(new GenericSplitWebFragment(), args);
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
