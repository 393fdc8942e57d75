package com.priletro.android.ui.section.home.adapter;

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
import com.priletro.android.utils.BaiduMapUtil;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.widget.StrokeTextView;

import java.util.List;

/**
 * A vlayout DelegateAdapter block that shows SalesMan entries as tiles. Each tile shows a square
 * avatar, a distance in the nickname view, an optional audience count and a level badge. The
 * adapter uses the caller's list directly, so clear() empties that same list. onCreateLayoutHelper
 * supplies the helper passed in at construction. A tap opens the player for live entries and the
 * user-details screen otherwise.
 */
public class HomeAroundV2Adapter extends DelegateAdapter.Adapter<HomeAroundV2Adapter.HomeAroundAdapterViewHolder> {
    Context mContext;
    private List<SalesMan> mList;
    private LayoutHelper mLayoutHelper;
    /**
     * Only the four-argument constructor sets this. When true, position 0 gets larger text.
     */
    private boolean isTop3 = false;
    //自动布局管理器.LayoutParams
    private VirtualLayoutManager.LayoutParams mLayoutParams;

    /**
     * Stores dataList by reference and does not copy it. Changes made by the caller appear after a
     * notify call, and clear() empties the caller's list.
     */
    public HomeAroundV2Adapter(Context context, List<SalesMan> dataList
            , LayoutHelper layoutHelper
            , @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.mList = dataList;
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutParams = layoutParams;
    }

    /**
     * Delegates to the main constructor with layout params of full width and height 300, then
     * records the top-3 flag.
     */
    public HomeAroundV2Adapter(Context context, LayoutHelper layoutHelper, List<SalesMan> data, boolean bool) {
        this(context, data, layoutHelper, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        this.isTop3 = bool;
    }

    @Override
    public HomeAroundAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeAroundAdapterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_hot_normal_v3, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeAroundAdapterViewHolder mViewHolder, int position) {
        final SalesMan liveRankInfo = mList.get(position);
        // Null entries are still counted by getItemCount and show an empty row.
        if (liveRankInfo != null) {
            // Example: with isTop3 true, position 0 gets 6sp text and every other position gets
            // 4sp. The sizes are converted to pixels first and set with COMPLEX_UNIT_PX, so they
            // are not scaled a second time.
            if (position == 0 && isTop3) {
                mViewHolder.mNickName.setTextSize(TypedValue.COMPLEX_UNIT_PX, Tools.sp2px(mContext, 6));
                mViewHolder.mOnlineCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, Tools.sp2px(mContext, 6));
            } else {
                mViewHolder.mNickName.setTextSize(TypedValue.COMPLEX_UNIT_PX, Tools.sp2px(mContext, 4));
                mViewHolder.mOnlineCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, Tools.sp2px(mContext, 4));
            }

            FrescoImageLoad.getInstance().displaySquareAvatarImage(mViewHolder.mAvatar, liveRankInfo.getAvatar());

            ViewParams.setShadowLayer(mViewHolder.mNickName);
            // The nickname view receives the distance text built from location elements 1 and 0
            // and the place, not the nickname.
            mViewHolder.mNickName.setText(BaiduMapUtil.getDistance1(liveRankInfo.getLocation().get(1), liveRankInfo.getLocation().get(0), liveRankInfo.getPlace()));

            // INVISIBLE, not GONE, keeps the online area's space reserved, so tiles keep the same
            // layout whether or not the entry is live.
            if (liveRankInfo.getOnlive()) {
                mViewHolder.mOnlineLayout.setVisibility(View.VISIBLE);
                ViewParams.setShadowLayer(mViewHolder.mOnlineCount);
                mViewHolder.mOnlineCount.setText(liveRankInfo.getLive().getAudience() + mContext.getString(R.string.live_count_num));
            } else {
                mViewHolder.mOnlineLayout.setVisibility(View.INVISIBLE);
            }

            // The background and number are set on every bind. The stroke colour comes from
            // UserLevel for this level.
            mViewHolder.mLevel.setBackgroundResource(R.drawable.level_section_common);
            mViewHolder.mLevel.setText(String.valueOf(liveRankInfo.getLevel_new()));
            mViewHolder.mLevel.setStroke(1, UserLevel.getTextLevel(liveRankInfo.getLevel_new()));

            // The branch is chosen at tap time from getOnlive. Live entries open the player with
            // the sid and the stream, and other entries open user details with the sid and the
            // nickname.
            mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (liveRankInfo.getOnlive()) {
                        PlayerActivity.startActivity(mContext, liveRankInfo.getSid(), liveRankInfo.getLive().getStream());
                    } else {
                        UserDetailsActivity.startActivity(mContext, liveRankInfo.getSid(), liveRankInfo.getNickname());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            // Resets every view a recycled holder could still show and removes the click listener,
            // so a null entry shows a blank tile that cannot be tapped.
            mViewHolder.mAvatar.setController(null);
            mViewHolder.mNickName.setText(null);
            mViewHolder.mOnlineCount.setText(null);
            mViewHolder.mOnlineLayout.setVisibility(View.INVISIBLE);
            mViewHolder.mLevel.setText(null);
            mViewHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the helper passed to the constructor, which decides how vlayout arranges this
     * adapter's items.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Empties the shared list passed in at construction, and then refreshes the whole list.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor.
     */
    public class HomeAroundAdapterViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.avatar)
        SimpleDraweeView mAvatar;
        @Bind(R.id.tv_nickname)
        TextView mNickName;
        @Bind(R.id.tv_level)
        StrokeTextView mLevel;
        @Bind(R.id.online_count)
        TextView mOnlineCount;
        @Bind(R.id.online_layout)
        RelativeLayout mOnlineLayout;

        public HomeAroundAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
