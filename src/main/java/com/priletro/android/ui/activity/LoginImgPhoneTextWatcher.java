/*
 * Watches the phone field on LoginImgActivity and keeps the warning label, the verify button and
 * the login button in step with it. An empty field hides the warning and disables both buttons. An
 * invalid number shows the warning and disables both. A valid one hides the warning and sets each
 * button from further state.
 */
package com.priletro.android.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.priletro.android.utils.RegExUtil;

/**
 * 手机号监听
 */
class LoginImgPhoneTextWatcher implements TextWatcher {
    final LoginImgActivity activity;

    LoginImgPhoneTextWatcher(LoginImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            activity.phone_warning.setVisibility(View.INVISIBLE);
            activity.disableVerifyBtn();
            activity.disableLoginBtn();
        } else {
            if (!RegExUtil.isPhone(s.toString())) {
                activity.disableVerifyBtn();
                activity.disableLoginBtn();
                activity.phone_warning.setVisibility(View.VISIBLE);
            } else {
                activity.phone_warning.setVisibility(View.INVISIBLE);
                // While the number is valid, the verify button is enabled only when recLen is
                // exactly 0 or RECTIME; any other value keeps it disabled.
                if (activity.recLen == 0 || activity.recLen == LoginImgActivity.RECTIME) {
                    activity.enableVerifyBtn();
                } else {
                    activity.disableVerifyBtn();
                }
                // Login also needs a non-empty code, the same pairing LoginImgCodeTextWatcher
                // checks from the code field.
                if (!TextUtils.isEmpty(activity.verifyEdit.getText())) {
                    activity.enableLoginBtn();
                } else {
                    activity.disableLoginBtn();
                }
            }
            // At eleven characters, valid or not, the keyboard hides and focus moves to the code
            // field. Making the field focusable first lets the focus requests take effect.
            if (s.length() == 11) {
                activity.hideKeyboard();
                activity.verifyEdit.setFocusable(true);
                activity.verifyEdit.setFocusableInTouchMode(true);
                activity.verifyEdit.requestFocus();
                activity.verifyEdit.requestFocusFromTouch();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
