/*
 * Builds the panel shown before going live from fragment_live_streamer_start. The streamer types a
 * title, picks one share platform, and presses start or close. A host passes a StartLive through
 * setStreamParams, a SharePlatform through initShareInfo and an OnPreviewClickListener. Start
 * checks the network and the StartLive's isAlipay and isWechat flags, then either hands the title
 * to the listener's startLive or opens a BindAccountDialog. Later, liveShareInfo reads a JSON
 * string of share payloads and sends the one for the checked radio button to ShareUtil.
 */
package com.priletro.android.ui.section.live.recorder.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.ShareInfo;
import com.priletro.android.model.bean.SharePlatform;
import com.priletro.android.model.bean.StartLive;
import com.priletro.android.model.sp.CommonInfoPre;
import com.priletro.android.ui.dialog.BindAccountDialog;
import com.priletro.android.ui.section.live.recorder.listener.OnPreviewClickListener;
import com.priletro.android.utils.AddLengthFilter;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.ShareUtil;

/**
 * Panel shown before going live: title input, share-platform choice, start and close. Every
 * constructor inflates the layout and finds the views.
 */
@NBSInstrumented
public class CameraPreviewView extends RelativeLayout implements View.OnKeyListener, View.OnClickListener {
    private static final String SELECTED_OPTION_WEIBO = "weibo";
    private static final String SELECTED_OPTION_WEIXIN = "weixin";
    private static final String SELECTED_OPTION_EMPTY = "empty";
    private static final String SELECTED_OPTION_TIMELINE = "timeline";
    private static final String SELECTED_OPTION_QQ = "qq";
    private static final String SELECTED_OPTION_QZONE = "qzone";
    /**
     * Public, so code outside the class can reach the title field. setData gives it a length limit
     * of 20 with the live_title_limit text through AddLengthFilter.
     */
    public EditText mStreamLiveTitle;
    TextView mLiveID;
    OnPreviewClickListener mOnPreviewListener;
    private RelativeLayout closeLayout;
    private RadioGroup mRgChooseShare;
    private RadioButton mShareWeiBoBtn, mShareWeiXinBtn, mShareTimelineBtn, mShareQQBtn, mShareQzoneBtn;
    private Button mStartLiveBtn;
    /**
     * Holds the last title read from the field and starts as an empty string. startBtn,
     * startStreamerLive and getLiveTitle each refresh it.
     */
    private String mLiveTitleStr = "";
    private Context mContext;
    /**
     * Stays null until setStreamParams runs. While it is null, startBtn does nothing after its
     * network check and setStartLiveIsWeiChat throws.
     */
    private StartLive mStarLive;
    LayoutInflater mInflater;

    public CameraPreviewView(Context context) {
        this(context, null);
    }

