/*
 * Watches the verification code field on LoginImgActivity. The login button is enabled only when
 * the code is non-empty and the phone field passes RegExUtil.isPhone, and typing a sixth character
 * hides the keyboard.
 */
package com.priletro.android.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.priletro.android.utils.RegExUtil;

/**
 * 验证码监听
 */
class LoginImgCodeTextWatcher implements TextWatcher {
    final LoginImgActivity activity;

    LoginImgCodeTextWatcher(LoginImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (TextUtils.isEmpty(s)) {
            activity.disableLoginBtn();
        } else {
            if (RegExUtil.isPhone(activity.phone.getText().toString())) {
                activity.enableLoginBtn();
            } else {
                activity.disableLoginBtn();
            }
            // The six-character check sits outside the phone branch, so the keyboard hides even
            // when the phone number is invalid.
            if (s.length() == 6) {
                activity.hideKeyboard();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
