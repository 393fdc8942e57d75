/*
 * Wheel adapter that shows a list of ChannelItem objects by their names; the wheel asks
 * getItemsCount for the size and getItemText for each row's label.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;

import com.priletro.android.model.bean.ChannelItem;
import com.priletro.android.widget.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

/**
 * Channel adapter
 *
 */
public class ArrayChannelAdapter extends AbstractWheelTextAdapter {

    //频道列表
    private List<ChannelItem> mChannelList;


    /**
     * constructor
     *
     * @param context The current context
     * @param pList   The list of channels
     */
    public ArrayChannelAdapter(Context context, List<ChannelItem> pList) {
        super(context);

        // The list is stored by reference, so later changes to it show up the next time the wheel
        // reads it.
        mChannelList = pList;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Out-of-range indexes give an empty label instead of throwing; with three channels, index
        // 3 or -1 returns "".
        return (index >= 0 && index < mChannelList.size()) ? mChannelList.get(index).getName() : "";
    }

    @Override
    public int getItemsCount() {
        return mChannelList.size();
    }


}
