/*
 * Generic RecyclerView holder for rank rows, typed to a RankBaseItem subclass; the constructor
 * binds annotated view fields, and each subclass fills the row in onBind and handles reuse in
 * onRecycled.
 */
package com.priletro.android.ui.section.rank.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.ui.section.rank.ui.item.RankBaseItem;

public abstract class RankBaseViewHolder<T extends RankBaseItem> extends RecyclerView.ViewHolder {

    public RankBaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void onBind(int position, T iItem);

    public abstract void onRecycled(int position, T iItem);
}
