package org.dorreto.custom;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

/**
 * Each page is a prebuilt view from the list and is also its own key object, so isViewFromObject
 * compares identity.
 */
public class CustomViewPagerAdapter extends PagerAdapter {

	private ArrayList<View> vessel;

	public CustomViewPagerAdapter(ArrayList<View> vessel) {
		this.vessel = vessel;
	}

	@Override
	public void destroyItem(View view, int index, Object arg) {
		((ViewPager) view).removeView(vessel.get(index));
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		return vessel.size();
	}

	@Override
	public Object instantiateItem(View view, int index) {
		((ViewPager) view).addView(vessel.get(index), 0);
		return vessel.get(index);
	}

	@Override
	public boolean isViewFromObject(View view, Object view_obj) {
		return view == view_obj;
	}

	@Override
	public void restoreState(Parcelable p, ClassLoader c) {
	}

	@Override
	public Parcelable saveState() {
		// Nothing is saved, so restoreState has nothing to read.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}
}
