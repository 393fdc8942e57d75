/*
 * Recomputes the withdraw screen on every edit of the amount field. An empty field makes
 * withdrawBtn unclickable and shows 0 in tvMaxCash. Any other text makes the button clickable and
 * shows the amount left after mGetCashWx's charge, prefixed by its new_text.
 */
package com.priletro.android.ui.section.withdraw;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.priletro.android.utils.ConvertUtil;

class WithDrawAmountTextWatcher implements TextWatcher {

    private final WithDrawAmountInputActivity activity;

    WithDrawAmountTextWatcher(WithDrawAmountInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (TextUtils.isEmpty(charSequence)) {
            // Empty input marks the button selected and unclickable; non-empty input reverses both
            // flags.
            activity.withdrawBtn.setSelected(true);
            activity.withdrawBtn.setClickable(false);
            activity.tvMaxCash.setText(String.valueOf(activity.mGetCashWx.getNew_text() + "0元"));
        } else {
            activity.withdrawBtn.setSelected(false);
            activity.withdrawBtn.setClickable(true);
            // amount actually received once the withdrawal fee is deducted
            double amount;
            try {
                // Text that is not a number, such as a lone ".", falls back to 0, so the preview
                // shows 0 instead of throwing out of the watcher.
                amount = Double.valueOf(charSequence.toString());
            } catch (NumberFormatException e) {
                amount = 0;
            }
            // The charge is a fraction of the input. For example, 100 entered with a charge of
            // 0.01 gives 100 × 0.99, which is 99 after rounding to two decimals.
            double realGetCash = ConvertUtil.roundHalfDown(amount * (1 - activity.mGetCashWx.getCharge()), 2);
            activity.tvMaxCash.setText(String.valueOf(activity.mGetCashWx.getNew_text() + realGetCash + "元"));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
