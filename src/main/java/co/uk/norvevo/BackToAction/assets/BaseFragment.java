package co.uk.norvevo.BackToAction.assets;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import co.uk.norvevo.BackToAction.R;
import co.uk.norvevo.BackToAction.VideoDetailsActivity;
import co.uk.norvevo.BackToAction.Fragments.GenericTextFragment;

/**
 * Base of every screen: opens the next screen in fragment_container, on the back stack.
 */
public class BaseFragment extends Fragment {

	/**
	 * The Bundle becomes the fragment's arguments, then the fragment replaces this screen.
	 */
	public void startFragment(Fragment fragment, Bundle args) {
		fragment.setArguments(args);
		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.fragment_container, fragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}

	/**
	 * Opens one HTML page with its title; backMovement is GenericTextFragment's back code.
	 */
	public void startFragment(String page, String title, int backMovement) {
		GenericTextFragment fragment = GenericTextFragment.newInstance(page);
		Bundle args = fragment.getArguments();
		args.putString("titleName", title);
		args.putInt("backMovement", backMovement);
		startFragment(fragment, args);
	}

	public boolean isOnline() {
		return VideoDetailsActivity.isOnline(getActivity());
	}
}
