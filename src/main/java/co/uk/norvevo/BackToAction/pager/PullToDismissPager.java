package co.uk.norvevo.BackToAction.pager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The media panel: a pager shown over the split page when expanded and hidden when collapsed.
 * The layout starts it hidden.
 */
public class PullToDismissPager extends NoDismissPager {

	public PullToDismissPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void expandPanel() {
		setVisibility(VISIBLE);
	}

	public void collapsePanel() {
		setVisibility(GONE);
	}
}
