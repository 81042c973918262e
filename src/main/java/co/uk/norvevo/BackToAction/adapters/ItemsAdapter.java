package co.uk.norvevo.BackToAction.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Adapter of every menu list: one row per item, from a row layout whose root is a TextView.
 */
public class ItemsAdapter extends ArrayAdapter<String> {

	public ItemsAdapter(Context context, int rowLayout, String[] items) {
		super(context, rowLayout, items);
	}
}
