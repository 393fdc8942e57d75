/*
 * Renders the home banner row: an auto-cycling image pager with title, nickname and main title, a
 * sign-in prompt, and loading or reload panels. The constructor sizes the pager area once from the
 * screen width. onBind reads the item's NewsAllBean and uses its getIs_already flag, banner list
 * size and request status to choose which panels are visible, then passes the banner list to the
 * pager. The pager hands each banner object to the initData, onTitleChange and onImageClick
 * callbacks. Both click paths end in bannerClick, which opens a web, player, user or family screen
 * depending on the banner type.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.sdk.android.util.CommonUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.waynell.videolist.visibility.items.ListItem;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.ui.activity.FamilyJoinMembersActivity;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.activity.WebViewActivity;
import com.priletro.android.ui.section.home.bean.BannerDataInfo;
import com.priletro.android.ui.section.home.bean.NewsAllBean;
import com.priletro.android.ui.section.home.ui.OnHomeItemClickListener;
import com.priletro.android.ui.section.home.ui.item.BannerItem;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.widget.LoopViewPagerLayout;
import com.priletro.android.widget.autofittextview.AutofitTextView;

public class BannerViewHolder extends BaseViewHolder<BannerItem> implements ListItem {
    @Bind(R.id.view_main_loopViewPager)
    LoopViewPagerLayout mViewLoopViewPager;
    @Bind(R.id.bannerTitle)
    TextView mBannerTitle;
    @Bind(R.id.star_nickname)
    TextView mStarNickName;
    @Bind(R.id.container_layout)
    LinearLayout mContainerLayout;
    @Bind(R.id.empty_relative)
    RelativeLayout mEmptyRelativeLayout;
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;
    @Bind(R.id.loading_layout)
    RelativeLayout mLoadLayout;
    @Bind(R.id.root_content)
    RelativeLayout mRootView;
    @Bind(R.id.no_data_image)
    ImageView mNoDataImg;
    @Bind(R.id.no_data_str)
    TextView mNoDataStr;
    @Bind(R.id.all_recommment)
    TextView mMainTitle;
    @Bind(R.id.tv_sign_in_notice)
    AutofitTextView mSignNotice;
    @Bind(R.id.tv_to_sign_in)
    TextView mToSign;
    @Bind(R.id.ll_sign_in_layout)
    RelativeLayout mSignInLayout;

    /**
     * Receives sign-in and banner-reload taps. It is called without a null check, so it must be
     * non-null whenever those listeners can fire.
     */
    OnHomeItemClickListener mClickListener;
    /**
     * The last bound item, replaced on every onBind.
     */
    BannerItem mBannerItem;
    /**
     * Used for sizing, string lookups and starting activities.
     */
    Context mContext;

    public BannerViewHolder(View itemView, Context context, OnHomeItemClickListener listener) {
        super(itemView);
        this.mContext = context;
        this.mClickListener = listener;
        // The card width is the screen width minus the left margin on both sides. A third of it
        // becomes the banner height. For example, a 1080 px screen with a 30 px margin gives (1080
        // - 60) / 3 = 340 px, rounded down by integer division.
        int w = ViewParams.getScreenWidth(mContext) - ViewParams.getHomePageCardLeftMargin(mContext) * 2;
        w = w / 3;
        // The pager and its placeholder get the same height, so the row keeps its size either way.
        // These fields must already be bound when super returns, since they are dereferenced here.
        // The params assume a LinearLayout parent for the pager and a RelativeLayout parent for
        // the placeholder.
        mViewLoopViewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, w));
        mEmptyRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, w));

    }

    @Override
    public void onBind(int position, BannerItem iItem) {
        mBannerItem = iItem;
        // Neither the bean nor its banner list is checked for null. The item must carry a bean,
        // and getBannerDataInfos must return a list, because size() is called on it below.
        NewsAllBean newsAllBean = mBannerItem.getNewsAllBean();
        // Cycling and wheel are switched on at every bind, before any data reaches the pager
        // further down.
        mViewLoopViewPager.setCycle(true);
        mViewLoopViewPager.setWheel(true);
        // Each bind installs a new listener that replaces the previous one and forwards taps to
        // onSignIn.
        mToSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every click handler in this class wraps its work between these trace enter and
                // exit calls.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mClickListener.onSignIn();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // When getIs_already is 1, the sign-in row is hidden. Any other value shows it with the
        // days and score text.
        if (newsAllBean.getIs_already() == 1) {
            mSignInLayout.setVisibility(View.GONE);
        } else {
            // The top margin is set on every bind, because a recycled holder keeps the params from
            // its last item. With banners the margin is 10 dp; with none it is 0.
            if (newsAllBean.getBannerDataInfos().size() > 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSignInLayout.getLayoutParams();
                params.topMargin = CommonUtils.dp2px(mContext, 10);
                mSignInLayout.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSignInLayout.getLayoutParams();
                params.topMargin = 0;
                mSignInLayout.setLayoutParams(params);
            }
            mSignInLayout.setVisibility(View.VISIBLE);
            // home_sign_days takes two format arguments, days then score, both passed as strings.
            // For example, 3 days and a score of 20 fill them with "3" and "20".
            mSignNotice.setText(mContext.getString(R.string.home_sign_days, "" + newsAllBean.getDays(), "" + newsAllBean.getScore()));
        }

        // With no banners, the placeholder and the title container are hidden, and the whole pager
        // setup below is skipped.
        if (newsAllBean.getBannerDataInfos().size() <= 0) {
            mEmptyRelativeLayout.setVisibility(View.GONE);
            mContainerLayout.setVisibility(View.GONE);
        } else {
            mRootView.setVisibility(View.VISIBLE);
            // The request status decides which of the loading panel, the empty panel and the title
            // container is visible. A status matching none of the three constants leaves their
            // visibility as it was from the previous bind.
            if (newsAllBean.getNetRequestStatus() == NewsAllBean.NET_LOADING_TYPE) {
                if (newsAllBean.getBannerDataInfos().size() <= 0) {
                    mLoadLayout.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                    mContainerLayout.setVisibility(View.GONE);
                } else {
                    mLoadLayout.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                    mContainerLayout.setVisibility(View.VISIBLE);
                }
            }

            else if (newsAllBean.getNetRequestStatus() == NewsAllBean.NET_LOAD_FAILED_TYPE) {
                if (newsAllBean.getBannerDataInfos().size() <= 0) {
                    mLoadLayout.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mContainerLayout.setVisibility(View.GONE);
                    mNoDataImg.setImageResource(R.drawable.home_no_data);
                    mNoDataStr.setText(R.string.reload_str);
                    // Tapping the empty panel asks the listener to reload the banners.
                    mEmptyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            mClickListener.onBannerReload();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                } else {
                    mLoadLayout.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                    mContainerLayout.setVisibility(View.VISIBLE);
                }
            }

            else if (newsAllBean.getNetRequestStatus() == NewsAllBean.NET_LOAD_SUCCESS_TYPE) {
                // On success the title container is shown and both the loading and empty panels
                // are hidden.
                mLoadLayout.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                mContainerLayout.setVisibility(View.VISIBLE);
            }
            // Hands the whole banner list to the pager along with callbacks. Each callback
            // receives one entry as an Object and casts it back to BannerDataInfo.
            if (newsAllBean.getBannerDataInfos().size() > 0) {
                mViewLoopViewPager.setData(newsAllBean.getBannerDataInfos(), new LoopViewPagerLayout.ImageListener() {
                    @Override
                    public void onImageClick(Object object) {
                        // A page tap and a container tap both go through bannerClick, so they open
                        // the same destination.
                        final BannerDataInfo info = (BannerDataInfo) object;
                        bannerClick(info);
                    }

                    @Override
                    public void initData(SimpleDraweeView pageImageView, TextView onlineView, Object object) {
                        final BannerDataInfo info = (BannerDataInfo) object;
                        // Loads the banner image into the page view through the shared Fresco
                        // loader.
                        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage1(pageImageView, info.getImage());
                        // h5 and family pages hide the audience label. Stream pages show it only
                        // when getOnline_state is 1; an audience of 250, for example, shows "250"
                        // followed by the live_count_num string. Any other type leaves the label
                        // as it was.
                        if (info.getType().equals("h5") || info.getType().equals("family")) {
                            onlineView.setVisibility(View.GONE);
                        } else if (info.getType().equals("stream")) {
                            if (info.getOnline_state() == 1) {
                                onlineView.setVisibility(View.VISIBLE);
                                onlineView.setText(info.getAudience() + mContext.getString(R.string.live_count_num));
                            } else {
                                onlineView.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onTitleChange(Object object) {
                        final BannerDataInfo info = (BannerDataInfo) object;
                        // The header texts and the container's click target are all taken from the
                        // same info object. The container therefore opens the banner whose title
                        // it currently shows.
                        mBannerTitle.setText(info.getTitle());
                        mMainTitle.setText(info.getMain_title());
                        mContainerLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                bannerClick(info);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                        // The nickname is hidden for h5 and shown for stream and family. Any other
                        // type keeps the previous text and visibility.
                        if (info.getType().equals("h5")) {
                            mStarNickName.setVisibility(View.GONE);
                        } else if (info.getType().equals("stream") || info.getType().equals("family")) {
                            mStarNickName.setText(info.getNickname());
                            mStarNickName.setVisibility(View.VISIBLE);
                        }
                    }
                }, mContext);
            }
        }
    }

    /**
     * Nothing is cleared on recycle; the views keep their state until the next onBind overwrites
     * it.
     */
    @Override
    public void onRecycled(int position, BannerItem item) {

    }

    /**
     * Dispatches on the banner type, which must be non-null because equals is called on it. h5
     * opens WebViewActivity with the URL under the loadUrl extra. stream opens the player when
     * getOnline_state is 1, and otherwise the user details screen with the live id and nickname.
     * family opens the members screen by fid. Any other type does nothing.
     */
    private void bannerClick(BannerDataInfo info) {
        if (info.getType().equals("h5")) {
            Intent webIntent = new Intent(mContext, WebViewActivity.class);
            webIntent.putExtra("loadUrl", info.getUrl());
            mContext.startActivity(webIntent);
        } else if (info.getType().equals("stream")) {
            if (info.getOnline_state() == 1) {
                PlayerActivity.startActivity(mContext, info.getLive_id(), info.getStream());
            } else {
                UserDetailsActivity.startActivity(mContext, info.getLive_id(), info.getNickname());
            }
        } else if (info.getType().equals("family")) {
            FamilyJoinMembersActivity.startActivity(mContext, info.getFid());
        }
    }

    /**
     * These ListItem and lifecycle overrides do nothing for the banner row.
     */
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
}
