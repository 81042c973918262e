/*
 * Builds the about screen: a list filled from the about_menu_items string array with a footer row
 * below it. Tapping one of the first four rows opens an HTML page under a fixed title through the
 * inherited startFragment(String, String, int), with 1 always passed as the last argument.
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

public class AboutFragment extends BaseFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.about, container, false);

		ListView list = (ListView) view
				.findViewById(R.id.about_menu_listview);
		ItemsAdapter itemsAdapter = new ItemsAdapter(getActivity(),
				R.layout.home_menu_row_layout, getResources()
						.getStringArray(R.array.about_menu_items));
		// The footer is added before setAdapter, as older Android versions require. Its false
		// isSelectable flag stops taps on the footer from reaching the item click listener below.
		list.addFooterView(getActivity().getLayoutInflater().inflate(
				R.layout.home_footer_row_layout, null), null, false);
		
		list.setAdapter(itemsAdapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (position) {
					case 0:
						startFragment("AboutBackToAction.html", "About Back to Action", 1);
						break;
					case 1:
						startFragment("AboutNASS.html", "About NASS", 1);
						break;
					case 2:
						startFragment("AboutAS.html", "About AS", 1);
						break;
					case 3:
						startFragment("ContactUs.html", "Contact Us", 1);
						break;
				}
			}

		});
		
		return view;
	}

}
