/*
 * Shows the top block of the hot video list: a looping image banner and a sign-in prompt. The
 * constructor sizes the banner from the screen width. onBind fills the block only when the item's
 * net type is 101: it shows the container, fills the sign-in row unless the user has already
 * signed in, and hands non-empty banner lists to the pager. Each banner page's label and click
 * target depend on the entry's type string. Sign-in taps are forwarded to the shared click
 * listener.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.waynell.videolist.visibility.items.ListItem;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SignDays;
import com.priletro.android.ui.activity.FamilyJoinMembersActivity;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.activity.WebViewActivity;
import com.priletro.android.ui.section.home.bean.BannerDataInfo;
import com.priletro.android.ui.section.listvideo.listener.VideoHotClickListener;
import com.priletro.android.ui.section.listvideo.model.VideoHotTopBannerItem;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.widget.LoopViewPagerLayout;
import com.priletro.android.widget.autofittextview.AutofitTextView;

/**
 * 播放顶部信息
 */

public class VideoHotTopBannerHolder extends BaseVideoHotHolder<VideoHotTopBannerItem> implements ListItem {
    @Bind(R.id.view_main_loopViewPager)
    LoopViewPagerLayout mViewLoopViewPager;//活动导航条
    @Bind(R.id.tv_sign_in_notice)
    AutofitTextView mTvSignInNotice;//签到说明
    @Bind(R.id.tv_to_sign_in)
    TextView mTvToSignIn;//马上签到
    @Bind(R.id.ll_sign_in_layout)
    RelativeLayout mSignInLayout;//签到布局
    @Bind(R.id.container_view)
    LinearLayout mContainerView;
    VideoHotClickListener mClickListener;
    Context mContext;

    public VideoHotTopBannerHolder(View itemView, VideoHotClickListener clickListener) {
        super(itemView);
        mClickListener = clickListener;
        mContext = itemView.getContext();
        // Usable width is the screen width minus the card's left margin on both sides. For a 1080
        // px screen with a 30 px margin, w is 1020 and the banner height is 340.
        int w = ViewParams.getScreenWidth(mContext) - ViewParams.getHomePageCardLeftMargin(mContext) * 2;
        // LinearLayout params are used because the pager sits in a LinearLayout; the width fills
        // the parent and only the height comes from w.
        mViewLoopViewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, w / 3));
    }

    @Override
    public void onBind(int position, final VideoHotTopBannerItem iItem) {
        // Nothing is bound unless the net type is 101. For any other value the container is
        // hidden.
        if (iItem.getNetType() == 101) {
            mContainerView.setVisibility(View.VISIBLE);
            //设置签到信息
            if (iItem.getSignDays() != null && iItem.getSignDays().getIs_already() != 1) {
                setSignDayData(iItem.getSignDays());
            } else {
                mSignInLayout.setVisibility(View.GONE);
            }

            //设置banner信息
            if (iItem.getDataInfos() != null&&iItem.getDataInfos().size()>0) {
                setBannerData(iItem);
            }
        } else {
            mContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * This hook and the five lifecycle hooks below it have empty bodies, so recycling, activation,
     * pause, start and release change nothing in this holder.
     */
    @Override
    public void onRecycled(int position, VideoHotTopBannerItem item) {

    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {

    }

    @Override
    public void deactivate(View currentView, int position) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRelease() {

    }


    private void setSignDayData(SignDays signDayData) {
        mSignInLayout.setVisibility(View.VISIBLE);
        // The format string receives the day count first and the score second, both converted to
        // strings.
        mTvSignInNotice.setText(mContext.getString(R.string.home_sign_days, String.valueOf(signDayData.getDays()), String.valueOf(signDayData.getScore())));//签到天数信息
        // setOnClickListener replaces any earlier listener, so rebinding the same holder does not
        // stack sign-in handlers.
        mTvToSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls bracket the handler for click tracing; onSignIn runs
                // between them.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mClickListener.onSignIn();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void setBannerData(VideoHotTopBannerItem item) {
        mViewLoopViewPager.setCycle(true);
        mViewLoopViewPager.setWheel(true);
        // The listener is called for each page; it loads the image and decides whether that page's
        // online label is shown.
        mViewLoopViewPager.setData(item.getDataInfos(), new LoopViewPagerLayout.ImageListener() {
            @Override
            public void initData(SimpleDraweeView pageImageView, TextView onlineView, Object object) {
                BannerDataInfo dataInfo = (BannerDataInfo) object;
                FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage1(pageImageView, dataInfo.getImage());
                // h5 and family entries hide the label. stream entries show it only when
                // online_state is 1. Any other type leaves the label as a previous page set it.
                if (dataInfo.getType().equals("h5") || dataInfo.getType().equals("family")) {
                    onlineView.setVisibility(View.GONE);
                } else if (dataInfo.getType().equals("stream")) {
                    if (dataInfo.getOnline_state() == 1) {
                        onlineView.setVisibility(View.VISIBLE);
                        // With an audience of 25, the label reads 25 followed by the
                        // live_count_num string.
                        onlineView.setText(dataInfo.getAudience() + mContext.getString(R.string.live_count_num));
                    } else {
                        onlineView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onImageClick(Object object) {
                // Pages carry the BannerDataInfo objects from the list given to setData, so the
                // cast mirrors that list.
                BannerDataInfo dataInfo = (BannerDataInfo) object;
                bannerClick(dataInfo);
            }

            @Override
            public void onTitleChange(Object object) {

            }
        }, mContext);


    }


    /**
     * banner点击事件
     */
    private void bannerClick(BannerDataInfo dataInfo) {
        // h5 opens the web view with the URL under the loadUrl extra. stream opens the player when
        // online_state is 1 and the user details page otherwise, both keyed by live_id. family
        // opens the member list by fid. Any other type does nothing.
        if (dataInfo.getType().equals("h5")) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("loadUrl", dataInfo.getUrl());
            mContext.startActivity(intent);
        } else if (dataInfo.getType().equals("stream")) {
            if (dataInfo.getOnline_state() == 1) {
                PlayerActivity.startActivity(mContext, dataInfo.getLive_id(), dataInfo.getStream());
            } else {
                UserDetailsActivity.startActivity(mContext, dataInfo.getLive_id(), dataInfo.getNickname());
            }
        } else if (dataInfo.getType().equals("family")) {
            FamilyJoinMembersActivity.startActivity(mContext, dataInfo.getFid());
        }
    }

}
