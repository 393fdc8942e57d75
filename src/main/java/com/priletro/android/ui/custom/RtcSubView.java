/*
 * Drives a live-stream connection panel that switches among four sub-panels: a connection request
 * with a countdown, a connected view, an end-call confirmation and an audience view. The public
 * setters choose which sub-panel is showing. The button handlers move between the confirmation
 * panel and the others, and report follow and close actions to the listener. A main-thread Handler
 * counts the request timeout down once per second, and only while the request panel is visible.
 * The countdown is started by setRtcConnecting and stopped by removeHandler, setPlayerRtcConnected
 * or the OK button.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.ui.section.live.listener.OnRtcViewClickListener;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;

public class RtcSubView extends FrameLayout {
    Context mContext;
    private RelativeLayout mRtcApplyView;

    private TextView mRtcApplyNickname;
    private RoundedImageView mRtcApplySaleAvatar;

    private TextView mRtcApplyTimeDesc, mRtcApplyStatus;
    private LinearLayout mRtcApplyTimeView;
    private ImageButton mBtnApplyClose;

    private RelativeLayout mRtcConnectedView;
    private TextView mRtcConnectedSaleNickname;
    private ImageButton mBtnConnectedClose;

    private LinearLayout mRtcFinishView;
    private TextView mRtcFinishTips;
    private Button mBtnFinishOk, mBtnFinishCancel;

    private RelativeLayout mRtcAudienceView;
    private ImageButton mBtnAudienceFollow;
    private TextView mRtcAudienceSubNickname;

    /**
     * Id passed to onFollowRtcSale when the follow button is tapped; it is set by
     * setAudienceLayout, so that must be called before the button can be used.
     */
    private String mSubSid;
    private OnRtcViewClickListener mListener;
    /**
     * Seconds left in the request countdown, loaded from the timeout in setRtcConnecting and
     * decremented by each HANDLER_S message.
     */
    private int mScond = 0;
    /**
     * TIME_SECOND is the delay in milliseconds between countdown ticks; HANDLER_S is the only
     * message code the handler acts on.
     */
    private final int TIME_SECOND = 1000, HANDLER_S = 1;

    public RtcSubView(Context context) {
        this(context, null);
        mContext = context;
    }

    public RtcSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    /**
     * Both shorter constructors chain here, so the layout is always inflated and children found
     * before the shadow and click listeners are applied.
     */
    public RtcSubView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        inflate(context, R.layout.rtc_sub_view, this);
        initView();
        ViewParams.setShadowLayer(mRtcConnectedSaleNickname);
        setClickListener();
    }

    private void initView() {
        mRtcApplyView = (RelativeLayout) findViewById(R.id.rtc_apply_view);
        mRtcApplyNickname = (TextView) findViewById(R.id.rtc_apply_sale_nickname);
        mRtcApplySaleAvatar = (RoundedImageView) findViewById(R.id.rtc_apply_sale_avatar);
        mRtcApplyTimeDesc = (TextView) findViewById(R.id.rtc_apply_time_desc);
        mRtcApplyStatus = (TextView) findViewById(R.id.rtc_apply_status);
        mRtcApplyTimeView = (LinearLayout) findViewById(R.id.rtc_apply_time_view);
        mBtnApplyClose = (ImageButton) findViewById(R.id.btn_apply_close);

        mRtcConnectedView = (RelativeLayout) findViewById(R.id.rtc_connected_view);
        mRtcConnectedSaleNickname = (TextView) findViewById(R.id.rtc_connected_sale_nickname);
        mBtnConnectedClose = (ImageButton) findViewById(R.id.btn_rtc_connected_close);


        mRtcFinishView = (LinearLayout) findViewById(R.id.rtc_finish_view);
        mRtcFinishTips = (TextView) findViewById(R.id.rtc_finish_tips);
        mBtnFinishOk = (Button) findViewById(R.id.btn_finish_ok);
        mBtnFinishCancel = (Button) findViewById(R.id.btn_finish_cancel);
        mRtcAudienceView = (RelativeLayout) findViewById(R.id.rtc_audience_view);
        mBtnAudienceFollow = (ImageButton) findViewById(R.id.btn_audience_follow);
        mRtcAudienceSubNickname = (TextView) findViewById(R.id.rtc_audience_sub_nickname);
    }

    private void setClickListener() {
        // Both close buttons only open the confirmation panel; the call ends only if OK is then
        // pressed.
        mBtnApplyClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                setRtcFinishViewVisibility(View.VISIBLE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mBtnConnectedClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                setRtcFinishViewVisibility(View.VISIBLE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mBtnAudienceFollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // mListener must already be set through setRtcViewClickListener; the button hides
                // itself after reporting the follow.
                mListener.onFollowRtcSale(mSubSid);
                setBtnAudienceFollowVisibility(View.GONE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mBtnFinishCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Cancel hides the confirmation and brings back the close button of whichever
                // panel is still visible; the request panel is checked first.
                setRtcFinishViewVisibility(View.GONE);
                if (mRtcApplyView.getVisibility() == View.VISIBLE) {
                    setBtnApplyCloseVisibility(View.VISIBLE);
                } else if (mRtcConnectedView.getVisibility() == View.VISIBLE) {
                    setBtnConnectedCloseVisibility(View.VISIBLE);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mBtnFinishOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The listener is told to close, then the countdown messages are dropped so no
                // further ticks update the hidden request panel.
                mListener.onCloseRtc();
                removeHandler();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The casts assume the parent types these children have in rtc_sub_view; changing that
        // layout's nesting needs these types changed too.
        LinearLayout.LayoutParams paramsImage = (LinearLayout.LayoutParams) mRtcApplySaleAvatar.getLayoutParams();
        LinearLayout.LayoutParams paramsName = (LinearLayout.LayoutParams) mRtcApplyNickname.getLayoutParams();
        LinearLayout.LayoutParams paramsCancel = (LinearLayout.LayoutParams) mBtnFinishCancel.getLayoutParams();
        LinearLayout.LayoutParams paramsOk = (LinearLayout.LayoutParams) mBtnFinishOk.getLayoutParams();

        RelativeLayout.LayoutParams paramsTimeViewParams = (RelativeLayout.LayoutParams) mRtcApplyTimeView.getLayoutParams();
        RelativeLayout.LayoutParams paramsBtnFollow = (RelativeLayout.LayoutParams) mBtnAudienceFollow.getLayoutParams();
        RelativeLayout.LayoutParams mParamsSubSale = (RelativeLayout.LayoutParams) mRtcAudienceSubNickname.getLayoutParams();

        // The orientation comes from the current resources rather than newConfig; landscape uses a
        // flat 2 with no conversion, while portrait values go through Tools.dip2px.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            paramsImage.topMargin = 2;
            paramsName.topMargin = 2;
            paramsCancel.topMargin = 2;
            paramsOk.topMargin = 2;
            paramsTimeViewParams.bottomMargin = 2;
            paramsBtnFollow.bottomMargin = 2;
            mParamsSubSale.bottomMargin = 2;
        } else {
            paramsImage.topMargin = Tools.dip2px(mContext, 15f);
            paramsName.topMargin = Tools.dip2px(mContext, 6f);
            paramsCancel.topMargin = Tools.dip2px(mContext, 15f);
            paramsOk.topMargin = Tools.dip2px(mContext, 15f);
            paramsTimeViewParams.bottomMargin = Tools.dip2px(mContext, 20f);
            paramsBtnFollow.bottomMargin = Tools.dip2px(mContext, 25f);
            mParamsSubSale.bottomMargin = Tools.dip2px(mContext, 10f);
        }
        // Re-assigning the mutated params makes each view request a new layout with the new
        // margins.
        mRtcApplySaleAvatar.setLayoutParams(paramsImage);
        mRtcApplyNickname.setLayoutParams(paramsName);
        mBtnFinishOk.setLayoutParams(paramsOk);
        mBtnFinishCancel.setLayoutParams(paramsCancel);
        mRtcApplyTimeView.setLayoutParams(paramsTimeViewParams);
        mBtnAudienceFollow.setLayoutParams(paramsBtnFollow);
        mRtcAudienceSubNickname.setLayoutParams(mParamsSubSale);
    }

    /**
     * 推流端请求连线
     */
    public void setRtcConnecting(final int timeout, String avatarUrl, String nickName) {
        // With timeout 3 the label shows 3, the immediate message turns it to 2, one second later
        // to 1, and the next tick reaches 0 and shows the no-answer text.
        mScond = timeout;
        mRtcApplyNickname.setText(nickName);
        mRtcApplyTimeDesc.setText(String.valueOf(timeout));
        FrescoImageLoad.getInstance().displayStaticImage(avatarUrl, mRtcApplySaleAvatar, 200, 200, R.drawable.avatar_default);
        setRtcApplyViewVisibility(View.VISIBLE);
        setBtnApplyCloseVisibility(View.VISIBLE);

        setRtcConnectedViewVisibility(View.GONE);
        setRtcFinishViewVisibility(View.GONE);
        setRtcApplyStatusVisibility(View.VISIBLE);
        setRtcAudienceViewVisibility(View.GONE);
        setBtnAudienceFollowVisibility(View.GONE);
        // Pending ticks are cleared first so a repeated request restarts the countdown instead of
        // running two chains that would tick twice per second.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(HANDLER_S);
    }

    /**
     * 观众端连线 已接通
     */
    public void setPlayerRtcConnected() {
        // Stops the countdown because the request panel is hidden from here on.
        removeHandler();
        setRtcApplyViewVisibility(View.GONE);
        setRtcConnectedViewVisibility(View.VISIBLE);
        setRtcFinishViewVisibility(View.GONE);
    }

    /**
     * 连线接通
     */
    public void setStreamerRtcConnected() {
        // The countdown is not removed here; while the request panel is hidden each tick only
        // reschedules itself without decrementing.
        setRtcApplyViewVisibility(View.GONE);
        setRtcConnectedViewVisibility(View.VISIBLE);
        setBtnConnectedCloseVisibility(View.VISIBLE);
        setRtcConnectedSaleNickNameVisibility(View.GONE);
        setRtcFinishViewVisibility(View.GONE);
    }

    /**
     * 观众端
     */
    public void setAudienceLayout(boolean isFollowSubSale, String subZid, String nickName) {
        mSubSid = subZid;
        // A followed user gets the nickname and no follow button; a user not yet followed gets the
        // follow button and no nickname.
        setBtnAudienceFollowVisibility(isFollowSubSale ? View.GONE : View.VISIBLE);
        setSubNickNameVisibility(isFollowSubSale ? View.VISIBLE : View.GONE);
        mRtcAudienceSubNickname.setText(nickName);
        setRtcAudienceViewVisibility(View.VISIBLE);
        setRtcApplyViewVisibility(View.GONE);
        setRtcConnectedViewVisibility(View.GONE);
        setRtcFinishViewVisibility(View.GONE);
    }

    public void setRtcViewClickListener(OnRtcViewClickListener listener) {
        this.mListener = listener;
    }

    public void removeHandler() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Like each visibility helper below, it cancels any view animation before changing visibility,
     * then queues a redraw with postInvalidate, which may be called off the UI thread.
     */
    public void setRtcFinishViewVisibility(int visibility) {
        mRtcFinishView.clearAnimation();
        mRtcFinishView.setVisibility(visibility);
        mRtcFinishView.postInvalidate();
    }

    private void setRtcApplyViewVisibility(int visibility) {
        mRtcApplyView.clearAnimation();
        mRtcApplyView.setVisibility(visibility);
        mRtcApplyView.postInvalidate();
    }

    private void setRtcConnectedViewVisibility(int visibility) {
        mRtcConnectedView.clearAnimation();
        mRtcConnectedView.setVisibility(visibility);
        mRtcConnectedView.postInvalidate();
    }

    private void setRtcConnectedSaleNickNameVisibility(int visibility) {
        mRtcConnectedSaleNickname.clearAnimation();
        mRtcConnectedSaleNickname.setVisibility(visibility);
        mRtcConnectedSaleNickname.postInvalidate();
    }

    private void setRtcAudienceViewVisibility(int visibility) {
        mRtcAudienceView.clearAnimation();
        mRtcAudienceView.setVisibility(visibility);
        mRtcAudienceView.postInvalidate();
    }

    private void setBtnConnectedCloseVisibility(int visibility) {
        mBtnConnectedClose.clearAnimation();
        mBtnConnectedClose.setVisibility(visibility);
        mBtnConnectedClose.postInvalidate();
    }

    private void setRtcApplyStatusVisibility(int visibility) {
        mRtcApplyStatus.clearAnimation();
        mRtcApplyStatus.setVisibility(visibility);
        mRtcApplyStatus.postInvalidate();
    }


    private void setBtnAudienceFollowVisibility(int visibility) {
        mBtnAudienceFollow.clearAnimation();
        mBtnAudienceFollow.setVisibility(visibility);
        mBtnAudienceFollow.postInvalidate();
    }

    public void setSubNickNameVisibility(int visibility) {
        mRtcAudienceSubNickname.clearAnimation();
        mRtcAudienceSubNickname.setVisibility(visibility);
        mRtcAudienceSubNickname.postInvalidate();
    }

    private void setBtnApplyCloseVisibility(int visibility) {
        mBtnApplyClose.clearAnimation();
        mBtnApplyClose.setVisibility(visibility);
        mBtnApplyClose.postInvalidate();
    }

    // Counts down the apply timeout once per second while the apply view is shown
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_S:
                    // While the request panel is hidden the count is frozen, but the tick below
                    // still reschedules, so the countdown resumes if the panel is shown again.
                    if (mRtcApplyView.getVisibility() == View.VISIBLE) {
                        mScond--;
                        // The count is checked only for exactly zero after decrementing, so the
                        // starting timeout should be at least 1 for this branch to be reached.
                        if (mScond == 0) {
                            mRtcApplyStatus.setVisibility(View.GONE);
                            mRtcApplyTimeDesc.setText("无应答");
                            mHandler.removeCallbacksAndMessages(null);
                            // Breaking here skips the reschedule below, ending the chain after the
                            // no-answer text is shown.
                            break;
                        } else {
                            mRtcApplyTimeDesc.setText(String.valueOf(mScond));
                        }
                    }
                    // Each tick schedules the next, giving one message per second until zero is
                    // reached or the messages are removed.
                    mHandler.sendEmptyMessageDelayed(HANDLER_S, TIME_SECOND);
                    break;
                default:
                    break;
            }
        }
    };
}
