/*
 * Drives a four-step login panel, a choice screen, a phone-number entry, a verification-code entry
 * and a fourth screen, each a child layout whose visibility the host toggles through the
 * setLoginStep...Visibility methods. Apart from reset, the panel does not switch steps on its own;
 * it reports taps through BfLoginLayoutListener and exposes the typed phone number, the code and
 * the tel code text for the host to read. Two text watchers cap the inputs at 11 and 6 characters
 * and show or hide the next and finish buttons by input length. The code watcher also sets the
 * isConfirmReady flag, which onClick checks before it reports a finish tap.
 */
package com.priletro.android.ui.section.home.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.base.baseUI.MainActivity;
import com.priletro.android.utils.CommonUtil;

@NBSInstrumented
public class BfLoginLayout extends RelativeLayout implements View.OnClickListener {

    private Context mContext;

    // 登录步骤布局
    private RelativeLayout loginStepOne, loginStepTwo, loginStepThree, loginStepFour;
    // 第四步文案
    private TextView tvProfile2, tvProfile3;

    private TextView tvPhoneLoginBtn;
    private RelativeLayout rlWxLoginBtn;

    private TextView tvCancel;

    // 第二步布局
    private LinearLayout llTelCodeBtn;
    private EditText editPhone;
    private ImageView ivNextStep;
    private TextView tvTelCode;
    private TextView tvUserProfile;
    private TextView tvHintAccount;
    private TextView tvHintPhoneLogin;
    // 第三步布局
    private EditText editConfirmCode;
    private ImageView ivFinish;
    private RelativeLayout rlWXBindBtn;
    private TextView tvCancelConfirmCode;
    // 第四步
    private TextView tvCancelBindWx;
    private TextView tvUserAgreement;
    // 登录类型
    private int mCurrentLoginType = 1;

    /**
     * Only the code watcher writes this flag. It becomes true once the code field holds 6
     * characters, and onClick drops finish taps while it is false.
     */
    private boolean isConfirmReady = false;

    // listener
    public BfLoginLayoutListener bfLoginLayoutListener;

    public BfLoginLayout(Context context) {
        super(context);
        init(context);
    }

    public BfLoginLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BfLoginLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns to step one and empties both inputs. Clearing the texts runs the watchers, which
     * hide the next and finish buttons and set isConfirmReady back to false.
     */
    public void reset(){
        loginStepOne.setVisibility(VISIBLE);
        loginStepTwo.setVisibility(GONE);
        loginStepThree.setVisibility(GONE);
        loginStepFour.setVisibility(GONE);

        editPhone.setText("");
        editConfirmCode.setText("");
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this as the root attaches the layout's views to this panel. The
        // findViewById calls below search that inflated tree, so they must run after this line.
        LayoutInflater.from(context).inflate(R.layout.bf_login_layout,this);

        loginStepOne = (RelativeLayout) findViewById(R.id.login_step_one);
        loginStepTwo = (RelativeLayout) findViewById(R.id.login_step_two);
        loginStepThree = (RelativeLayout) findViewById(R.id.login_step_three);
        loginStepFour = (RelativeLayout) findViewById(R.id.login_step_four);

        tvProfile2 = (TextView) findViewById(R.id.tv_profile2);
        tvProfile3 = (TextView) findViewById(R.id.tv_profile3);

        tvPhoneLoginBtn = (TextView) findViewById(R.id.tv_phone_btn);
        rlWxLoginBtn = (RelativeLayout) findViewById(R.id.rl_wx_login);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);

        llTelCodeBtn = (LinearLayout) findViewById(R.id.ll_tel_code_btn);
        editPhone = (EditText) findViewById(R.id.edit_phone_num);
        ivNextStep = (ImageView) findViewById(R.id.iv_next_step);
        tvTelCode = (TextView) findViewById(R.id.tv_tel_code);
        tvUserProfile = (TextView) findViewById(R.id.tv_user_profile);
        tvHintAccount = (TextView) findViewById(R.id.tv_hint_account);

        editConfirmCode = (EditText) findViewById(R.id.edit_confirm_code);
        ivFinish = (ImageView) findViewById(R.id.iv_finish);
        rlWXBindBtn = (RelativeLayout) findViewById(R.id.rl_wx_bind);

        tvHintPhoneLogin = (TextView) findViewById(R.id.tv_hint_phone_login);
        tvCancelBindWx = (TextView) findViewById(R.id.tv_cancel_bind_wx);
        tvUserAgreement = (TextView) findViewById(R.id.tv_user_agreement);
        tvCancelConfirmCode = (TextView) findViewById(R.id.tv_cancel_confirm_code);

        loginStepOne.setVisibility(VISIBLE);

