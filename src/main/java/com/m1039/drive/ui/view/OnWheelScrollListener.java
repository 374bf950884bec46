package com.m1039.drive.ui.view;

/**
 * Splits scroll reporting into start and end callbacks; position changes during the scroll go to
 * OnWheelChangedListener.
 */
public interface OnWheelScrollListener {
	/**
	 * Callback method to be invoked when scrolling started.
	 * @param wheel the wheel view whose state has changed.
	 */
	void onScrollingStarted(WheelVieww wheel);
	
	/**
	 * Callback method to be invoked when scrolling ended.
	 * @param wheel the wheel view whose state has changed.
	 */
	void onScrollingFinished(WheelVieww wheel);
}
