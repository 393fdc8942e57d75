/*
 * A vlayout DelegateAdapter section that shows SalesMan entries as cards with avatar, nickname,
 * level badge and, for live users, an audience count. The LayoutHelper given at construction is
 * returned as the section's layout. The list is kept by reference, so clear() empties the caller's
 * list too. A tap opens the player for a live user and the user detail page otherwise. In top-3
 * mode the first card gets a different text size, and every other card goes back to the size read
 * from its inflated layout.
 */
package com.priletro.android.ui.section.listvideo.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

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

public class CustomHomeSubAdapter extends DelegateAdapter.Adapter<CustomHomeSubAdapter.ViewHolder> {

    /**
     * Shared with the caller rather than copied, so outside edits need a notify call before the
     * view reflects them.
     */
    private List<SalesMan> mList;
    Context mContext;
    private LayoutHelper mLayoutHelper;
    private VirtualLayoutManager.LayoutParams mLayoutParams;

    /**
     * When true, position 0 gets its own text size in onBindViewHolder.
     */
    private boolean isTop3 = false;

    public CustomHomeSubAdapter(Context context, List<SalesMan> list, LayoutHelper layoutHelper,
                                @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.mList = list;
        this.mContext = context;
        mLayoutHelper = layoutHelper;
        mLayoutParams = layoutParams;
    }

    public CustomHomeSubAdapter(Context context, LayoutHelper layoutHelper, List<SalesMan> list, boolean top3) {
        // The default params use -1 (MATCH_PARENT) for the width and a height of 300 pixels.
        this(context, list, layoutHelper, new VirtualLayoutManager.LayoutParams(-1, 300));
        this.isTop3 = top3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes attachToRoot false because RecyclerView attaches the item view itself. The parent
        // is still needed so the root's XML layout params are kept.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hot_normal_v3,
            parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final SalesMan liveRankInfo = mList.get(position);
        // A null entry leaves the holder untouched, including any text and click listener from an
        // earlier bind.
        if (liveRankInfo != null) {
            // Recycled holders may still carry the first card's size, so every other position
            // restores the pixel sizes captured in the ViewHolder using COMPLEX_UNIT_PX. The top-3
            // branch passes Tools.sp2px(mContext, 6) to the one-argument setTextSize.
            if (position == 0 && isTop3) {
                viewHolder.mNickName.setTextSize(Tools.sp2px(mContext, 6));
                viewHolder.mOnlineCount.setTextSize(Tools.sp2px(mContext, 6));
            } else {
                viewHolder.mNickName.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.mNickNameTextSize);
                viewHolder.mOnlineCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.mOnlineCountTextSize);
            }
            FrescoImageLoad.getInstance().displaySquareAvatarImage(viewHolder.mAvatar, liveRankInfo.getAvatar());
            ViewParams.setShadowLayer(viewHolder.mNickName);
            viewHolder.mNickName.setText(liveRankInfo.getNickname());
            // The audience text is the count followed by the live_count_num string; for example,
            // an audience of 12 becomes "12" plus that suffix.
            if (liveRankInfo.getOnlive()) {
                viewHolder.mOnlineLayout.setVisibility(View.VISIBLE);
                ViewParams.setShadowLayer(viewHolder.mOnlineCount);
                viewHolder.mOnlineCount.setText(
                    liveRankInfo.getLive().getAudience() + mContext.getString(R.string.live_count_num));
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so cards with and without it
                // keep the same layout.
                viewHolder.mOnlineLayout.setVisibility(View.INVISIBLE);
            }
            viewHolder.mLevel.setBackgroundResource(R.drawable.level_section_common);
            viewHolder.mLevel.setText(String.valueOf(liveRankInfo.getLevel_new()));
            viewHolder.mLevel.setStroke(1, UserLevel.getTextLevel(liveRankInfo.getLevel_new()));
            // A new listener is set on each bind, replacing the one from the holder's previous
            // position, so a recycled card always opens the user it now shows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The NBSEventTraceEngine enter and exit calls bracket the navigation, so the
                    // exit runs after either branch.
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

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    /**
     * Empties the shared list, which also empties the caller's list, then redraws the whole
     * section.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.avatar)
        SimpleDraweeView mAvatar;

        @Bind(R.id.online_count)
        TextView mOnlineCount;

        @Bind(R.id.online_layout)
        RelativeLayout mOnlineLayout;

        @Bind(R.id.tv_nickname)
        TextView mNickName;

        @Bind(R.id.tv_level)
        StrokeTextView mLevel;

        /**
         * The nickname size in pixels as inflated, captured before any bind changes it, and used
         * to undo the top-3 size.
         */
        float mNickNameTextSize;

        float mOnlineCountTextSize;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views must be bound before their default text sizes can be read on the next two
            // lines.
            ButterKnife.bind(this, itemView);
            mNickNameTextSize = mNickName.getTextSize();
            mOnlineCountTextSize = mOnlineCount.getTextSize();
        }
    }
}
