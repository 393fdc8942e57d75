/*
 * Inner adapter that lays out one rank's entries: each item's getViewType picks the holder that
 * ViewHolderRankFactory builds, and the holder then fills itself through onBind. The key given at
 * construction is passed along to every holder created.
 */
package com.priletro.android.ui.section.rank.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.priletro.android.ui.section.rank.ui.ViewHolderRankFactory;
import com.priletro.android.ui.section.rank.ui.item.RankBaseItem;
import com.priletro.android.ui.section.rank.ui.viewholder.RankBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RankDetailAdapter extends RecyclerView.Adapter<RankBaseViewHolder<? extends RankBaseItem>> {
    List<RankBaseItem> mListItems = new ArrayList<>();

    Context mContext;
    String mCurKey;

    public RankDetailAdapter(Context context, List<RankBaseItem> list, String key) {
        mContext = context;
        // Keeps the caller's list itself rather than a copy, so add, replace and clear change that
        // same list.
        mListItems = list;
        mCurKey = key;
    }


    @Override
    public RankBaseViewHolder<? extends RankBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderRankFactory.buildViewHolder(parent, viewType, mContext, mCurKey);
    }

    @Override
    public void onBindViewHolder(RankBaseViewHolder holder, int position) {
        RankBaseItem baseViewInfo = mListItems.get(position);
        // The raw holder type lets any item be handed over; the factory chose this holder from the
        // item's view type.
        holder.onBind(position, baseViewInfo);
    }

    @Override
    public int getItemCount() {
        return mListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        RankBaseItem baseViewInfo = mListItems.get(position);
        return baseViewInfo.getViewType();
    }

    public void add(RankBaseItem item) {
        mListItems.add(item);
        // Notifies only the new last position instead of refreshing every row.
        notifyItemInserted(mListItems.size() - 1);
    }

    public void replace(String tag, RankBaseItem item) {
        int pos = getRefreshPosition(tag);
        // Only an empty list fails this bound, since the lookup returns an index in range or 0.
        if (pos <= mListItems.size() - 1) {
            mListItems.remove(pos);
            mListItems.add(pos, item);
            notifyItemChanged(pos);
        }
    }

    public void replaceAll(List<RankBaseItem> list) {
        mListItems.clear();
        mListItems.addAll(list);
        notifyDataSetChanged();
    }

    private int getRefreshPosition(String tag) {
        // Returns the index of the first item whose tag equals the given one, or 0 when none does;
        // every item needs a non-null tag for the comparison.
        int pos = 0;
        for (int i = 0; i < mListItems.size(); i++) {
            RankBaseItem temp = mListItems.get(i);
            if (temp.getTag().equals(tag)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    public void clear() {
        mListItems.clear();
    }

}
