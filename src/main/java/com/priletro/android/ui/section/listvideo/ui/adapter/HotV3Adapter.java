/*
 * Feeds one section of a vlayout DelegateAdapter list with cells for SalesMan entries, each
 * showing an avatar, nickname and level badge, plus an audience count when the person is live. The
 * section's item count, LayoutHelper and per-cell LayoutParams all come from the constructor, so
 * the caller decides how many cells appear and how they are placed. onBindViewHolder reads mList
 * by position, so the count passed in must not exceed the list size. Tapping a cell opens the
 * player for a live entry or the user detail page otherwise.
 */
package com.priletro.android.ui.section.listvideo.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.ui.section.usercenter.v2.ui.UserLevel;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.widget.StrokeTextView;

import java.util.List;

public class HotV3Adapter extends DelegateAdapter.Adapter<HotV3Adapter.ViewHolder> {
    List<SalesMan> mList;
    Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * getItemCount returns this value as is, independent of mList.size().
     */
    private int mCount = 0;
    /**
     * Template for cell layout params; onCreateViewHolder gives each new cell its own copy built
     * from it.
     */
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Marks a section whose first cell gets a different name and audience text size in
     * onBindViewHolder.
     */
    private boolean isTop3 = false;

    public HotV3Adapter(Context context, List<SalesMan> list, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, boolean isTop3) {
        mList = list;
        mContext = context;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutParams = layoutParams;
        this.isTop3 = isTop3;
    }

    public HotV3Adapter(Context context, List<SalesMan> list, LayoutHelper layoutHelper, int count, boolean isTop3) {
        // Defaults each cell to full width and a height of 300 pixels.
        this(context, list, layoutHelper, count, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300), isTop3);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, so string lookups and the
        // activities started on click use the hosting view's context.
        mContext = parent.getContext();
        // Inflated without a parent, so the root's XML layout params are dropped; the next line
        // supplies them from mLayoutParams instead, as a copy so cells do not share one params
        // object.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_hot_normal_v3, null);
        view.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SalesMan liveRankInfo = mList.get(position);


        // Holders are recycled, so every branch below sets both states of each view it touches;
        // otherwise a cell could keep sizes, visibility or text from the entry it showed before. A
        // null entry skips all of this and leaves the old content in place.
        if (liveRankInfo != null) {
            holder.lay_rank_1.setVisibility(View.GONE);
            // Only the first cell of a top-three section changes the name and audience text size.
            // Other positions get back the sizes from the inflated layout.
            if(position==0 && isTop3){
                holder.mNickName.setTextSize(Tools.sp2px(mContext, 6));
                holder.mOnlineCount.setTextSize(Tools.sp2px(mContext, 6));
            } else {
                holder.mNickName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mNickNameSize);
                holder.mOnlineCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mOnlineCountSize);
            }
            // The hour banner appears only at position 0 and only when the entry asks for it; its
            // text is the entry's hour followed by a fixed label.
            if (position == 0&&liveRankInfo.isIs_show_hour()) {
                holder.lay_rank_1.setVisibility(View.VISIBLE);
                holder.tv_rank_1.setText(String.valueOf(liveRankInfo.getHour()+"点 小时榜"));
            } else {
                holder.lay_rank_1.setVisibility(View.GONE);
            }


            FrescoImageLoad.getInstance().displaySquareAvatarImage(holder.mAvatar, liveRankInfo.getAvatar());
            ViewParams.setShadowLayer(holder.mNickName);
            holder.mNickName.setText(liveRankInfo.getNickname());

            // INVISIBLE rather than GONE keeps the audience row's space in the cell when the
            // person is offline.
            if (liveRankInfo.getOnlive()) {
                holder.mOnlineLayout.setVisibility(View.VISIBLE);
                ViewParams.setShadowLayer(holder.mOnlineCount);
                holder.mOnlineCount.setText(liveRankInfo.getLive().getAudience() + mContext.getString(R.string.live_count_num));
            } else {
                holder.mOnlineLayout.setVisibility(View.INVISIBLE);
            }
            //等级
            holder.mLevel.setBackgroundResource(R.drawable.level_section_common);
            holder.mLevel.setText(String.valueOf(liveRankInfo.getLevel_new()));
            // Outline width 1, with the second argument taken from UserLevel for this entry's
            // level.
            holder.mLevel.setStroke(1, UserLevel.getTextLevel(liveRankInfo.getLevel_new()));


            // A new listener is set on each bind, capturing this position's entry; the live check
            // runs again at click time on that same object.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The trace engine calls bracket the click handling; the exit call runs after
                    // the activity start call returns.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (liveRankInfo.getOnlive()) {
                        PlayerActivity.startActivity(mContext, liveRankInfo.getSid(), liveRankInfo.getLive().getStream());
                    } else {
                        UserDetailsActivity.startActivity(mContext, liveRankInfo.getSid(),
                                liveRankInfo.getNickname());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // DelegateAdapter asks each sub-adapter for its helper; this returns the one given to the
        // constructor, which decides how the section lays out its cells.
        return mLayoutHelper;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mAvatar;
        TextView mOnlineCount;
        RelativeLayout mOnlineLayout;
        TextView mNickName;
        StrokeTextView mLevel;
        RelativeLayout lay_rank_1;
        ImageView iv_rank_1;
        TextView tv_rank_1;
        private float mNickNameSize;
        private float mOnlineCountSize;

        public ViewHolder(View itemView) {
            super(itemView);
            mAvatar = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
            mOnlineCount = (TextView) itemView.findViewById(R.id.online_count);
            mOnlineLayout = (RelativeLayout) itemView.findViewById(R.id.online_layout);
            mNickName = (TextView) itemView.findViewById(R.id.tv_nickname);
            mLevel = (StrokeTextView) itemView.findViewById(R.id.tv_level);
            lay_rank_1 = (RelativeLayout) itemView.findViewById(R.id.lay_rank_1);
            iv_rank_1 = (ImageView) itemView.findViewById(R.id.iv_rank_1);
            tv_rank_1 = (TextView) itemView.findViewById(R.id.tv_rank_1);
            // Captured in pixels right after lookup, before any bind changes them, so
            // onBindViewHolder can restore the layout's sizes with COMPLEX_UNIT_PX.
            mNickNameSize = mNickName.getTextSize();
            mOnlineCountSize = mOnlineCount.getTextSize();
        }
    }
}
