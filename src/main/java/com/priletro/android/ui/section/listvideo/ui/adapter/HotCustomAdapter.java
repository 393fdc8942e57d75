/*
 * A plain RecyclerView adapter that shows a list of SalesMan as square cards one third of the
 * screen width. Each card binds the avatar, nickname, live audience count and level badge, and
 * opens the player or the user detail page on tap. The ViewHolder finds its views by id. mContext
 * is replaced with the parent's context each time a holder is created, and binding and click
 * handling then use that context.
 */
package com.priletro.android.ui.section.listvideo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.ui.section.usercenter.v2.ui.UserLevel;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.widget.StrokeTextView;

import java.util.List;

public class HotCustomAdapter extends RecyclerView.Adapter<HotCustomAdapter.ViewHolder> {
    /**
     * Kept by reference, so changes the caller makes appear after the adapter is notified.
     */
    List<SalesMan> mList;
    Context mContext;

    public HotCustomAdapter(Context context, List<SalesMan> list) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context, so later binds and clicks use the RecyclerView's
        // context.
        mContext = parent.getContext();
        // Inflates with a null parent, so the root's XML layout params are not applied. The sizing
        // below therefore targets the inner container, whose params come from its own parent in
        // the inflated tree.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_hot_custom_child, null);
        HotCustomAdapter.ViewHolder viewHolder = new HotCustomAdapter.ViewHolder(view);
        // The cast requires container_layout's parent in item_video_hot_custom_child to be a
        // FrameLayout; any other parent type throws ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewHolder.mContainerView.getLayoutParams();
        // The card is square, with both sides set to a third of the screen width; for example, a
        // 1080-pixel-wide screen gives 360 by 360 pixels.
        params.width = (int) (ViewParams.getScreenWidth(mContext) / 3);
        params.height = params.width;
        viewHolder.mContainerView.setLayoutParams(params);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // A null entry skips binding, so a recycled holder keeps its earlier content and click
        // listener.
        final SalesMan liveRankInfo = mList.get(position);
        if (liveRankInfo != null) {
            FrescoImageLoad.getInstance().displaySquareAvatarImage(viewHolder.mAvatar, liveRankInfo.getAvatar());
            ViewParams.setShadowLayer(viewHolder.mNickName);
            viewHolder.mNickName.setText(liveRankInfo.getNickname());
            if (liveRankInfo.getOnlive()) {
                viewHolder.mOnlineLayout.setVisibility(View.VISIBLE);
                ViewParams.setShadowLayer(viewHolder.mOnlineCount);
                // The audience text is the count followed by the live_count_num string; for
                // example, an audience of 5 gives "5" plus that suffix.
                viewHolder.mOnlineCount.setText(
                    liveRankInfo.getLive().getAudience() + mContext.getString(R.string.live_count_num));
            } else {
                // INVISIBLE keeps the badge's space, so live and offline cards keep the same
                // layout.
                viewHolder.mOnlineLayout.setVisibility(View.INVISIBLE);
            }
            viewHolder.mLevel.setBackgroundResource(R.drawable.level_section_common);
            viewHolder.mLevel.setText(String.valueOf(liveRankInfo.getLevel_new()));
            viewHolder.mLevel.setStroke(1, UserLevel.getTextLevel(liveRankInfo.getLevel_new()));
            // A new listener is set on every bind, replacing the previous one, so a recycled card
            // always opens the user it now displays.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The trace enter and exit calls wrap both navigation branches.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (liveRankInfo.getOnlive()) {
                        PlayerActivity.startActivity(mContext, liveRankInfo.getSid(), liveRankInfo.getLive().getStream());
                    } else {
                        UserDetailsActivity.startActivity(mContext, liveRankInfo.getSid(), liveRankInfo.getNickname());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mContainerView;
        SimpleDraweeView mAvatar;
        TextView mOnlineCount;
        RelativeLayout mOnlineLayout;
        TextView mNickName;
        StrokeTextView mLevel;

        /**
         * Each field is looked up once here instead of on every bind. An id missing from the
         * layout leaves its field null, and onBindViewHolder or onCreateViewHolder would then
         * fail.
         */
        public ViewHolder(View v) {
            super(v);
            mContainerView = (RelativeLayout) v.findViewById(R.id.container_layout);
            mAvatar = (SimpleDraweeView) v.findViewById(R.id.avatar);
            mOnlineCount = (TextView) v.findViewById(R.id.online_count);
            mOnlineLayout = (RelativeLayout) v.findViewById(R.id.online_layout);
            mNickName = (TextView) v.findViewById(R.id.tv_nickname);
            mLevel = (StrokeTextView) v.findViewById(R.id.tv_level);
        }
    }
}
