/*
 * Callback with one method that receives a view type and an item name.
 */
package com.priletro.android.ui.section.rank.ui;

public interface OnRankItemClickListener{
    void loadData(int viewType,String itemName);
}
