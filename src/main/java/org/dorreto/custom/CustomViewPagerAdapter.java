/*
 * A ViewPager adapter over a prebuilt list of views. Each page's key object is its view, so
 * isViewFromObject compares the two by identity. Pages are added to and removed from the pager as
 * it asks.
 */
package org.dorreto.custom;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public class CustomViewPagerAdapter extends PagerAdapter {

	private ArrayList<View> views;

	public CustomViewPagerAdapter(ArrayList<View> views) {
		this.views = views;
	}

	@Override
	public void destroyItem(View view, int index, Object object) {
		((ViewPager) view).removeView(views.get(index));
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(View view, int index) {
		((ViewPager) view).addView(views.get(index), 0);
		// The view itself is returned as the page key, so isViewFromObject can match it by
		// identity. It is inserted at child index 0, and paging does not depend on child order.
		return views.get(index);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// No adapter state is saved, so restoreState has nothing to restore.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}
}