    /**
     * The other two constructors delegate here. initView must find the views before onListener
     * attaches listeners to them, and setData runs last because it replaces two of those
     * listeners.
     */
    public CameraPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.fragment_live_streamer_start, this);
        initView();
        onListener();
        setData();
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void initView() {
        mStreamLiveTitle = (EditText) findViewById(R.id.stream_live_title);
        mRgChooseShare = (RadioGroup) findViewById(R.id.RgChooseShare);
        mShareWeiBoBtn = (RadioButton) findViewById(R.id.wb_btn);
        mShareWeiXinBtn = (RadioButton) findViewById(R.id.wx_btn);
        mShareTimelineBtn = (RadioButton) findViewById(R.id.tl_btn);
        mShareQQBtn = (RadioButton) findViewById(R.id.qq_btn);
        mShareQzoneBtn = (RadioButton) findViewById(R.id.qzone_btn);
        closeLayout = (RelativeLayout) findViewById(R.id.close_layout);
        mStartLiveBtn = (Button) findViewById(R.id.click_to_shoot);
        mLiveID = (TextView) findViewById(R.id.live_sale_id);
    }

    private void onListener() {
        // Enter on the title field goes to onKey, and the radio buttons report to onClick. The
        // listeners set here on mStartLiveBtn and closeLayout are overwritten in setData, because
        // a View keeps only one click listener.
        mStreamLiveTitle.setOnKeyListener(this);
        mShareWeiBoBtn.setOnClickListener(this);
        mShareWeiXinBtn.setOnClickListener(this);
        mShareTimelineBtn.setOnClickListener(this);
        mStartLiveBtn.setOnClickListener(this);
        mShareQQBtn.setOnClickListener(this);
        mShareQzoneBtn.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
    }

    private void setData() {
        mStartLiveBtn.setClickable(true);
        AddLengthFilter.lengthFilter(mContext, mStreamLiveTitle, 20, mContext.getString(R.string.live_title_limit));
        // Start hides the keyboard through the preview listener before any check, so
        // mOnPreviewListener must be set before the user can press it.
        mStartLiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mOnPreviewListener.hideKeyboard();
                startBtn();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mOnPreviewListener.closeLive();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Shows the current user's number from the application, so a number 1024 appears as "ID:
        // 1024".
        mLiveID.setText("ID: " + EgApplication.getInstance().getSelf().getUser_number());
    }


    /**
     * Must be called before start is used, because startBtn and setStartLiveIsWeiChat both read
     * the stored StartLive.
     */
    public void setStreamParams(StartLive startLive) {
        mStarLive = startLive;

    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of Enter counts, so one press starts once even though both the down and
        // up events arrive here.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            startBtn();
        }
        // Returning false leaves the event unconsumed, so the EditText still gets its default key
        // handling.
        return false;
    }


    /**
     * Only the radio buttons still reach this method. RadioGroup moves the check mark itself, so
     * the click is only traced here.
     */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        NBSEventTraceEngine.onClickEventExit();
    }

    private void startBtn() {
        // The network is checked first; with no network, only a toast is shown and the StartLive
        // checks do not run.
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {

            if (mStarLive != null) {
                // Both account flags must be true to go live. If either is false, the bind-account
                // dialog opens instead, whatever the title holds.
                if (mStarLive.isAlipay()&& mStarLive.isWechat()) {
                    // 直接跳转进入推流状态
                    if (TextUtils.isEmpty(mStreamLiveTitle.getText())) {
                        AbToastUtil.showToast(mContext, R.string.live_title_empty_tip);
                    } else {
                        mLiveTitleStr = mStreamLiveTitle.getText().toString();

                        startStreamerLive();
                    }

                } else {
                    // The dialog receives the same StartLive, is anchored at the bottom and has a
                    // transparent window background.
                    BindAccountDialog bindDialog = new BindAccountDialog(mContext, Gravity.BOTTOM, mStarLive);
                    bindDialog.show();
                    Window dialogWindow = bindDialog.getWindow();
                    dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                    // The width is set to the full display width, for example 1080 pixels on a
                    // 1080-wide screen, then written back with setAttributes.
                    lp.width = d.getWidth(); // 宽度
                    dialogWindow.setAttributes(lp);


                }
            }
        }

    }


    public void setOnPreviewListener(OnPreviewClickListener onPreviewListener) {
        this.mOnPreviewListener = onPreviewListener;
    }

    /**
     * Shows the buttons of the offered share platforms and checks the default one.
     */
    public void initShareInfo(SharePlatform sharePlatform) {

        // Each button is made visible only when its key appears in the platform list. Nothing here
        // hides a button, so a button whose key is absent keeps its state from the layout.
        if (checkIsExistPlat(sharePlatform, "Weibo")) {
            mShareWeiBoBtn.setVisibility(View.VISIBLE);
        }
        if (checkIsExistPlat(sharePlatform, "weChat")) {
            mShareWeiXinBtn.setVisibility(View.VISIBLE);
        }
        if (checkIsExistPlat(sharePlatform, "moments")) {
            mShareTimelineBtn.setVisibility(View.VISIBLE);

        }
        if (checkIsExistPlat(sharePlatform, "qq")) {
            mShareQQBtn.setVisibility(View.VISIBLE);
        }
        if (checkIsExistPlat(sharePlatform, "qqZone")) {
            mShareQzoneBtn.setVisibility(View.VISIBLE);
        }
        // Any default_share other than weChat, moments, qqZone or qq checks the Weibo button,
        // including Weibo itself or an unknown value, even if that button was not made visible.
        // Checking one button in the RadioGroup unchecks the others.
        if (sharePlatform.getDefault_share().equals("weChat")) {
            mShareWeiXinBtn.setChecked(true);
        } else if (sharePlatform.getDefault_share().equals("moments")) {
            mShareTimelineBtn.setChecked(true);
        } else if (sharePlatform.getDefault_share().equals("qqZone")) {
            mShareQzoneBtn.setChecked(true);
        } else if (sharePlatform.getDefault_share().equals("qq")) {
            mShareQQBtn.setChecked(true);
        } else {
            mShareWeiBoBtn.setChecked(true);
        }


    }

    /**
     * Needs an exact, case-sensitive match, so "qq" in the list matches the "qq" key but "QQ" does
     * not. The scan stops at the first hit, and an empty list gives false.
     */
    private boolean checkIsExistPlat(SharePlatform sharePlatform, String targetStr) {
        boolean isExist = false;
        for (String platform : sharePlatform.getPlatform()) {
            if (targetStr.equals(platform)) {
                isExist = true;
                break;
            }

        }
        return isExist;
    }


    /**
     * Expects a JSON object keyed Weibo, weChat, moments, qq and qqZone, each parsing into a
     * ShareInfo. Only the entry for the checked radio button is read.
     */
    public void liveShareInfo(String shareInfoJsonStr) {
        try {
            JSONObject shareInfoObj = JSON.parseObject(shareInfoJsonStr);

            // The checked id is compared against each button in turn. With no button checked, no
            // branch matches and nothing is shared.
            if (mRgChooseShare.getCheckedRadioButtonId() == mShareWeiBoBtn.getId()) {

                /**
                 *  微博
                 */
                ShareInfo shareInfo = shareInfoObj.getObject("Weibo", ShareInfo.class);
                // The numbers 4, 2, 3, 7 and 8 passed to shareToSocial are shareType codes, one
                // per platform, handed on unchanged to ShareUtil.commonShare.
                shareToSocial(shareInfo, 4);

            } else if (mRgChooseShare.getCheckedRadioButtonId() == mShareWeiXinBtn.getId()) {

                /**
                 *  微信
                 */
                ShareInfo shareInfo = shareInfoObj.getObject("weChat", ShareInfo.class);
                shareToSocial(shareInfo, 2);

            } else if (mRgChooseShare.getCheckedRadioButtonId() == mShareTimelineBtn.getId()) {

                /**
                 *  微信朋友圈
                 */

                ShareInfo shareInfo = shareInfoObj.getObject("moments", ShareInfo.class);
                shareToSocial(shareInfo, 3);

            } else if (mRgChooseShare.getCheckedRadioButtonId() == mShareQQBtn.getId()) {

                /**
                 *  qq
                 */
                ShareInfo shareInfo = shareInfoObj.getObject("qq", ShareInfo.class);
                shareToSocial(shareInfo, 7);


            } else if (mRgChooseShare.getCheckedRadioButtonId() == mShareQzoneBtn.getId()) {

                /**
                 *  qqZone
                 */

                ShareInfo shareInfo = shareInfoObj.getObject("qqZone", ShareInfo.class);
                shareToSocial(shareInfo, 8);


            }
        } catch (Exception e) {
            // Any exception from parsing, from reading an entry or from the share call ends here,
            // with the literal text data_error shown as a toast.
            AbToastUtil.showToast(mContext, "data_error");

        }


    }

    /**
     * Builds a new ShareUtil for each share. It passes the ShareInfo's target URL, title, summary
     * and image URL plus the current user's uid.
     */
    private void shareToSocial(ShareInfo shareInfo, int shareType) {
        ShareUtil shareUtil = new ShareUtil(mInflater, mContext, CameraPreviewView.class.getName());
        shareUtil.commonShare(shareInfo.getTarget_url(), shareInfo.getTitle(), shareInfo.getSummary(),
                shareInfo.getImg_url(), EgApplication.getInstance().getSelf().getUid(), shareType);
    }

    /**
     * Reads the field again and hands it to startLive. It skips the network, account and
     * empty-title checks that startBtn makes.
     */
    public void startStreamerLive() {
        mLiveTitleStr = mStreamLiveTitle.getText().toString();
        mOnPreviewListener.startLive(mLiveTitleStr);

    }

    public String getLiveTitle() {
        mLiveTitleStr = mStreamLiveTitle.getText().toString();
        // An empty field falls back to the title saved by CommonInfoPre; a non-empty field is
        // returned exactly as typed.
        if (TextUtils.isEmpty(mLiveTitleStr)) {
            mLiveTitleStr = CommonInfoPre.getLatestStreamerTitle(mContext);
        }

        return mLiveTitleStr;
    }


    /**
     * Display defaultTitle text in hint
     *
     * @param pLiveTitleHint defaultTitle text
     */
    public void setLiveTitleHint(String pLiveTitleHint) {
        mStreamLiveTitle.setHint(pLiveTitleHint);
    }

    /**
     * Writes into the StartLive from setStreamParams, so a later start sees the new isWechat
     * value. That StartLive must already be set.
     */
    public void setStartLiveIsWeiChat(boolean isWeiChat) {
        mStarLive.setWechat(isWeiChat);
    }
}
