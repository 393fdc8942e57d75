/*
 * Shows a horizontal strip of channel tabs built from ChannelItem data. An item flagged as an
 * activity shows only its activity image; any other item shows an icon and a name, styled by
 * whether it is the selected position. Selection lives in mCurrentPosition and changes only
 * through selectPosition, which rebinds every item. A tap reports the position and channel to the
 * listener but does not select anything, so the caller must call selectPosition to move the
 * highlight.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.ChannelItem;
import com.priletro.android.utils.ViewParams;

import java.util.ArrayList;
import java.util.List;

public class HomeTitleAdapter extends RecyclerView.Adapter<HomeTitleAdapter.HomeTitleAdapterHolder> {

    private List<ChannelItem> mChannelList = new ArrayList<>();
    private HomeTitleListener mListener;
    /**
     * Index of the highlighted tab, starting at 0. setData does not reset it, so after new data it
     * still points at the same index.
     */
    private int mCurrentPosition = 0;


    @Override
    public HomeTitleAdapter.HomeTitleAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeTitleAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_fragment_home, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeTitleAdapter.HomeTitleAdapterHolder holder, final int position) {
        ChannelItem _item = mChannelList.get(position);
        // An is_activity value of 1 marks an activity item. It hides the normal tab layout and
        // loads icon_a into the activity image.
        if (1 == _item.getIs_activity()) {
            holder.lay_fragment_home.setVisibility(View.GONE);
            holder.iv_activity.setVisibility(View.VISIBLE);

            FrescoImageLoad.getInstance().displayAvatarWithoutHolderImage(holder.iv_activity, _item.getIcon_a());
        } else {
            holder.lay_fragment_home.setVisibility(View.VISIBLE);
            holder.iv_activity.setVisibility(View.GONE);
            // The selected tab shows icon_s with dark text and an activated layout. Other tabs
            // show the plain icon with grey text. Both branches set all three so recycled holders
            // do not keep the old styling.
            if (position == mCurrentPosition) {
                holder.lay_fragment_home.setActivated(true);
                holder.tv_home_title.setTextColor(Color.parseColor("#010101"));
                FrescoImageLoad.getInstance().displayAvatarWithoutHolderImage(holder.iv_title_pic, _item.getIcon_s());
            } else {
                holder.lay_fragment_home.setActivated(false);
                FrescoImageLoad.getInstance().displayAvatarWithoutHolderImage(holder.iv_title_pic, _item.getIcon());
                holder.tv_home_title.setTextColor(Color.parseColor("#8f8f8f"));
            }
            holder.tv_home_title.setText(_item.getName());
        }
        int _width = ViewParams.getScreenWidth(holder.itemView.getContext());
        RecyclerView.LayoutParams _itemParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Each tab is half the screen width minus 60dp. With a 1080px screen at density 3, 60dp is
        // 180px, so the width is 540 - 180 = 360px.
        _itemParams.width = (_width / 2) - dp2px(holder.itemView.getContext(), 60);

        holder.itemView.setLayoutParams(_itemParams);
        // position is captured when the item is bound and is not read again when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The size check keeps a captured position from indexing past the end if the list
                // was replaced with a shorter one before this holder was rebound.
                if (mListener != null && mChannelList.size() > position) {
                    mListener.onItemClick(position, mChannelList.get(position).getChannel());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Converts dp to pixels using the display density, and the cast truncates the result. For
     * example, 60dp at density 2.75 gives 165px.
     */
    protected int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Every item is rebound so both the old and the new selected tab redraw.
     */
    public void selectPosition(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mChannelList.size();
    }

    /**
     * Copies the elements into the adapter's own list and redraws all tabs.
     */
    public void setData(List<ChannelItem> pList) {
        mChannelList.clear();
        mChannelList.addAll(pList);
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setListener(HomeTitleListener pListener) {
        this.mListener = pListener;
    }

    /**
     * Static, so a holder keeps no reference to the adapter. Its fields are filled by
     * ButterKnife.bind in the constructor.
     */
    public static class HomeTitleAdapterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_title_pic)
        SimpleDraweeView iv_title_pic;
        @Bind(R.id.iv_activity)
        SimpleDraweeView iv_activity;
        @Bind(R.id.tv_home_title)
        TextView tv_home_title;
        @Bind(R.id.lay_fragment_home)
        LinearLayout lay_fragment_home;

        public HomeTitleAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * category receives the tapped item's channel value.
     */
    public interface HomeTitleListener {
        public void onItemClick(int position, String category);
    }
}
