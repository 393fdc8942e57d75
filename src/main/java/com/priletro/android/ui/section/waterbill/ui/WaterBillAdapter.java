/*
 * Feeds a RecyclerView with mixed water-bill rows. Each item's own view type picks the holder
 * built by WaterViewHolderFactory. replaceAll, addMore and clear change the single backing list
 * and then redraw.
 */
package com.priletro.android.ui.section.waterbill.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.priletro.android.ui.section.waterbill.item.WaterBillBaseItem;
import com.priletro.android.ui.section.waterbill.viewholder.WaterViewHolder;
import com.priletro.android.ui.section.waterbill.viewholder.WaterViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水列表
 */

public class WaterBillAdapter extends RecyclerView.Adapter<WaterViewHolder<? extends WaterBillBaseItem>> {
    Context mContext;
    /**
     * Owned by the adapter: callers' lists are copied in element by element, so later changes to a
     * caller's list do not change what is shown.
     */
    List<WaterBillBaseItem> mListItems = new ArrayList<>();

    public WaterBillAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public WaterViewHolder<? extends WaterBillBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return WaterViewHolderFactory.buildViewHolder(parent, viewType, mContext);
    }

    @Override
    public void onBindViewHolder(WaterViewHolder holder, int position) {
        WaterBillBaseItem item = mListItems.get(position);
        // The raw holder type lets any item reach onBind, so this relies on the factory having
        // built a holder that matches this item's view type.
        holder.onBind(position, item);
    }

    @Override
    public int getItemCount() {
        return mListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mListItems.get(position).getmViewType();
    }

    public void replaceAll(List<WaterBillBaseItem> items) {
        mListItems.clear();
        mListItems.addAll(items);
        notifyDataSetChanged();
    }

    public void addMore(List<WaterBillBaseItem> items) {
        // An empty page leaves the list untouched and skips the redraw; a null list throws on
        // size().
        if (items.size() > 0) {
            this.mListItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mListItems.clear();
        notifyDataSetChanged();
    }
}
