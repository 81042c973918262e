/*
 * Shows a list of exercise video titles and, on a tap, opens the playback activity with the
 * matching streaming link as its data URI, or shows a long toast when isOnline reports no
 * connection. Titles and links come from two string-array resources read by the same index, so the
 * two arrays must stay in the same order, with at least as many links as titles.
 */
package co.uk.norvevo.BackToAction.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import co.uk.norvevo.BackToAction.R;
import co.uk.norvevo.BackToAction.VideoPlaybackActivity;
import co.uk.norvevo.BackToAction.adapters.ItemsAdapter;
import co.uk.norvevo.BackToAction.assets.BaseFragment;

/**
 * Fragment listing the exercise videos; tapping an item streams the matching video
 * when a connection is available.
 * @see BaseFragment
 */
public class VideoFragment extends BaseFragment {

	public VideoFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.exercise_videos, container, false);    
		
		// Array to hold video streaming link
		final String[] video_data = getResources().getStringArray(R.array.video_streaming_links);

		
		final ListView list = (ListView) view.findViewById(R.id.exercise_videos_menu_listview);
		ItemsAdapter itemsAdapter = new ItemsAdapter(getActivity(), 
				R.layout.standard_menu_row_layout, getResources().getStringArray(R.array.exercise_videos_menu_items));
		// The footer is added as non-selectable, so tapping it never reaches the click listener
		// and positions stay within the title and link arrays.
		list.addFooterView(getActivity().getLayoutInflater().inflate(R.layout.home_footer_row_layout, null), null, false);
		list.setAdapter(itemsAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
		           if (isOnline() == true){
			    	// The row position picks the link directly: tapping the third title (position
			    	// 2) streams video_data[2].
			    	String content = video_data[position];
			    	Intent showVideoContent = new Intent(getActivity(), VideoPlaybackActivity.class);
		    		showVideoContent.setData(Uri.parse(content));
			    	startActivity(showVideoContent);
		           }else
					Toast.makeText(getActivity(), R.string.connection_warning, Toast.LENGTH_LONG).show();
				}
		});
		return view;
	}
}
