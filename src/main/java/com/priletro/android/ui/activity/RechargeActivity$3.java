package com.priletro.android.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class RechargeActivity$3 implements TextWatcher
{
    final RechargeActivity this$0;
    
    RechargeActivity$3(final RechargeActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // Empty text changes nothing, so clearing the field keeps the current pay options and
        // selection.
        if (!TextUtils.isEmpty(charSequence.toString())) {
            // WeChat Pay is hidden for amounts above 3000
            if (Double.valueOf(charSequence.toString()) > 3000) {
                this.this$0.mWeiXinPayLayout.setVisibility(View.GONE);
                this.this$0.mWeiXinTips.setVisibility(View.GONE);
            }
            else {
                this.this$0.mWeiXinPayLayout.setVisibility(View.VISIBLE);
                this.this$0.mWeiXinTips.setVisibility(View.VISIBLE);
            }
            // Text that differs from the chosen preset rebuilds the list and drops the highlight.
            // With selectedPrice 100, "100" keeps it; "1000" clears it.
            if (!charSequence.toString().equals(String.valueOf(this.this$0.selectedPrice))) {
                this.this$0.rechargeList.clear();
                this.this$0.initRechargeList();
                this.this$0.adapter.notifyDataSetChanged();
            }
        }
    }
}
