/*
 * Callback interface with one no-argument method, onLoadMore, and nothing else.
 */
package com.priletro.android.widget.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
