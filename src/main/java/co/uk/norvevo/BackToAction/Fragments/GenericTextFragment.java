/*
 * Shows one local HTML page under a title in a WebView. The back button uses the "backMovement"
 * argument to choose which screen replaces this one. The page file name comes from "urlSender",
 * and the title from "titleName".
 */
package co.uk.norvevo.BackToAction.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import co.uk.norvevo.BackToAction.R;
import co.uk.norvevo.BackToAction.assets.BaseFragment;
import co.uk.norvevo.BackToAction.assets.FontClass;

public class GenericTextFragment extends BaseFragment {


	/**
	 * Sets only "urlSender". "titleName" and "backMovement" must be added to the arguments some
	 * other way; otherwise the title is null and the back number reads as 0, which matches no
	 * case.
	 */
	public static GenericTextFragment newInstance(String data) {  

		GenericTextFragment f = new GenericTextFragment();  
		Bundle args = new Bundle();
		args.putString("urlSender", data);
		f.setArguments(args);		
		return f; 

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.generic_web_layout, container, false);

		WebView webView 	= (WebView) view.findViewById(R.id.genericWebView);		
		TextView title 		= (TextView) view.findViewById(R.id.title);
		Button btn_back 	= (Button) view.findViewById(R.id.button1);

		title.setText(getArguments().getString("titleName"));	
		title.setTypeface(FontClass.getHelveticaMedium(getActivity()));

		webView.loadUrl("file:///android_asset/html/"+ getArguments().getString("urlSender"));
		webView.setBackgroundColor(Color.WHITE);
		webView.getSettings().setJavaScriptEnabled(true);

		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkBackMovement(getArguments().getInt("backMovement"));

			}
		});

		return view;


	}

	/**
	 * Cases 1 to 4 replace the container's content. Cases 5 and 6 go through
	 * BaseFragment.startFragment. Any other value leaves the transaction empty.
	 */
	private void checkBackMovement(int frag) {

		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		Bundle args = new Bundle();

		switch (frag) {
		case 1:

			transaction.replace(R.id.fragment_container, new AboutFragment());					

			break;
		case 2:

			transaction.replace(R.id.fragment_container, new HomeFragment());					

			break;
		case 3:

			transaction.replace(R.id.fragment_container, new SafetyAndIntroductionFragment());					

			break;
		case 4:

			transaction.replace(R.id.fragment_container, new ExerciseFragment());					

			break;

		case 5:

			args.putString("titleName", "Cardiovascular");
			startFragment(new ExerciseCardiovascularFragment(), args);

			break;

		case 6:

			startFragment(new SportsFragment(), args);

			break;

		default:
			break;
		}	
		// Every path, including the default, pushes the transaction onto the back stack before it
		// is committed.
		transaction.addToBackStack(null);		 
		transaction.commit();	
	}

}
