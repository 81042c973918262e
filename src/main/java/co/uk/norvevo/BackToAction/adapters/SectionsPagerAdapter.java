/*
 * Gives a ViewPager one WebView per tab name, so getCount follows names. instantiateItem builds a
 * fresh WebView for each position and loads the entry of pages at that same index from the bundled
 * html assets folder. destroyItem only detaches the view, so a page that scrolls back into range
 * is built and loaded again.
 */
package co.uk.norvevo.BackToAction.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;

/**
 * The split page's tabs: one page per tab name, each a WebView showing the bundled HTML page at
 * the same index.
 */
public class SectionsPagerAdapter extends PagerAdapter {

	private final Context context;
	private final List<String> names;
	private final List<String> pages;

	public SectionsPagerAdapter(Context context, List<String> names, List<String> pages) {
		this.context = context;
		this.names = names;
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		WebView webView = new WebView(context);
		webView.loadUrl("file:///android_asset/html/" + pages.get(position));
		webView.setBackgroundColor(Color.WHITE);
		webView.getSettings().setJavaScriptEnabled(true);
		container.addView(webView);
		return webView;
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
