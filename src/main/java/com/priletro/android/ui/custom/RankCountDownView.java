/*
 * Shows a countdown badge for the end of an hourly, daily or weekly ranking, chosen from the
 * device's current local time when show() is called. Nothing refreshes it by itself, so the value
 * changes only when show() is called again. show() routes to one of three display methods or hides
 * the view. Each method sets the label, writes a coarse time left in minutes or hours, and hides
 * the view when the time falls outside its steps.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priletro.android.R;

import java.util.Calendar;

public class RankCountDownView extends RelativeLayout {
    private static final String TAG = RankCountDownView.class.getSimpleName();
    private Context mContext;
    private LayoutInflater mInflater;
    TextView mTvCTLabel;
    TextView mTvCT;

    public RankCountDownView(Context context) {
        super(context);
        init(context);
    }

    public RankCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RankCountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    void init(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.custom_rank_count_down, this);
        mTvCTLabel = (TextView) findViewById(R.id.tv_count_down_label);
        mTvCT = (TextView) findViewById(R.id.tv_count_down);
    }

    /**
     * The order of checks matters. Minute 55 or later wins over the daily and weekly checks, so on
     * Sunday at 23:57 the hourly countdown shows. The daily countdown shows only from 23:30 to
     * 23:54, and any other Sunday time goes to the weekly check.
     */
    public void show() {
        Calendar mCalendar = Calendar.getInstance();
        int minute = mCalendar.get(Calendar.MINUTE);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int week = mCalendar.get(Calendar.DAY_OF_WEEK);
        if (minute >= 55) {
            showHoursRankCountDown(minute);
        } else if (minute >= 30 && minute < 55 && hour == 23) {
            int amPm = mCalendar.get(Calendar.AM_PM);
            //PM
            if (Calendar.PM == amPm) {
                showDailyRankCountDown(minute);
            } else {
                setVisibility(View.GONE);
            }
        } else if (week == Calendar.SUNDAY){
            //七天的榜显示的时间
            showWeeklyRankCountDown(mCalendar);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Maps the minute to whole minutes left, rounded up: minute 57 shows 3m. A minute below 55
     * hides the view.
     */
    public void showHoursRankCountDown(int minute) {
        setVisibility(View.VISIBLE);

        mTvCTLabel.setText("小时榜结束还有");
        if (minute >= 55 && minute < 56) {
            mTvCT.setText("5m");
        } else if (minute >= 56 && minute < 57) {
            mTvCT.setText("4m");
        } else if (minute >= 57 && minute < 58) {
            mTvCT.setText("3m");
        } else if (minute >= 58 && minute < 59) {
            mTvCT.setText("2m");
        } else if (minute >= 59) {
            mTvCT.setText("1m");
        } else {
            setVisibility(View.GONE);
        }
        // postInvalidate requests a redraw and may be called from any thread.
        mTvCT.postInvalidate();
        postInvalidate();

    }

    /*
     * 1.显示时间段 晚上 PM
     * 2.日榜结束还有
     */
    public void showDailyRankCountDown(int minute) {
        // Rounds the time left up to a multiple of five: minute 42, eighteen minutes before the
        // hour ends, shows 20m. Minute 50 or later shows 10m.
        setVisibility(View.VISIBLE);
        mTvCTLabel.setText("日榜结束还有");

        if (minute >= 30 && minute < 35) {
            mTvCT.setText("30m");
        } else if (minute >= 35 && minute < 40) {
            mTvCT.setText("25m");
        } else if (minute >= 40 && minute < 45) {
            mTvCT.setText("20m");
        } else if (minute >= 45 && minute < 50) {
            mTvCT.setText("15m");
        } else if (minute >= 50) {
            mTvCT.setText("10m");
        } else {
            setVisibility(ViewGroup.GONE);
        }

    }

    /**
     * Reads its own time fields from the passed Calendar. From 21:00 to 23:29 it shows half-hour
     * steps toward midnight, so 22:40 shows 1.5h. Any other time hides the view.
     */
    public void showWeeklyRankCountDown(Calendar mCalendar) {
        setVisibility(View.VISIBLE);
        mTvCTLabel.setText("周榜结束还有");
        int amPm = mCalendar.get(Calendar.AM_PM);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mCalendar.get(Calendar.MINUTE);
        //PM
        if (Calendar.PM == amPm) {
            if (21 == hour && minute < 30) {
                mTvCT.setText("3h");
            } else if (21 == hour && minute >= 30) {
                mTvCT.setText("2.5h");
            }else if (22 == hour && minute < 30){
                mTvCT.setText("2h");
            }else if (22 == hour && minute >= 30){
                mTvCT.setText("1.5h");
            }else if (23 == hour && minute < 30){
                mTvCT.setText("1h");
            }else{
                setVisibility(ViewGroup.GONE);
            }
        } else {
            setVisibility(ViewGroup.GONE);
        }
    }
}
