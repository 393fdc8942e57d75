/*
 * Bottom toolbar for the live streamer. One click handler maps each of seven buttons, by view id,
 * to a method on OnStreamerBottomClickListener. The mirror and beauty buttons also flip their
 * selected state after notifying the listener, starting with beauty selected and mirror not.
 * showCustom picks which of the two custom images is visible, and the listener must be set before
 * any button is pressed.
 */
package com.priletro.android.ui.section.live.recorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.ui.section.live.recorder.listener.OnStreamerBottomClickListener;

/**
 * Bottom toolbar of the live streamer. Each button forwards to OnStreamerBottomClickListener. Every
 * constructor inflates and wires the buttons.
 */
@NBSInstrumented
public class CameraStreamerBottomView extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    LayoutInflater mInflater;
    ImageButton mShareBtn, mMirrorBtn, mBeautyBtn, mCamerabtn;
    ImageView mCustomBtn, mCustomGoods, mSettingVip;

    /**
     * Set by setOnBottomClickListener; onClick calls it without a null check.
     */
    OnStreamerBottomClickListener mClickListener;

    public CameraStreamerBottomView(Context context) {
        this(context, null);
    }

    public CameraStreamerBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.fragment_live_streamer_bottom, this);
        initView();
        onListener();
        setData();
    }

    public CameraStreamerBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        mShareBtn = (ImageButton) findViewById(R.id.btn_share);
        mMirrorBtn = (ImageButton) findViewById(R.id.btn_mirror);
        mBeautyBtn = (ImageButton) findViewById(R.id.btn_beauty);
        mCamerabtn = (ImageButton) findViewById(R.id.btn_camera);
        mCustomBtn = (ImageView) findViewById(R.id.custom);
        mCustomGoods = (ImageView) findViewById(R.id.custom_goods);
        mSettingVip = (ImageView) findViewById(R.id.iv_set_vip);
    }

    private void onListener() {
        mShareBtn.setOnClickListener(this);
        mMirrorBtn.setOnClickListener(this);
        mBeautyBtn.setOnClickListener(this);
        mCamerabtn.setOnClickListener(this);
        mCustomBtn.setOnClickListener(this);
        mCustomGoods.setOnClickListener(this);
        mSettingVip.setOnClickListener(this);
    }

    private void setData() {
        // Sets the initial toggle states: beauty starts on and mirror off, and each click in
        // onClick inverts them.
        mBeautyBtn.setSelected(true);
        mMirrorBtn.setSelected(false);
    }

    public void setOnBottomClickListener(OnStreamerBottomClickListener onBottomClickListener) {
        this.mClickListener = onBottomClickListener;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Compares ids rather than view references, and each branch forwards exactly one listener
        // call.
        if (v.getId() == mShareBtn.getId()) {
            mClickListener.onShareBtnClick();
        } else if (v.getId() == mMirrorBtn.getId()) {
            mClickListener.onSwitchMirrorClick();
            // The selected state is inverted only after the listener runs. An unselected mirror
            // button becomes selected on the first click and unselected on the second, and the
            // listener's result is never read back.
            if (mMirrorBtn.isSelected()) {
                mMirrorBtn.setSelected(false);
            } else {
                mMirrorBtn.setSelected(true);
            }
        } else if (v.getId() == mBeautyBtn.getId()) {
            mClickListener.onSwitchBeaytyClick();
            if (mBeautyBtn.isSelected()) {
                mBeautyBtn.setSelected(false);
            } else {
                mBeautyBtn.setSelected(true);
            }
        } else if (v.getId() == mCamerabtn.getId()) {
            // Camera, custom, goods and vip clicks only forward to the listener and change no view
            // state.
            mClickListener.onSwitchCameraClick();
        } else if (v.getId() == mCustomBtn.getId()) {

            mClickListener.onCustom();
        } else if (v.getId() == mCustomGoods.getId()) {
            mClickListener.onCustomGoods();
        } else if (v.getId() == mSettingVip.getId()) {
            mClickListener.onSetVip();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void showCustom(String pType) {
        // "e" shows mCustomBtn and hides mCustomGoods; any other value does the reverse, so
        // exactly one is visible after the call. The match is exact and case-sensitive, so "E"
        // counts as another value.
        if (pType.equals("e")) {
            mCustomGoods.setVisibility(GONE);
            mCustomBtn.setVisibility(VISIBLE);
        } else {
            mCustomGoods.setVisibility(VISIBLE);
            mCustomBtn.setVisibility(GONE);
        }
    }
}
