package co.uk.norvevo.BackToAction.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The split page's tab pager; the support ViewPager does the paging.
 */
public class NoDismissPager extends ViewPager {

	public NoDismissPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPagerAdapter(PagerAdapter adapter) {
		setAdapter(adapter);
	}
}
