/*
 * Header with a title and two further texts, all three set by callers through the two setters.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priletro.android.R;

public class XdjToolBar2 extends RelativeLayout {
    private TextView mWeekly;
    private TextView mCurrentDate;
    private TextView mHeaderTitle;
    private Context mContext;

    public XdjToolBar2(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Only this constructor inflates header_tool_bar2 and finds the three texts, so the setters
     * work only after it.
     */
    public XdjToolBar2(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.header_tool_bar2, this);
        mWeekly = (TextView) findViewById(R.id.cur_weekly);
        mCurrentDate = (TextView) findViewById(R.id.cur_date);
        mHeaderTitle = (TextView) findViewById(R.id.header_title);
    }



    public XdjToolBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public void setHeaderTitle(String title) {
        mHeaderTitle.setText(title);
        // setText already asks for a relayout; postInvalidate also queues a redraw request on the
        // UI thread.
        mHeaderTitle.postInvalidate();
    }

    /**
     * Sets both texts in one call; neither value is checked for null.
     */
    public void setHeaderRightText(String weekly, String currentDate) {
        mWeekly.setText(weekly);
        mCurrentDate.setText(currentDate);
    }
}
