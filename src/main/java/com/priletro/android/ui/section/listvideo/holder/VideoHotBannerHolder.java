/*
 * Renders one featured salesperson in the hot video list as a cover picture with an inline video
 * player, and routes taps to an H5 page, the live player or the user's profile. onBind stores the
 * live stream URL, then fills text, follow state and click handlers from the item's SalesMan. When
 * setActive is called through ListItem, the stored URL, the player view and the cover are handed
 * to the click listener to start playback, and deactivate asks it to stop. A player listener,
 * added once per holder, swaps between cover and player as playback prepares, renders, ends,
 * errors or stops.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.waynell.videolist.visibility.items.ListItem;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.listvideo.listener.VideoHotClickListener;
import com.priletro.android.ui.section.listvideo.manage.ui.MediaPlayerWrapper;
import com.priletro.android.ui.section.listvideo.manage.ui.VideoPlayerView;
import com.priletro.android.ui.section.listvideo.model.VideoHotBannerItem;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.utils.ViewParams;

public class VideoHotBannerHolder extends BaseVideoHotHolder<VideoHotBannerItem> implements ListItem {
    /**
     * Tag values on mBtnFollow record whether a tap opens content (STATUS_FOLLOED) or sends a
     * follow request (STATUS_UNFOLLOW); the click handler compares only against STATUS_FOLLOED.
     */
    private static final String STATUS_FOLLOED = "check";
    private static final String STATUS_UNFOLLOW = "follow";
    private Context mContext;
    /**
     * Stream URL from the latest onBind; setActive passes it on, so an activation before any bind
     * passes null.
     */
    private String mCurrentUrl;
    private VideoHotClickListener mClickListener;
    /**
     * Guards bindVideoData so the player listener is registered only on the first bind of this
     * holder, not again each time the reused holder is rebound.
     */
    private boolean mPlayerListenerAdded;
    @Bind(R.id.iv_pic)
    SimpleDraweeView mIvPic;
    @Bind(R.id.btn_follow)
    Button mBtnFollow;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_user_id)
    TextView mTvUserId;
    @Bind(R.id.lay_online)
    LinearLayout mLayOnline;
    @Bind(R.id.online_count)
    TextView mOnlieCount;
    @Bind(R.id.video_item_layout)
    RelativeLayout mVideoItemLayout;
    @Bind(R.id.video_player_view)
    VideoPlayerView mVideoPlayerView;
    @Bind(R.id.border_view)
    View mBorderView;

    /**
     * The base constructor binds the views before the listener and context fields are set; the
     * context comes from the item view and is used to start activities.
     */
    public VideoHotBannerHolder(View itemView, VideoHotClickListener clickListener) {
        super(itemView);
        mClickListener = clickListener;
        mContext = itemView.getContext();
    }


    @Override
    public void onBind(int position, final VideoHotBannerItem iItem) {
        // Requires the item's SalesMan and its Live to be non-null, even for H5 entries, because
        // the stream is read before any branch.
        mCurrentUrl = iItem.getSalesMan().getLive().getStream();
        bindBasicData(position, iItem.getSalesMan());
        bindVideoData(iItem.getSalesMan());
    }

    @Override
    public void onRecycled(int position, VideoHotBannerItem item) {

    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {
        // Playback is not started here but delegated to the listener with this position, the
        // player view, the cover and mCurrentUrl; setVideoIsActive then records that a video is
        // active.
        mClickListener.onVideoPlay(newActiveViewPosition, mVideoPlayerView, mIvPic, mCurrentUrl);
        mClickListener.setVideoIsActive(true);
    }

    @Override
    public void deactivate(View currentView, int position) {
        // Stops through the listener without naming this item, then clears the active flag.
        mClickListener.onVideoStop();
        mClickListener.setVideoIsActive(false);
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

    private void bindBasicData(int position, final SalesMan salesMan) {
        // The shadow is applied on every bind, to all four views, whether or not they end up
        // visible.
        ViewParams.setShadowLayer(mTvUserName);
        ViewParams.setShadowLayer(mTvUserId);
        ViewParams.setShadowLayer(mOnlieCount);
        ViewParams.setShadowLayer(mBtnFollow);

        // The cover always loads from getH5_pic, for H5 and normal entries alike, with 400 and 400
        // passed as the size arguments.
        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(mIvPic, salesMan.getH5_pic(), 400, 400);
        // H5 entries only show the picture and a "view" button
        if (1 == salesMan.getIs_h5()) {
            mBtnFollow.setText("查看");
            // The tag is not consulted for H5 entries, because the click handler checks getIs_h5
            // before it reads the tag.
            mBtnFollow.setTag(STATUS_FOLLOED);
            mLayOnline.setVisibility(View.GONE);
            mTvUserId.setVisibility(View.GONE);
            mTvUserName.setVisibility(View.GONE);
        } else {
            if (salesMan.getIs_followed()) {
                mBtnFollow.setText("查看");
                mBtnFollow.setTag(STATUS_FOLLOED);
            } else {
                mBtnFollow.setText("关注");
                mBtnFollow.setTag(STATUS_UNFOLLOW);
            }
            // Visibility is set explicitly because a reused holder may still have these views
            // hidden by an earlier H5 entry.
            mTvUserId.setVisibility(View.VISIBLE);
            mTvUserName.setVisibility(View.VISIBLE);
            mTvUserName.setText(salesMan.getNickname());
            // For example, user number 1234 gives the text "ID 1234".
            mTvUserId.setText(String.valueOf("ID " + salesMan.getUser_number()));
            if (salesMan.getOnlive()) {
                mLayOnline.setVisibility(View.VISIBLE);
                // The audience count comes before the suffix, so 57 gives "57人正在看"; a holder whose
                // salesperson is offline hides the row instead.
                mOnlieCount.setText(String.valueOf(salesMan.getLive().getAudience() + "人正在看"));
            } else {
                mLayOnline.setVisibility(View.GONE);
            }
        }

        // All three click handlers capture the SalesMan from this bind and are replaced on each
        // rebind, so taps always act on the current item.
        mIvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (1 == salesMan.getIs_h5()) {
                    mClickListener.goH5Show(salesMan.getH5_url());
                } else {
                    // Opens the live player only when the salesperson is live and the stream is
                    // non-empty; otherwise it falls back to the profile page.
                    if (salesMan.getOnlive() && !TextUtils.isEmpty(salesMan.getLive().getStream())) {
                        PlayerActivity.startActivity(mContext, salesMan.getSid(), salesMan.getLive().getStream());
                    } else {
                        UserDetailsActivity.startActivity(mContext, salesMan.getSid(), salesMan.getNickname());
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mBtnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (1 == salesMan.getIs_h5()) {
                    mClickListener.goH5Show(salesMan.getH5_url());
                } else {
                    // Reads the tag rather than getIs_followed, so a follow made by an earlier tap
                    // on this bind is honoured without refreshing the model.
                    if (mBtnFollow.getTag().equals(STATUS_FOLLOED)) {
                        if (!TextUtils.isEmpty(salesMan.getLive().getStream()) && salesMan.getOnlive()) {
                            PlayerActivity.startActivity(mContext, salesMan.getSid(), salesMan.getLive().getStream());
                        } else {
                            UserDetailsActivity.startActivity(mContext, salesMan.getSid(), salesMan.getNickname());
                        }
                    } else {
                        // Switches to the followed state before the listener handles the follow,
                        // so a second tap opens content instead of following again.
                        mBtnFollow.setText("查看");
                        mBtnFollow.setTag(STATUS_FOLLOED);
                        mClickListener.onFollowSaleClick(salesMan.getSid());
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void bindVideoData(final SalesMan salesMan) {
        // Tapping the player does the same as tapping the cover.
        mVideoPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (1 == salesMan.getIs_h5()) {
                    mClickListener.goH5Show(salesMan.getH5_url());
                } else {
                    if (salesMan.getOnlive() && !TextUtils.isEmpty(salesMan.getLive().getStream())) {
                        PlayerActivity.startActivity(mContext, salesMan.getSid(), salesMan.getLive().getStream());
                    } else {
                        UserDetailsActivity.startActivity(mContext, salesMan.getSid(), salesMan.getNickname());
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The return comes after the click listener is set, so a rebind skips only the player
        // listener registration.
        if (mPlayerListenerAdded) {
            return;
        }
        mPlayerListenerAdded = true;
        // Show the cover picture until the video actually renders
        mVideoPlayerView.addMediaPlayerListener(new MediaPlayerWrapper.MainThreadMediaPlayerListener() {
            @Override
            public void onVideoSizeChangedMainThread(int width, int height) {

            }

            @Override
            public void onVideoPreparedMainThread() {
                // Both the prepared callback and the rendering-start info reveal the player; the
                // cover is made INVISIBLE, not GONE, so it keeps its layout space.
                mIvPic.setVisibility(View.INVISIBLE);
                mVideoPlayerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoCompletionMainThread() {
                // Completion, error and stop all restore the cover and hide the player, so a
                // finished or failed video falls back to the still picture.
                mIvPic.setVisibility(View.VISIBLE);
                mVideoPlayerView.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onErrorMainThread(int what, int extra) {
                mIvPic.setVisibility(View.VISIBLE);
                mVideoPlayerView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onBufferingUpdateMainThread(int percent) {

            }

            @Override
            public void onVideoStoppedMainThread() {
                mIvPic.setVisibility(View.VISIBLE);
                mVideoPlayerView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onInfoMainThread(int what) {
                // Any other info code leaves the views unchanged.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mIvPic.setVisibility(View.INVISIBLE);
                    mVideoPlayerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
