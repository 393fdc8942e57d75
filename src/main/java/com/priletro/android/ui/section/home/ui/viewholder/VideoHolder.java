/*
 * Shows one live-stream card in a list: the first ranked salesman's title and avatar, and a muted
 * KSY media player that plays the stream on a surface view. In onBind, the stream URL decides
 * whether to build a new player, reload the existing one, or release it. The list's activity and
 * lifecycle callbacks then start or pause playback and toggle the cover image. mKsyMediaPlayer,
 * mUrl and isRecycled are the shared state: isRecycled is true whenever no player has been built
 * since the last release. The player callbacks attach the surface, start playback once prepared
 * and show the cover while buffering.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYMediaPlayer;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.waynell.videolist.visibility.items.ListItem;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.external.ksy.VideoSurfaceView;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.section.home.ui.OnHomeItemClickListener;
import com.priletro.android.ui.section.home.ui.item.VideoItem;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;

import java.io.IOException;
import java.util.List;

/**
 * 直播
 */

public class VideoHolder extends BaseViewHolder<VideoItem> implements ListItem {
    Context mContext;
    OnHomeItemClickListener mClickListener;
    VideoItem mVideoItem;
    @Bind(R.id.player_surface)
    VideoSurfaceView mVideoSurfaceView;
    @Bind(R.id.rlt_video)
    RelativeLayout mRltVideo;
    @Bind(R.id.img_cover)
    SimpleDraweeView mCoverImg;
    @Bind(R.id.rlt_surface)
    RelativeLayout mRltSurface;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Null until initMediaPlayer runs and again after release; pause, start, reload and release
     * all check for null first.
     */
    KSYMediaPlayer mKsyMediaPlayer;
    SurfaceHolder mSurfaceHolder = null;
    /**
     * Both stay 0 until onPrepared seeds them, which keeps onVideoSizeChanged from acting before
     * preparation.
     */
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    private String mUrl;
    /**
     * Starts true, is set false by initMediaPlayer and true again by release; onBind reads it to
     * choose between building a player and reloading one.
     */
    private boolean isRecycled = true;
    boolean isOnActive = false;

