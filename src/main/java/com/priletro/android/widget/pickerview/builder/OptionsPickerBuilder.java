/*
 * Holds the settings that OptionsPickerView reads in its constructor, set through chained setters
 * that each return the builder. build hands the builder itself to the view, so anything changed
 * after build has no effect on that picker.
 */
package com.priletro.android.widget.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.priletro.android.R;
import com.priletro.android.widget.pickerview.view.OptionsPickerView;

/**
 * Collects the settings of an OptionsPickerView; build creates it.
 */
public class OptionsPickerBuilder {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    /**
     * Used unless setLayoutRes replaces it. The layout must hold a WheelView with id options1.
     */
    public int layoutRes = R.layout.pickerview_options;
    /**
     * Called with the content container after inflation, so it can adjust the layout's views
     * before the picker looks them up.
     */
    public TimePickerBuilder.CustomListener customListener;
    public String titleText = "";
    /**
     * The starting row index, applied in setPicker and clamped by the wheel to the list's bounds.
     */
    public int option1;
    public boolean outSideCancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, TimePickerBuilder.CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /**
     * The item type T is fixed by the caller's target type; only setPicker uses it.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
