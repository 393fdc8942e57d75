/*
 * Holds the settings TimePickerView reads in its constructor, set through chained setters that
 * each return the builder. Null dates are left for the view to replace with its own defaults: a
 * 1900 to 2100 range and the current time.
 */
package com.priletro.android.widget.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.priletro.android.widget.pickerview.Wheels.view.WheelView;
import com.priletro.android.widget.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Collects the settings of a TimePickerView; build creates it.
 */
public class TimePickerBuilder {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface CustomListener {
        void customLayout(View v);
    }

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    /**
     * Has no default, so setLayoutRes must be called before build, because TimePickerView inflates
     * this resource.
     */
    public int layoutRes;
    public CustomListener customListener;
    /**
     * startDate and endDate are read only for year, month and day; a null start or end falls back
     * to TimePickerView's default bound.
     */
    public Calendar startDate;
    public Calendar endDate;
    /**
     * When null, the picker starts at the current time, clamped into the range.
     */
    public Calendar date;
    public boolean outSideCancelable = true;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /**
     * Matches the WheelView's own default divider colour.
     */
    public int dividerColor = 0xFFD5D5D5;
    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    /**
     * Both bounds are stored as given; only their year, month and day limit the wheels.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /**
     * TimePickerView reads one entry per wheel found, at index 0 to 5, so the array needs six
     * entries whenever the layout holds all six wheels.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /**
     * The picker always shows over the activity; dialog mode is not built.
     */
    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    /**
     * type names the screen the picker is for ("login", "live"); the layout is the one given to
     * setLayoutRes.
     */
    public TimePickerView build(String type) {
        return new TimePickerView(this);
    }
}
