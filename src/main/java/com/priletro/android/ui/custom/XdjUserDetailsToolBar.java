/*
 * Detail-page header with a return area, a title, a report button and a member-count text, plus
 * three colour schemes. Callers set content with setToolbar, setGroupToolbar or setMemberNum, and
 * a look with one of the three background methods. Each setter changes only the views it touches,
 * so the final state depends on call order. Report taps post TYPE_USER_DETAILS_REPORT on the
 * default EventBus, and return taps go to the ToolbarListener set through setOnToolbarListener.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.listener.ToolbarListener;
import com.priletro.android.model.event.AppEvent;

import de.greenrobot.event.EventBus;

@NBSInstrumented
public class XdjUserDetailsToolBar extends RelativeLayout implements View.OnClickListener {
    private TextView mHeaderTitle;
    private Button mReportBtn;
    private LinearLayout mReturnLayout;
    private Context mContext;
    /**
     * Called with no null check, so it must be set before the return area can be tapped.
     */
    private ToolbarListener mListener;
    private ImageView mLine;
    private RelativeLayout mHeaderLayout;
    private ImageButton mCancelBtn;
    private TextView mBackText;
    private TextView mMemberNum;

    public XdjUserDetailsToolBar(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Only this constructor inflates the layout, finds the views and registers clicks; just the
     * return area and the report button get this listener.
     */
    public XdjUserDetailsToolBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.header_user_details_tool_bar, this);
        mHeaderTitle = (TextView) findViewById(R.id.header_title);
        mReturnLayout = (LinearLayout) findViewById(R.id.return_layout);
        mReportBtn = (Button) findViewById(R.id.report_btn);
        mLine = (ImageView) findViewById(R.id.top_bar_line);
        mHeaderLayout = (RelativeLayout) findViewById(R.id.header_layout);
        mCancelBtn = (ImageButton) findViewById(R.id.cancelBtn);
        mBackText = (TextView) findViewById(R.id.back_text);
        mMemberNum = (TextView) findViewById(R.id.member_tx);
        mReturnLayout.setOnClickListener(this);
        mReportBtn.setOnClickListener(this);
    }

    /**
     *  设置member_tx 字体大小
     */
    public void setMemberNumSize(int sizeForSp) {
        mMemberNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeForSp);
    }

    /**
     * Size is in sp, so it follows the user's font scale.
     */
    public void setHeadTitleSize(int sizeForSp) {
        mHeaderTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeForSp);
    }

    public void setToolbar(String name, boolean isAuthenticate) {
        if (isAuthenticate) {
            // Authenticated names get a trailing space. The compound drawables are cleared next,
            // so no icon shows beside the title in either case.
            mHeaderTitle.setText(name + " ");
        } else {
            mHeaderTitle.setText(name);
        }
        mHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Shows the report button with its label; setMemberNum hides it again, so whichever of the
        // two runs last wins.
        mReportBtn.setVisibility(View.VISIBLE);
        mReportBtn.setText(R.string.user_details_report_btn);
    }

    public void setGroupToolbar(String name) {
        mHeaderTitle.setText(name);
    }

    /**
     * Hides the report button and shows the count, e.g. 12 becomes "12" followed by the fixed
     * text.
     */
    public void setMemberNum(int memberNum) {
        mReportBtn.setVisibility(View.GONE);
        mMemberNum.setText(memberNum + "位家族播主");
        mMemberNum.setVisibility(View.VISIBLE);
    }

    /**
     * Light scheme: white bar, divider shown, go_back icon, black title, the report text in its
     * own colour resource, and the report button shown.
     */
    public void setWhiteBackgroundToolbar() {
        mReportBtn.setVisibility(View.VISIBLE);
        mHeaderLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        mLine.setVisibility(View.VISIBLE);
        mCancelBtn.setImageResource(R.drawable.go_back);
        mBackText.setTextColor(Color.parseColor("#1F2C5E"));
        mHeaderTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        mReportBtn.setTextColor(mContext.getResources().getColor(R.color.user_details_82898d_color));
    }

    /**
     * Same light colours as setWhiteBackgroundToolbar, but it leaves the report button's
     * visibility and colour alone, which suits the member-count variant.
     */
    public void setGroupBackgroundToolbar() {
        mHeaderLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        mLine.setVisibility(View.VISIBLE);
        mCancelBtn.setImageResource(R.drawable.go_back);
        mBackText.setTextColor(Color.parseColor("#1F2C5E"));
        mHeaderTitle.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    /**
     * Dark scheme: shadow drawable behind the bar, divider GONE, white back icon, and white back,
     * title and report texts; shows the report button.
     */
    public void setBlackBackgroundToolbar() {
        mReportBtn.setVisibility(View.VISIBLE);
        mHeaderLayout.setBackgroundResource(R.drawable.user_details_toolbar_shadow);
        mLine.setVisibility(View.GONE);
        mCancelBtn.setImageResource(R.drawable.go_back_white);
        mBackText.setTextColor(mContext.getResources().getColor(R.color.white));
        mHeaderTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        mReportBtn.setTextColor(mContext.getResources().getColor(R.color.white));
    }
    /**
     * Leaves every child view null; only the two-argument constructor builds the toolbar.
     */
    public XdjUserDetailsToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Matched by id; only the report button and the return area have this listener, so no
        // other branch is needed.
        if (v.getId() == mReportBtn.getId()) {
            EventBus.getDefault().post(new AppEvent.CommonEvent(AppEvent.CommonEvent.TYPE_USER_DETAILS_REPORT));
        } else if (v.getId() == mReturnLayout.getId()) {
            mListener.onBackListener();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    public void setOnToolbarListener(ToolbarListener listener) {
        mListener = listener;
    }
}
