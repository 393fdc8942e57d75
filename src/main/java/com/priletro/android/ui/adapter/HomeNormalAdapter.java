/*
 * Shows SalesMan entries as home page cards with an avatar, nickname, live title, audience count
 * and an optional type label. Callers load items through setData or addAll, and each of these
 * refreshes the whole list. onBindViewHolder fills a recycled holder from mList and picks its
 * padding from the position's column in a three-step cycle. It also sizes the avatar as a square
 * and routes taps on the card to mClickListener with that card's SalesMan.
 */
package com.priletro.android.ui.adapter;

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
import com.priletro.android.utils.ViewParams;

import java.util.ArrayList;
import java.util.List;

public class HomeNormalAdapter extends RecyclerView.Adapter<HomeNormalAdapter.HomeNormalHolder> {

    /**
     * Owned by the adapter. setData and addAll copy the caller's elements into it, so later
     * changes to the caller's list do not show up here.
     */
    private List<SalesMan> mList = new ArrayList<SalesMan>();

    /**
     * May stay null, and taps are then ignored.
     */
    private OnClickListener mClickListener;

    @Override
    public HomeNormalAdapter.HomeNormalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new HomeNormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_normal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeNormalHolder holder, int position) {
        // Declared final so the click listener below captures this exact item.
        final SalesMan liveRankInfo = mList.get(position);
        holder.mTitle.setText(liveRankInfo.getLive().getTitle());

        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(holder.mAvatar, liveRankInfo.getAvatar());
        holder.mNickName.setText(liveRankInfo.getNickname());
        // Distance is hidden for every card regardless of the data.
        holder.mDistanceLayout.setVisibility(View.GONE);


        // 设置观众数量
        if (liveRankInfo.getOnlive()) {
            // Both branches set all three views, because a recycled holder may still show the
            // state of its previous item. Audience count, online layout and title appear only
            // while the entry is live.
            holder.mOnlineCount.setVisibility(View.VISIBLE);
            ViewParams.setShadowLayer(holder.mOnlineCount);
            // The text is the audience number with a string resource appended, so 120 audience
            // gives "120" followed by that suffix.
            holder.mOnlineCount.setText(liveRankInfo.getLive().getAudience() + holder.itemView.getContext().getString(R.string.live_count_num));
            holder.mOnlineLayout.setVisibility(View.VISIBLE);
            holder.mTitle.setVisibility(View.VISIBLE);

        } else {
            holder.mOnlineCount.setVisibility(View.GONE);
            holder.mOnlineLayout.setVisibility(View.GONE);
            holder.mTitle.setVisibility(View.GONE);
        }

        // The cast assumes mItemLayout sits inside a LinearLayout, since that is the params type
        // it carries.
        LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) holder.mItemLayout.getLayoutParams();
        // This width is also used as the side of the square avatar further down.
        itemLayoutParams.width = ViewParams.getHomePageCardAvatarHeight(holder.itemView.getContext());

        int left = 0;

        // Left padding depends on position % 3. Positions 0, 3, 6 get the outer left margin,
        // positions 1, 4 get the item spacing, and positions 2, 5 get no left padding. For
        // example, position 4 gives 4 % 3 = 1, so it gets the spacing.
        if (position % 3 == 0) {
            left = ViewParams.getHomePageCardLeftMargin(holder.itemView.getContext());
        } else if (position % 3 == 2) {
            left = 0;
        } else {
            left = ViewParams.getHomePageCardItemSpace(holder.itemView.getContext());
        }


        // The right padding is reset to 0 here so a holder reused from a third-column card loses
        // its right margin.
        holder.mMainLayout.setPadding(left, 0, 0, 0);
        // 如果是最后一个
        if (position % 3 == 2) {
            // Only the third column of each cycle gets the outer margin on its right edge.
            holder.mMainLayout.setPadding(left, 0, ViewParams.getHomePageCardLeftMargin(holder.itemView.getContext()), 0);
        }
        // Only type "s" shows the label with a black shadow. Every other type hides it so a
        // recycled holder does not keep a stale label.
        if (liveRankInfo.getType().equals("s")) {
            holder.tv_anchor_type.setVisibility(View.VISIBLE);
            holder.tv_anchor_type.setText("商店");
            holder.tv_anchor_type.setShadowLayer(5.0f, 3, 3, Color.BLACK);
        } else {
            holder.tv_anchor_type.setVisibility(View.GONE);
        }
        // The width was changed on the params object, so it is set back onto the view for the new
        // size to take effect in layout.
        holder.mItemLayout.setLayoutParams(itemLayoutParams);


        // A fresh listener is installed on each bind. It replaces the one left from the holder's
        // previous item.
        holder.mItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mClickListener != null) {
                    mClickListener.onItemClick(liveRankInfo);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Width and height both come from the item width, which keeps the avatar area square.
        LinearLayout.LayoutParams avatarLayoutParams = (LinearLayout.LayoutParams) holder.mAvatarLayout.getLayoutParams();
        avatarLayoutParams.height = itemLayoutParams.width;
        avatarLayoutParams.width = itemLayoutParams.width;
        holder.mAvatarLayout.setLayoutParams(avatarLayoutParams);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Passing null turns off tap reporting.
     */
    public void setClickListener(OnClickListener pListener) {
        this.mClickListener = pListener;
    }


    /**
     * Empties the list and redraws it with no items.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents. addAll sends the single change notification.
     */
    public void setData(List<SalesMan> pList) {
        mList.clear();
        addAll(pList);
    }

    /**
     * Appends to the end, then refreshes every item rather than only the new range.
     */
    public void addAll(List<SalesMan> pList) {
        mList.addAll(pList);
        notifyDataSetChanged();
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor and must not be read before
     * that call.
     */
    class HomeNormalHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.avatar)
        SimpleDraweeView mAvatar;
        @Bind(R.id.title)
        TextView mTitle;
        @Bind(R.id.nickname)
        TextView mNickName;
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


        public HomeNormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the SalesMan of the tapped card.
     */
    public interface OnClickListener {
        public void onItemClick(SalesMan liveRankInfo);
    }
}
