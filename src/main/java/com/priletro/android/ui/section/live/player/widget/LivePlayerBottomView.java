/*
 * A custom bottom bar for the live player: a comment box with a send button, and share,
 * red-envelope, buy and follow buttons that forward taps to an OnLiveBottomClickListener. Only the
 * two-argument constructor inflates the layout, binds the children and attaches listeners, so the
 * other methods expect it to have run and a listener to be set before any tap. Typing swaps the
 * right-hand buttons and balance for the send button, and sending clears the box, which swaps them
 * back. Timed tip popups anchored to the follow and buy buttons are dismissed after ten seconds,
 * and that is recorded in CommonInfoPre.
 */
package com.priletro.android.ui.section.live.player.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ab.util.AbToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.global.ActivityCollector;
import com.priletro.android.model.sp.CommonInfoPre;
import com.priletro.android.ui.section.live.player.listener.OnLiveBottomClickListener;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.utils.popupwindow.CustomPopupWindow;
import com.priletro.android.widget.DisableCopyEditView;
import com.priletro.android.widget.autofittextview.AutofitTextView;

public class LivePlayerBottomView extends LinearLayout {

    private final static String TAG = LivePlayerBottomView.class.getSimpleName();

    private LayoutInflater mInflater;
    private Context mContext;

    OnLiveBottomClickListener mListener;
    DisableCopyEditView mReviewEdit;
    ImageView mSendBtn;
    ImageButton mShareBtn;
    SimpleDraweeView mEnvelopeBtn;
    SimpleDraweeView buyBtn;
    ImageButton mFollowBtn;
    LinearLayout mLayBottomRight;
    private AutofitTextView mBalance;
    private TextView watermark;

