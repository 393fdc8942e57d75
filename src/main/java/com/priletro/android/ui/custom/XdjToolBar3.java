/*
 * Header like XdjToolBar2, a title and two texts, plus an avatar image loaded through the app's
 * Fresco loader. The text setters work the same way. setUserHeader skips empty URLs and sizes the
 * request with dpToPx.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;

public class XdjToolBar3 extends RelativeLayout {
    private TextView mWeekly;
    private TextView mCurrentDate;
    private TextView mHeaderTitle;
    private SimpleDraweeView mIvUserAvartar;
    private Context mContext;

    public XdjToolBar3(Context context) {
        super(context);
        this.mContext = context;

    }

    /**
     * Only this constructor inflates header_tool_bar3 and finds the four views; the others leave
     * them null.
     */
    public XdjToolBar3(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.header_tool_bar3, this);
        mWeekly = (TextView) findViewById(R.id.cur_weekly);
        mCurrentDate = (TextView) findViewById(R.id.cur_date);
        mHeaderTitle = (TextView) findViewById(R.id.header_title);
        mIvUserAvartar = (SimpleDraweeView)findViewById(R.id.iv_user_avatar);
    }



    public XdjToolBar3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

    }

    public void setHeaderTitle(String title) {
        mHeaderTitle.setText(title);
        mHeaderTitle.postInvalidate();
    }

    public void setHeaderRightText(String weekly, String currentDate) {
        mWeekly.setText(weekly);
        mCurrentDate.setText(currentDate);
    }

    public void setUserHeader(String image) {
        // A null or empty URL leaves the avatar view as it is.
        if (!TextUtils.isEmpty(image)) {
            // Passes 200 dp in pixels and a true flag to the loader; 200 dp is 400 px at an xdpi
            // of 320.
            FrescoImageLoad.getInstance().displayFamilyImage(mIvUserAvartar, image,
                    dpToPx(getContext(), 200), true);
        }
    }

    /**
     * Scales by the screen's horizontal xdpi over 160 and rounds to the nearest pixel: at xdpi
     * 441.6, 200 dp gives round(552.0) = 552.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round((float) dp * (displayMetrics.xdpi / 160));
    }
}
