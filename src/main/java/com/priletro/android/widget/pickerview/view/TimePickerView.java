/*
 * Splits a date into six numbers (year, month 1 to 12, day, hour, minute, second) kept in values,
 * and shows each number as a row of one wheel. fill works out each wheel's allowed range from the
 * start and end dates and the chosen year and month, clamps values into that range, and reloads
 * the wheels. A wheel's listener turns the picked row back into a value; a change to year or month
 * runs fill again, because the months and days on offer depend on them. returnData rebuilds a
 * Calendar from values.
 */
package com.priletro.android.widget.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.pickerview.Wheels.view.WheelView;
import com.priletro.android.widget.pickerview.builder.TimePickerBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date and time picker. Its layout (setLayoutRes) holds the wheels year, month, day, hour, min
 * and second (those the builder's type turns off are hidden), and may hold btnSubmit, which hands
 * the picked time to the OnTimeSelectListener and closes the picker, and btnCancel or a titleView
 * whose cancel button closes it. The wheels offer only times between the range dates (default
 * 1900 to 2100); changing the year or month redoes the months and days on offer.
 */
public class TimePickerView extends BasePickerView {
    /**
     * IDS, LABELS, wheels, firstValue and values all share indices 0 to 5 in the same order as the
     * builder's type array.
     */
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] LABELS = {R.string.pickerview_year, R.string.pickerview_month,
            R.string.pickerview_day, R.string.pickerview_hours, R.string.pickerview_minutes,
            R.string.pickerview_seconds};
    private final TimePickerBuilder options;
    private final WheelView[] wheels = new WheelView[6];
    /**
     * firstValue[i] is the number shown on row 0 of wheel i, so a row index plus firstValue gives
     * the value.
     */
    private final int[] firstValue = new int[6];
    private final int[] values = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(TimePickerBuilder options) {
        super(options.context, options.outSideCancelable);
        this.options = options;
        LayoutInflater.from(context).inflate(options.layoutRes, binding.contentContainer);
        View content = binding.contentContainer;
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        // Calendar months are 0-based, so month 0 is January and 11 is December.
        start = options.startDate != null ? options.startDate : calendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : calendar(2100, 11, 31);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        // Months are stored as 1 to 12 here, and fill and returnData convert back.
        int[] initial = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1,
                date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.HOUR_OF_DAY),
                date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        System.arraycopy(initial, 0, values, 0, 6);
        for (int i = 0; i < 6; i++) {
            WheelView wheel = content.findViewById(IDS[i]);
            wheels[i] = wheel;
            // A wheel missing from the layout stays null, but fill still clamps its value, so its
            // part of the initial date is kept within range.
            if (wheel == null) {
                continue;
            }
            wheel.setDividerType(options.dividerType);
            wheel.setDividerColor(options.dividerColor);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            final int index = i;
            wheel.setOnItemSelectedListener(item -> {
                // For example, if the day wheel shows 3 to 31 and row 5 is picked, the day becomes
                // 8.
                values[index] = firstValue[index] + item;
                if (index < 2) {
                    // Switching from 31 March to April makes fill clamp the day to 30. setItems
                    // and setCurrentItem do not call listeners, so fill does not re-enter here.
                    fill();
                }
            });
        }
        // The first fill also pulls an initial date outside the range onto the nearest allowed
        // value.
        fill();
        View submit = content.findViewById(R.id.btnSubmit);
        if (submit != null) {
            submit.setOnClickListener(this::returnData);
        }
        View cancel = content.findViewById(R.id.btnCancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        View title = content.findViewById(R.id.titleView);
        if (title instanceof FragmentTitleView) {
            ((FragmentTitleView) title).setCancelClick(v -> dismiss());
        }
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // Only year, month and day are set; the other fields keep the values Calendar.getInstance
        // gave.
        c.set(year, month, day);
        return c;
    }

    /** Sets each wheel's items to the values allowed by the range and the year and month chosen. */
    private void fill() {
        int sy = start.get(Calendar.YEAR);
        int sm = start.get(Calendar.MONTH) + 1;
        int ey = end.get(Calendar.YEAR);
        int em = end.get(Calendar.MONTH) + 1;
        for (int i = 0; i < 6; i++) {
            int lo;
            int hi;
            if (i == 0) {
                lo = sy;
                hi = ey;
            } else if (i == 1) {
                // Months are bounded by the start and end months only in those years. With a start
                // of 2020-05-10, the year 2020 offers months 5 to 12.
                lo = values[0] == sy ? sm : 1;
                hi = values[0] == ey ? em : 12;
            } else if (i == 2) {
                // getActualMaximum gives the length of the chosen month, for example 29 for
                // February 2024.
                Calendar month = calendar(values[0], values[1] - 1, 1);
                int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                // The start day limits the day wheel only in the start year and month.
                lo = values[0] == sy && values[1] == sm ? start.get(Calendar.DAY_OF_MONTH) : 1;
                // min keeps the end day from exceeding the month's length.
                hi = values[0] == ey && values[1] == em ? Math.min(days, end.get(Calendar.DAY_OF_MONTH)) : days;
            } else {
                // Hours run 0 to 23, and minutes and seconds 0 to 59; the range dates do not limit
                // them.
                lo = 0;
                hi = i == 3 ? 23 : 59;
            }
            // A day of 31 with hi = 30 becomes 30, and a value below lo rises to lo.
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            firstValue[i] = lo;
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = lo; v <= hi; v++) {
                    items.add(String.valueOf(v));
                }
                // setItems clamps the old row to the new list, and setCurrentItem then moves to
                // the exact row of the clamped value.
                wheels[i].setItems(items, context.getString(LABELS[i]));
                wheels[i].setCurrentItem(values[i] - lo);
            }
        }
    }

    private void returnData(View v) {
        Calendar picked = Calendar.getInstance();
        // The month goes back to 0-based. Milliseconds are cleared so the Date does not keep the
        // millisecond part of Calendar.getInstance.
        picked.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        picked.set(Calendar.MILLISECOND, 0);
        // The picker closes before the listener receives the date.
        dismiss();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(picked.getTime(), v);
        }
    }
}
