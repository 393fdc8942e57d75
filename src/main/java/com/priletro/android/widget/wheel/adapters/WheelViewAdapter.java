package com.priletro.android.widget.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter interface
 */
public interface WheelViewAdapter {

	/**
	 * Get the empty item
	 * @return the empty item
	 */
	public abstract View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * Get the view item of wheel view
	 * @param index the item index
	 * @param convertView the convert view
	 * @param parent the parent wheel view that the item view will attach to
	 * @return the view item
	 */
	public abstract View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * Get the item view count
	 * @return the count of item views
	 */
	public abstract int getItemsCount();

	/**
	 * Register an observer that is called when changes happen to the data used by this adapter.
	 *
	 * @param observer the object that gets notified when the data set changes.
	 */
	public abstract void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this adapter
	 *
	 * @param observer the object to unregister
	 */
	public abstract void unregisterDataSetObserver(DataSetObserver observer);

}
