/*
 * Shows a list of SalesMan entries in a RecyclerView as cards. Each card shows a title, an avatar,
 * a nickname, a distance, an optional audience count and an optional type label. Callers fill the
 * list through setData or addAll, and each of these triggers a full refresh. onBindViewHolder
 * sizes and pads each card according to its position modulo 3. Taps are passed to an optional
 * OnClickListener that receives the bound item.
 */
package com.priletro.android.ui.section.home.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.utils.BaiduMapUtil;
import com.priletro.android.utils.ViewParams;

import java.util.ArrayList;
import java.util.List;

public class HomeAroundAdapter extends RecyclerView.Adapter<HomeAroundAdapter.HomeAroundAdapterViewHolder> {
    /**
     * Owned by the adapter. Items passed in are copied into this list, so later changes to the
     * caller's list are not shown until setData or addAll is called again.
     */
    private List<SalesMan> mList = new ArrayList<>();
    /**
     * May stay null. In that case taps on a card do nothing.
     */
    private OnClickListener mClickListener;

    public void setClickListener(OnClickListener pListener){
        this.mClickListener = pListener;
    }

    @Override
    public HomeAroundAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeAroundAdapterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_news_normal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeAroundAdapterViewHolder holder, int position) {
        final SalesMan liveRankInfo = mList.get(position);
        holder.mTitle.setText(liveRankInfo.getLive().getTitle());
        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(holder.mAvatar, liveRankInfo.getAvatar());
        holder.mNickName.setText(liveRankInfo.getNickname());

        holder.mDistanceLayout.setVisibility(View.VISIBLE);
        ViewParams.setShadowLayer(holder.mDistance);
        // Location element 1 is passed before element 0, together with the place, and the
        // resulting distance text is shown in the card.
        holder.mDistance.setText(BaiduMapUtil.getDistance1(liveRankInfo.getLocation().get(1), liveRankInfo.getLocation().get(0), liveRankInfo.getPlace()));

        // The count and its layout are shown or hidden together. Both visibilities are reset in
        // each branch so a recycled card never keeps a count from a previous live item.
        if (liveRankInfo.getOnlive()){
            holder.mOnlineCount.setVisibility(View.VISIBLE);
            ViewParams.setShadowLayer(holder.mOnlineCount);
            // The audience number is concatenated directly with the localized suffix string.
            holder.mOnlineCount.setText(liveRankInfo.getLive().getAudience() + holder.itemView.getContext().getString(R.string.live_count_num));
            holder.mOnlineLayout.setVisibility(View.VISIBLE);
        }else {
            holder.mOnlineCount.setVisibility(View.GONE);
            holder.mOnlineLayout.setVisibility(View.GONE);
        }

        // The cast requires the item layout's parent to be a LinearLayout. The width is set here
        // but only applied later, by setLayoutParams.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.mItemLayout.getLayoutParams();
        lp.width = ViewParams.getHomePageCardAvatarHeight(holder.itemView.getContext());
        int paddingLeft;
        // Worked positions: position 3 gives 3 % 3 == 0, so it uses the left margin. Position 4
        // gives 1, so it uses the item space. Position 5 gives 2, so it gets zero left padding
        // and, below, the left-margin value as right padding.
        if (position % 3 == 0) {
            paddingLeft = ViewParams.getHomePageCardLeftMargin(holder.itemView.getContext());
        } else if (position % 3 == 2) {
            paddingLeft = 0;
        } else {
            paddingLeft = ViewParams.getHomePageCardItemSpace(holder.itemView.getContext());
        }
        // Setting right padding to 0 first clears right padding left over from a recycled holder
        // that was last bound at a position where position % 3 == 2.
        holder.mMainLayout.setPadding(paddingLeft, 0,0,0);
        if (position % 3 == 2) {
            holder.mMainLayout.setPadding(paddingLeft, 0, ViewParams.getHomePageCardLeftMargin(holder.itemView.getContext()),0);
        }

        // Only type "s" shows the fixed label with a black shadow. Any other type hides it.
        if (liveRankInfo.getType().equals("s")) {
            holder.tv_anchor_type.setVisibility(View.VISIBLE);
            holder.tv_anchor_type.setText("商店");
            holder.tv_anchor_type.setShadowLayer(5, 3, 3, Color.BLACK);
        }else{
            holder.tv_anchor_type.setVisibility(View.GONE);
        }

        holder.mItemLayout.setLayoutParams(lp);
        // A new listener is attached on each bind. It captures the item bound at this moment, so
        // the callback receives the current item and not an earlier one.
        holder.mItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace enter and exit calls wrap the handling, so the callback runs between
                // them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mClickListener != null) {
                    mClickListener.onItemClick(liveRankInfo);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The avatar container is made square, with each side equal to the card width computed
        // above.
        LinearLayout.LayoutParams avatarLayoutParams = (LinearLayout.LayoutParams) holder.mAvatarLayout.getLayoutParams();
        avatarLayoutParams.height = lp.width;
        avatarLayoutParams.width = lp.width;
        holder.mAvatarLayout.setLayoutParams(avatarLayoutParams);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears the list and relies on addAll for the single notifyDataSetChanged call. pList must be
     * non-null, because ArrayList.addAll throws on null.
     */
    public void setData(List<SalesMan> pList) {
        mList.clear();
        addAll(pList);
    }

    /**
     * Appends to the existing items and then refreshes the whole list, not only the added range.
     */
    public void addAll(List<SalesMan> pList) {
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * Its fields are filled in the constructor by ButterKnife.bind, using the ids in the Bind
     * annotations.
     */
    public class HomeAroundAdapterViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title)
        TextView mTitle;
        @Bind(R.id.nickname)
        TextView mNickName;
        @Bind(R.id.avatar)
        SimpleDraweeView mAvatar;
        @Bind(R.id.distance_layout)
        LinearLayout mDistanceLayout;
        @Bind(R.id.distance)
        TextView mDistance;
        @Bind(R.id.item_layout)
        LinearLayout mItemLayout;
        @Bind(R.id.avatar_layout)
        RelativeLayout mAvatarLayout;
        @Bind(R.id.online_count)
        TextView mOnlineCount;
        @Bind(R.id.tv_anchor_type)
        TextView tv_anchor_type;
        @Bind(R.id.main_layout)
        LinearLayout mMainLayout;

        @Bind(R.id.online_layout)
        LinearLayout mOnlineLayout;

        public HomeAroundAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the SalesMan bound to the tapped card.
     */
    public interface OnClickListener {
        void onItemClick(SalesMan pLiveBean);
    }
}
