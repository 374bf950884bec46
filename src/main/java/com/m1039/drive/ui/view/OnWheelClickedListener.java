package com.m1039.drive.ui.view;

/**
 * Reports taps on items; position changes go to OnWheelChangedListener instead.
 */
public interface OnWheelClickedListener {
	/**
	 * Callback method to be invoked when current item clicked
	 * @param wheel the wheel view
	 * @param itemIndex the index of clicked item
	 */
	void onItemClicked(WheelVieww wheel, int itemIndex);
}
