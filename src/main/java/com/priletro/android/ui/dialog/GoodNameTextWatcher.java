/*
 * After each edit, runs the good-name field of the owning LiveRoomAddressDialog through its
 * stringFilter and writes the result back only if it changed.
 */
package com.priletro.android.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

class GoodNameTextWatcher implements TextWatcher {
    final LiveRoomAddressDialog dialog;

    GoodNameTextWatcher(LiveRoomAddressDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String goodName = dialog.et_live_good_name.getText().toString();
        String normalGoodName = LiveRoomAddressDialog.stringFilter(goodName.toString());
        // setText fires this watcher again, so the text is rewritten only when filtering changed
        // it, and the cursor is then put at the end.
        if (!goodName.equals(normalGoodName)) {
            dialog.et_live_good_name.setText(normalGoodName);
            dialog.et_live_good_name.setSelection(normalGoodName.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
