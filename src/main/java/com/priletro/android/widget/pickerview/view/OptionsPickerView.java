package com.priletro.android.widget.pickerview.view;

import android.content.Context;

/**
 * The options picker (shown and closed like every BasePickerView).
 */
public class OptionsPickerView<T> extends BasePickerView {

    public OptionsPickerView(Context context) {
        super(context, true);
    }
}
