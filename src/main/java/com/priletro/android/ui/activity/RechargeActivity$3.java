/*
 * Watches the recharge amount text and acts in onTextChanged only; the other two callbacks are
 * empty. For each non-empty text it shows or hides the WeChat payment layout and tips by amount.
 * When the text no longer equals selectedPrice, it rebuilds the recharge list.
 */
package com.priletro.android.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class RechargeActivity$3 implements TextWatcher
{
    final RechargeActivity activity;
    
    RechargeActivity$3(final RechargeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // Empty text, for example after the field is cleared, leaves both visibility and the list
        // unchanged.
        if (!TextUtils.isEmpty(charSequence.toString())) {
            // WeChat Pay is hidden for amounts above 3000
            if (Double.valueOf(charSequence.toString()) > 3000) {
                this.activity.mWeiXinPayLayout.setVisibility(View.GONE);
                this.activity.mWeiXinTips.setVisibility(View.GONE);
            }
            else {
                this.activity.mWeiXinPayLayout.setVisibility(View.VISIBLE);
                this.activity.mWeiXinTips.setVisibility(View.VISIBLE);
            }
            // Text that matches selectedPrice exactly, such as "50" with selectedPrice 50, leaves
            // the list alone. Any other amount, such as "55", rebuilds the list and refreshes the
            // adapter.
            if (!charSequence.toString().equals(String.valueOf(this.activity.selectedPrice))) {
                this.activity.rechargeList.clear();
                this.activity.initRechargeList();
                this.activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
