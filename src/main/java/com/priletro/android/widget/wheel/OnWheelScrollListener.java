package com.priletro.android.widget.wheel;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted() method is called when a wheel starts scrolling,
 * onScrollingFinished() is called when the scrolling is finished.
 */
public interface OnWheelScrollListener {
	
	/**
	 * Callback method to be invoked when scrolling started
	 * @param wheel the wheel view
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * Callback method to be invoked when scrolling finished
	 * @param wheel the wheel view
	 */
	void onScrollingFinished(WheelView wheel);

}
