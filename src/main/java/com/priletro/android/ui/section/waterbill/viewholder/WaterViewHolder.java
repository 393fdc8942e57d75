/*
 * Base holder for bill rows: it binds the annotated view fields in its constructor, before
 * subclass field initializers run, and leaves per-item filling to onBind.
 */
package com.priletro.android.ui.section.waterbill.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.ui.section.waterbill.item.WaterBillBaseItem;

public abstract class WaterViewHolder<T extends WaterBillBaseItem> extends RecyclerView.ViewHolder {
    public WaterViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this,itemView);
    }

    public abstract void onBind(int position,   T iItem);
}
