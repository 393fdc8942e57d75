/*
 * Callback interface with one no-argument method, onRefresh, and nothing else.
 */
package com.priletro.android.widget.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
