/*
 * Serves a ViewPager a single page that is built once, in the constructor. instantiateItem
 * attaches that same View to the container and returns it as its key, destroyItem detaches it, and
 * isViewFromObject matches the view to its key by identity.
 */
package co.uk.norvevo.BackToAction.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import co.uk.norvevo.BackToAction.VideoDetailsActivity;

/**
 * The media panel's single page: the audio/video view that VideoDetailsActivity builds.
 */
public class MediaPagerAdapter extends PagerAdapter {

	private final View page;

	public MediaPagerAdapter(Context context, String videoUrl, int audioRes, boolean video, boolean audio, String title) {
		// The page is built eagerly here, so it already exists before the pager first asks for
		// position 0.
		page = VideoDetailsActivity.onCreate(context, videoUrl, audioRes, video, audio, title);
	}

	@Override
	public int getCount() {
		return 1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