    public VideoHolder(View itemView, Context context, OnHomeItemClickListener listener) {
        super(itemView);
        mContext = context;
        mClickListener = listener;

        // Same height rule as the empty-state card, (screen width - dip2px(24)) / 1.1 truncated,
        // so 1008 becomes 916 and both card types get equal heights.
        int vw = ViewParams.getScreenWidth(mContext) - Tools.dip2px(mContext, 24);
        vw = (int) (vw / 1.1);
        RelativeLayout.LayoutParams vparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, vw);
        mRltVideo.setLayoutParams(vparams);
    }

    @Override
    public void onBind(int position, final VideoItem item) {
        mVideoItem = item;
        Log.e("VideoHolder", "onBind");
        // Only the first rank entry is shown; an empty list leaves the views, URL and player from
        // the previous bind unchanged.
        List<SalesMan> salesMans = item.getNewsAllBean().getLiveRankInfos();
        if (salesMans.size() > 0) {
            final SalesMan salesMan = salesMans.get(0);
            mTvTitle.setText(salesMan.getLive().getTitle());
            FrescoImageLoad.getInstance().displayNoPlaceHolderImage(salesMan.getAvatar(), mCoverImg);
            mCoverImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    UserDetailsActivity.startActivity(mContext, salesMan.getSid(), salesMan.getNickname());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            // No stream: the cover stays visible, mUrl is cleared so setActive and deactivate skip
            // playback, the player is released, and taps on the surface do nothing.
            if (TextUtils.isEmpty(salesMan.getLive().getStream())) {
                mCoverImg.setVisibility(View.VISIBLE);
                mUrl = "";
                release();
                mRltSurface.setOnClickListener(null);
            } else {
                mUrl = salesMan.getLive().getStream();
                mRltSurface.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        PlayerActivity.startActivity(mContext, salesMan.getSid(), salesMan.getLive().getStream());
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                // After a release, or before any player exists, a new player is built for mUrl;
                // otherwise the existing player is reloaded with the new URL, so a reused holder
                // keeps its player.
                if (isRecycled) {
                    initMediaPlayer();
                } else {
                    reload();
                }
                mCoverImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRecycled(int position, VideoItem item) {
        // Releasing here sets isRecycled, so the next onBind builds a fresh player.
        release();
    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {
        Log.e("VideoHolder", "setActive");
        // Playback and the cover change only when a stream URL exists, but loadData and the active
        // flag are reported either way; mVideoItem must already be set by onBind.
        if (!TextUtils.isEmpty(mUrl)) {
            start();
            mCoverImg.setVisibility(View.GONE);
        }
        mClickListener.loadData(newActiveViewPosition, mVideoItem.getTag(), mVideoItem.getNewsAllBean());
        isOnActive = true;
        mClickListener.setVideoIsActive(isOnActive);
    }

    @Override
    public void deactivate(View currentView, int position) {
        // Pauses rather than releases, so a later setActive can resume the same player, and shows
        // the cover over the paused video.
        if (!TextUtils.isEmpty(mUrl)) {
            pause();
            mCoverImg.setVisibility(View.VISIBLE);
        }

        isOnActive = false;
        mClickListener.setVideoIsActive(isOnActive);
    }

    @Override
    public void onPause() {
        pause();
    }

    @Override
    public void onStart() {
        start();
    }

    @Override
    public void onRelease() {
        release();
    }

    private void pause() {
        if (mKsyMediaPlayer != null) {
            mKsyMediaPlayer.pause();
        }
    }

    private void reload() {
        if (mKsyMediaPlayer != null) {
            mKsyMediaPlayer.reload(mUrl, true);
        }
    }

    private void start() {
        if (mKsyMediaPlayer != null) {
            mKsyMediaPlayer.start();
        }
    }

    private void release() {
        if (mKsyMediaPlayer != null) {
            mKsyMediaPlayer.release();
            // Nulling the field turns later pause, start and reload calls into no-ops until
            // initMediaPlayer builds a new player.
            mKsyMediaPlayer = null;
            isRecycled = true;
        }
    }

    /**
     * Attaches the player to the surface when the surface is created and detaches it when the
     * surface is destroyed, so the player is not left drawing to a dead surface; a size change
     * re-applies scaling mode 2 while playing.
     */
    private final SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (mKsyMediaPlayer != null && mKsyMediaPlayer.isPlaying()) {
                mKsyMediaPlayer.setVideoScalingMode(2);
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mKsyMediaPlayer != null) {
                mKsyMediaPlayer.setDisplay(holder);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mKsyMediaPlayer != null) {
                mKsyMediaPlayer.setDisplay(null);
            }
        }
    };

    public void initMediaPlayer() {
        // The surface is made transparent and the callback is registered so the player gets
        // attached to the surface once it exists.
        mVideoSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        mSurfaceHolder = mVideoSurfaceView.getHolder();
        mSurfaceHolder.addCallback(mSurfaceCallback);
        mVideoSurfaceView.setKeepScreenOn(true);
        mKsyMediaPlayer = new KSYMediaPlayer.Builder(mContext).build();
        mKsyMediaPlayer.setOnCompletionListener(mOnCompletionListener);
        mKsyMediaPlayer.setOnPreparedListener(mOnPreparedListener);
        mKsyMediaPlayer.setOnInfoListener(mOnInfoListener);
        mKsyMediaPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangeListener);
        mKsyMediaPlayer.setOnErrorListener(mOnErrorListener);
        mKsyMediaPlayer.setScreenOnWhilePlaying(true);
        mKsyMediaPlayer.setVolume(0, 0);
        // Listeners and zero volume on both channels are set before prepareAsync, which returns at
        // once; playback begins in onPrepared. An IOException is only printed, and isRecycled
        // still becomes false, so the next bind reloads this player.
        try {
            mKsyMediaPlayer.setDataSource(mUrl);
            mKsyMediaPlayer.prepareAsync();
            mVideoSurfaceView.postInvalidate();
        } catch (IOException e) {
            e.printStackTrace();
        }
        isRecycled = false;
    }

    private IMediaPlayer.OnPreparedListener mOnPreparedListener = new IMediaPlayer.OnPreparedListener() {
        public void onPrepared(IMediaPlayer mp) {
            // Seeding the stored size with the screen width and dip2px(250) makes both fields
            // non-zero, so onVideoSizeChanged starts comparing; playback starts as soon as
            // preparation ends, whether or not the card is active.
            mVideoWidth = ViewParams.getScreenWidth(mContext);
            mVideoHeight = Tools.dip2px(mContext, 250);

            mKsyMediaPlayer.setVideoScalingMode(2);
            if (mKsyMediaPlayer != null) {
                mKsyMediaPlayer.start();
            }
        }
    };

    public IMediaPlayer.OnInfoListener mOnInfoListener = new IMediaPlayer.OnInfoListener() {
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
            switch (what) {
                // Shows the cover while the stream is buffering and hides it once buffering ends;
                // other info codes are ignored, and false is returned in every case.
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    mCoverImg.setVisibility(View.VISIBLE);
                    break;

                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    mCoverImg.setVisibility(View.GONE);
                    break;
            }
            return false;
        }
    };

    private IMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {

            // 如果判断成立，说明显示的size非真实的视频的size
            // 那么需要调用setVideoScalingMode再次设置一下，保证VideoView的显示正常
            if (mVideoWidth > 0 && mVideoHeight > 0) {
                // If the reported size differs from the stored one, the player's own video size is
                // stored and scaling mode 2 is re-applied: a stored size of 1080x750 and a report
                // of 1280x720 stores 1280x720, and a later identical report does nothing.
                if (width != mVideoWidth || height != mVideoHeight) {
                    mVideoWidth = mp.getVideoWidth();
                    mVideoHeight = mp.getVideoHeight();
                    // 调整界面size
                    if (mKsyMediaPlayer != null) {
                        mKsyMediaPlayer.setVideoScalingMode(2);
                    }
                }
            }
        }
    };

    private IMediaPlayer.OnCompletionListener mOnCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
        }
    };

    private IMediaPlayer.OnErrorListener mOnErrorListener = new IMediaPlayer.OnErrorListener() {
        // Every error code reaches default and returns false; the holder neither shows the cover
        // nor releases the player on error.
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            switch (what) {
                default:
                    return false;
            }
        }
    };
}