    public LivePlayerBottomView(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when inflating from XML. initView must run before
     * setClickListener, because the listeners are attached to the fields that initView fills in.
     */
    public LivePlayerBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.activity_live_player_bottom_view, this);
        initView();
        setClickListener();
        mReviewEdit.setBackgroundResource(R.color.transparent);
    }

    public LivePlayerBottomView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        mReviewEdit = (DisableCopyEditView) findViewById(R.id.review_edit);
        mSendBtn = (ImageView) findViewById(R.id.sendBtn);
        mShareBtn = (ImageButton) findViewById(R.id.shareBtn);
        mEnvelopeBtn = (SimpleDraweeView) findViewById(R.id.envelopeBtn);
        buyBtn = (SimpleDraweeView) findViewById(R.id.buyBtn);
        mFollowBtn = (ImageButton) findViewById(R.id.followBtn);
        mLayBottomRight = (LinearLayout) findViewById(R.id.lay_bottom_right);
        mBalance = (AutofitTextView) findViewById(R.id.my_balance);
        watermark = (TextView) findViewById(R.id.my_balance_watermark);
        ViewParams.setShadowLayer(mReviewEdit);
        mReviewEdit.setBackgroundResource(R.color.transparent);
        // The single filter limits the box by a weighted length rather than a plain character
        // count; see filter below.
        mReviewEdit.setFilters(new InputFilter[]{filter});
    }

    public void showEnvelopeBtn() {

        mEnvelopeBtn.setVisibility(VISIBLE);
    }

    /**
     * An empty or null url leaves the current image unchanged, with no placeholder cleared or
     * shown.
     */
    public void setEnvelopeImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            FrescoImageLoad.getInstance().displayNoPlaceHolderImage(url,mEnvelopeBtn);
        }
    }

    public void setBuyBtnImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            FrescoImageLoad.getInstance().displayNoPlaceHolderImage(url, buyBtn);
        }
    }

    public void setBalance(double balance) {
        // The balance is first rounded to two decimals with ConvertUtil.roundHalfDown and then
        // formatted by Strings.parseMoney before the prefix is added.
        mBalance.setText("余额:" + ConvertUtil.getString(Strings.parseMoney(ConvertUtil.roundHalfDown(balance, 2))));
    }

    public void showEnvelopeImage(boolean pShow) {
    }

    /**
     * Only the buy button's visibility changes; any image set by setBuyBtnImage is kept for when
     * it is shown again.
     */
    public void showBuyBtnImage(boolean pShow) {


        if (pShow) {
            buyBtn.setVisibility(VISIBLE);
            buyBtn.postInvalidate();
        } else {
            buyBtn.setVisibility(GONE);
        }
        postInvalidate();
    }


    private void setClickListener() {

        mSendBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trimming happens before both checks, so text that differs only in surrounding
                // spaces counts as a repeat of the last message.
                String content = mReviewEdit.getText().toString();
                content = content.trim();
                // A send is dropped only when both conditions hold: CommonUtil.isFastDoubleClick
                // reports the last accepted click as too recent, and the text matches the last
                // one. A different text sent quickly still goes through.
                if (CommonUtil.isFastDoubleClick(lastClickTime) && content.equals(lastContent)) {
                    return;
                }
                if (content.length() > 100) {
                    AbToastUtil.showToast(mContext, R.string.live_comment_limit);
                    return;
                }
                // The timestamp and content are recorded before the empty check, so an empty
                // attempt also resets the double-click window.
                lastContent = content;
                lastClickTime = System.currentTimeMillis();
                // Writing the trimmed text back fires afterTextChanged, so text made only of
                // spaces empties the box and restores the right-hand buttons before the toast.
                mReviewEdit.setText(content);
                if (TextUtils.isEmpty(mReviewEdit.getText())) {
                    AbToastUtil.showToast(mContext, R.string.live_comment_empty);
                    return;
                }
                // mListener is used without a null check, so setOnLiveBottomListener must be
                // called before the first tap on any button.
                mListener.onSendBtnClick(content);
                // Clearing the box fires afterTextChanged with length 0, which hides the send
                // button again.
                mReviewEdit.getText().clear();
            }
        });

        mShareBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onShareBtnClick();
            }
        });

        mEnvelopeBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onEnvelopeBtnClick();
            }
        });

        buyBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onBuyBtnClick();
            }
        });

        mFollowBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onFollowBtnClick();
            }
        });


        mReviewEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length > 0) {
                    mSendBtn.setVisibility(VISIBLE);
                    mBalance.setVisibility(GONE);
                    watermark.setVisibility(GONE);
                    mLayBottomRight.setVisibility(GONE);
                } else {
                    mLayBottomRight.setVisibility(VISIBLE);
                    mSendBtn.setVisibility(GONE);
                    mBalance.setVisibility(VISIBLE);
                    watermark.setVisibility(VISIBLE);
                }
            }
        });

    }

    /**
     * These start at construction time with an empty string, so an empty first message within the
     * double-click window is dropped before reaching the empty-text toast.
     */
    private long lastClickTime = System.currentTimeMillis();
    private String lastContent = "";

    public void setOnLiveBottomListener(OnLiveBottomClickListener listener) {
        this.mListener = listener;
    }

    public void hideFollowBtn() {
        mFollowBtn.clearAnimation();
        mFollowBtn.setVisibility(GONE);
        mFollowBtn.postInvalidate();
    }

    public void showFollowBtn() {
    }

    public void showFollowBtnPopupwindow() {
        // The tip is skipped when CommonInfoPre.getPopupTipIsFirstShow returns true, which happens
        // once setPopupTipTag has stored true after an earlier tip was shown, or when the call
        // comes too soon after another click.
        if (CommonInfoPre.getPopupTipIsFirstShow(mContext) || CommonUtil.isFastDoubleClick()) {
            return;
        }
        final PopupWindow popupWindow = CustomPopupWindow.showTipPopupWindow(mFollowBtn, R.layout.popuw_live_follow_top_tip, false);
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If PlayerActivity is gone after ten seconds, the popup is not dismissed here and
                // the shown tag is not saved, so the tip can appear again later.
                if (ActivityCollector.isActivityExist(PlayerActivity.class)) {
                    popupWindow.dismiss();
                    CommonInfoPre.setPopupTipTag(mContext, true);
                }
            }
        }, POP_TIMEOUT);
    }

    private static final int POP_TIMEOUT = 10 * 1000;

    public void showShopBtnPopupwindow() {
        // The 500 ms delay runs before anything is checked, so the activity and tag checks reflect
        // the state at that later moment, not at call time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ActivityCollector.isActivityExist(PlayerActivity.class)) {
                    return;
                }
                if (CommonInfoPre.getPopupTipIsFirstShow(mContext)) {
                    return;
                }
                // The buy button is looked up again by id instead of using the buyBtn field, and
                // is anchored even when showBuyBtnImage has hidden it.
                final PopupWindow popupWindow = CustomPopupWindow.showTipPopupWindow(findViewById(R.id.buyBtn), R.layout.popuw_live_store_top_tip, false);
                // Like the follow tip, this dismissal only runs while PlayerActivity still exists.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ActivityCollector.isActivityExist(PlayerActivity.class)) {
                            popupWindow.dismiss();
                            CommonInfoPre.setPopupTipTag(mContext, true);
                        }
                    }
                }, POP_TIMEOUT);
            }
        }, 500);
    }

    /**
     * @description 隐藏编辑框
     */
    public void hideEditView() {
        // The edit view is passed to the listener, which decides how to hide the keyboard; this
        // view does not change its own state here.
        mListener.onHideKeyBoard(mReviewEdit);
    }
    /**
     * 判断输入框 字符长度
     */
    private final int maxLen = 60;
    /**
     * Returning a non-null CharSequence replaces the inserted text with it, so this filter trims
     * insertions to fit a budget of 60. ASCII characters (below 128) cost 1 and any other
     * character costs 2.
     */
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence src, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            int dindex = 0;
            int count = 0;

            // The whole existing text is weighed, including any range dstart to dend that the
            // insertion will replace. The loop stops once the budget is passed.
            while (count <= maxLen && dindex < dest.length()) {
                char c = dest.charAt(dindex++);
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
            }

            if (count > maxLen) {
                return dest.subSequence(0, dindex - 1);
            }

            int sindex = 0;
            // The new text is weighed, continuing from the existing total. For example, with 59
            // ASCII characters already present and one non-ASCII character typed, count goes from
            // 59 to 61.
            while (count <= maxLen && sindex < src.length()) {
                char c = src.charAt(sindex++);
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
            }

            if (count > maxLen) {
                // The character that pushed the count over the budget is dropped. In the example
                // above, sindex falls from 1 to 0, so an empty string is returned and nothing is
                // inserted.
                sindex--;
            }

            return src.subSequence(0, sindex);
        }
    };

}
