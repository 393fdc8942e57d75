/*
 * Abstract RecyclerView holder that binds its annotated view fields through ButterKnife when it is
 * constructed. Subclasses must fill their views for an item on bind and handle recycling.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.ui.section.listvideo.model.BaseVideoHotItem;

public abstract class BaseVideoHotHolder<T extends BaseVideoHotItem> extends RecyclerView.ViewHolder {
    public BaseVideoHotHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    abstract public void onBind(int position, T iItem);

    abstract public void onRecycled(int position, T item);
}
