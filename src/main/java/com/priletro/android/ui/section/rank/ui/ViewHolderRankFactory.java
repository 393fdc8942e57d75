/*
 * Builds the holder for one row of the nested rank list from the view type that
 * RankDetailAdapter.getItemViewType reports.
 */
package com.priletro.android.ui.section.rank.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.priletro.android.R;
import com.priletro.android.ui.section.rank.ui.item.RankBaseItem;
import com.priletro.android.ui.section.rank.ui.viewholder.RankBaseViewHolder;
import com.priletro.android.ui.section.rank.ui.viewholder.RankFamilyHolder;
import com.priletro.android.ui.section.rank.ui.viewholder.RankSaleHolder;

public class ViewHolderRankFactory {
    public static RankBaseViewHolder<?extends RankBaseItem> buildViewHolder(ViewGroup parent, int viewType, Context context, String cur) {
        RankBaseViewHolder baseViewHolder;

        // Only REQUEST_CODE_SALE_TYPE gives a sale holder; every other value, unknown ones
        // included, falls through to the family holder. Both holders inflate without attaching to
        // the parent and receive the context and the link key.
        switch (viewType) {
            case RankBaseItem.REQUEST_CODE_SALE_TYPE:
                baseViewHolder = new RankSaleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_rank, parent, false), context, cur);
                break;
            default:
                baseViewHolder = new RankFamilyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family_rank, parent, false), context, cur);
                break;
        }
        return baseViewHolder;
    }
}