        // Listeners and input types are set only after every field above is assigned, because
        // setListener dereferences all of them.
        setListener();
    }

    /**
     * Builds the step-three hint from the typed phone number and colours only the number. For the
     * phone 123456 the text is prefix + 123456 + suffix, and the span covers indexes 4 to 10
     * because the prefix is four characters long. The field is read untrimmed, at the moment of
     * the call.
     */
    public void setHintAccount() {
        String prefix = "输入账号";
        String phone = editPhone.getText().toString();
        String suffix = "收到的验证码";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(prefix + phone + suffix);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffd500")), prefix.length(), prefix.length() + phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHintAccount.setText(spannableString);
    }

    private void setListener() {
        tvPhoneLoginBtn.setOnClickListener(this);
        rlWxLoginBtn.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        llTelCodeBtn.setOnClickListener(this);
        editPhone.setOnClickListener(this);
        ivNextStep.setOnClickListener(this);
        editConfirmCode.setOnClickListener(this);
        ivFinish.setOnClickListener(this);
        rlWXBindBtn.setOnClickListener(this);

        // The numeric input type only selects a number keyboard for both fields. The length caps
        // come from the watchers below.
        editPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        editConfirmCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        editPhone.addTextChangedListener(new PhoneEditTextWatcher());
        editConfirmCode.addTextChangedListener(new ConfirmCodeEditTextWatcher());
        editConfirmCode.setMaxEms(6);

        tvProfile2.setOnClickListener(this);
        tvProfile3.setOnClickListener(this);
        tvUserProfile.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
        tvCancelBindWx.setOnClickListener(this);

        tvCancelConfirmCode.setOnClickListener(this);
    }

    public void setTelCode(String telCode){
        tvTelCode.setText(telCode);
    }

    public void setLoginStepOneVisibility(boolean visible){
        loginStepOne.setVisibility(visible?VISIBLE:GONE);
    }

    /**
     * Showing step two opens the keyboard on the phone field and picks the hint from
     * mCurrentLoginType. It shows the next button and the profile text only if the phone field
     * already holds text, so a number typed earlier stays usable. Hiding the step closes the
     * keyboard through MainActivity.instance.
     */
    public void setLoginStepTwoVisibility(boolean visible){
        loginStepTwo.setVisibility(visible?VISIBLE:GONE);
        if (visible) {
            CommonUtil.showKeyboard(editPhone);
            if (mCurrentLoginType == 2) {
                tvHintPhoneLogin.setText("绑定手机号有助于您快速找到好友");
            } else {
                tvHintPhoneLogin.setText("手机号注册登录有助于您快速找到好友");
            }
            tvUserProfile.setVisibility(TextUtils.isEmpty(editPhone.getText().toString()) ? GONE : VISIBLE);
            ivNextStep.setVisibility(TextUtils.isEmpty(editPhone.getText().toString()) ? GONE : VISIBLE);
        } else {
            CommonUtil.hideKeyboard(MainActivity.instance, editPhone);
        }
    }

    /**
     * Each time step three is shown, the code field is cleared so an earlier code never carries
     * over. The finish button stays hidden until the watcher sees new input.
     */
    public void setLoginStepThreeVisibility(boolean visible){
        loginStepThree.setVisibility(visible?VISIBLE:GONE);

        if (visible) {
            editConfirmCode.setText("");
            CommonUtil.showKeyboard(editConfirmCode);
            ivFinish.setVisibility(View.GONE);
        } else {
            CommonUtil.hideKeyboard(MainActivity.instance, editConfirmCode);
        }
    }

    public void setLoginStepFourVisibility(boolean visible){
        loginStepFour.setVisibility(visible?VISIBLE:GONE);
    }

    /**
     * Returns a trimmed copy of the phone text. getConfirmCode works the same way, while
     * getTelCode returns the label set by setTelCode without trimming.
     */
    public String getPhoneNum(){
        return editPhone.getText().toString().trim();
    }

    public String getConfirmCode(){
        return editConfirmCode.getText().toString().trim();
    }

    public String getTelCode(){
        return tvTelCode.getText().toString();
    }

    /**
     * The new type takes effect on the next setLoginStepTwoVisibility(true) call, which reads it
     * to choose the hint, and on the next accepted finish tap.
     */
    public void setCurrentLoginType(int type){
        mCurrentLoginType = type;
    }

    public int getCurrentLoginType(){
        return mCurrentLoginType;
    }

    /*
    * 手机号输入框监听
    * */
    private class PhoneEditTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Works on the field's Editable rather than on s. When the text grows past 11
            // characters it keeps the first 11 and restores the cursor, clamped to the new end.
            // For example, pasting 13 digits with the cursor at 13 leaves 11 digits and the cursor
            // at 11. The nested setText re-enters this watcher with exactly 11 characters, so this
            // branch does not run a second time.
            Editable editable = editPhone.getText();
            int len = editable.length();
            if (len > 11) {
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                //截取新字符串
                String newStr = str.substring(0, 11);
                editPhone.setText(newStr);
                editable = editPhone.getText();
                //新字符串的长度
                int newLen = editable.length();
                //旧光标位置超过字符串长度
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                //设置新光标所在的位置
                Selection.setSelection(editable, selEndIndex);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The next button and the profile text appear at 6 characters or more and are hidden
            // at 5 or fewer.
            if(s.length()>5) {
                ivNextStep.setVisibility(VISIBLE);
                tvUserProfile.setVisibility(VISIBLE);
            } else {
                ivNextStep.setVisibility(GONE);
                tvUserProfile.setVisibility(GONE);
            }
        }
    }

    /*
    * 确认码输入框监听
    * */
    private class ConfirmCodeEditTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Uses the same truncation as the phone watcher, with a cap of 6. Any text longer than
            // 6 is cut back to its first 6 characters, and the cursor is clamped to at most 6.
            Editable editable = editConfirmCode.getText();
            int len = editable.length();
            if (len > 6) {
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                //截取新字符串
                String newStr = str.substring(0, 6);
                editConfirmCode.setText(newStr);
                editable = editConfirmCode.getText();
                //新字符串的长度
                int newLen = editable.length();
                //旧光标位置超过字符串长度
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                //设置新光标所在的位置
                Selection.setSelection(editable, selEndIndex);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // There are three states. Empty hides the finish button. One to five characters show
            // the not-finished icon and keep isConfirmReady false. Six characters show the
            // finished icon and set the flag to true.
            if(s.length() > 0 && s.length() < 6) {
                ivFinish.setImageResource(R.drawable.icon_login_not_finish);
                ivFinish.setVisibility(VISIBLE);
                isConfirmReady = false;
            } else if(s.length() >= 6) {
                isConfirmReady = true;
                ivFinish.setImageResource(R.drawable.icon_login_finish);
                ivFinish.setVisibility(VISIBLE);
            } else {
                ivFinish.setVisibility(GONE);
                isConfirmReady = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each enter call must be matched by onClickEventExit on every path out of this method,
        // which is why the early return below calls it as well.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_phone_btn: if (bfLoginLayoutListener != null) bfLoginLayoutListener.onPhoneLoginClicked();
                break;
            case R.id.rl_wx_login: if (bfLoginLayoutListener != null) bfLoginLayoutListener.onWxLoginClicked();
                break;
            case R.id.tv_cancel: if (bfLoginLayoutListener != null) bfLoginLayoutListener.onCancelClicked();
                break;
            case R.id.tv_profile2:
            case R.id.tv_profile3:
            case R.id.tv_user_profile:
            case R.id.tv_user_agreement:
            case R.id.tv_cancel_bind_wx: if (bfLoginLayoutListener != null) bfLoginLayoutListener.onCancelBindWxClicked();
                break;
            case R.id.ll_tel_code_btn: if (bfLoginLayoutListener != null) bfLoginLayoutListener.onTelCodeClicked();
                break;
            case R.id.edit_phone_num: if (bfLoginLayoutListener != null) bfLoginLayoutListener.onEditPhoneClicked();
                break;
            case R.id.iv_next_step: if (bfLoginLayoutListener != null) bfLoginLayoutListener.onNextStepClicked();
                break;
            case R.id.tv_cancel_confirm_code: if (bfLoginLayoutListener != null) bfLoginLayoutListener.onCancelConfirmCode();
                break;
            case R.id.edit_confirm_code: if (bfLoginLayoutListener != null) bfLoginLayoutListener.onEditCodeClicked();
                break;
            // Finish taps made before 6 code characters are typed are dropped here and never reach
            // the listener.
            case R.id.iv_finish:
                if (!isConfirmReady) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (bfLoginLayoutListener != null) bfLoginLayoutListener.onFinishBtnClicked(mCurrentLoginType);
                break;
            case R.id.rl_wx_bind: if (bfLoginLayoutListener != null) bfLoginLayoutListener.onWxBindClicked();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The host implements these callbacks. The panel only reports taps and leaves the choice of
     * the next visible step to the host. onFinishBtnClicked receives the type last set through
     * setCurrentLoginType.
     */
    public interface BfLoginLayoutListener{
        void onPhoneLoginClicked();
        void onWxLoginClicked();
        void onCancelClicked();
        void onTelCodeClicked();
        void onNextStepClicked();
        void onCancelConfirmCode();
        void onEditPhoneClicked();
        void onEditCodeClicked();
        void onFinishBtnClicked(int currentLoginType);
        void onWxBindClicked();
        void onCancelBindWxClicked();
    }
}
