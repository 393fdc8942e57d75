/*
 * A toolbar for the family details page that inflates its header layout into itself and offers
 * setters for the title, member count and colour scheme. Only the two-argument constructor
 * inflates the layout, finds the child views and registers this object as the click handler of the
 * return area, so every setter and the click handler depend on it having run. Each of the three
 * styling methods sets the background, divider line, back icon and text colours together, so
 * calling one fully replaces the look left by another. Clicks on the return area are passed to the
 * listener given in setOnToolbarListener.
 */
package com.priletro.android.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.listener.ToolbarListener;

/**
 * Top bar in the family details page
 */
@NBSInstrumented
public class XdjFamilyDetailsToolBar extends RelativeLayout implements View.OnClickListener {

    private LinearLayout mReturnLayout;
    private ToolbarListener mListener;
    /**
     * Kept for the colour and drawable lookups in the setters and styling methods.
     */
    private Context mContext;
    private TextView mHeaderTitle;
    private TextView tv_member_num,tv_member_desc;
    private RelativeLayout mHeaderLayout;
    private ImageView mLine;
    private ImageButton mCancelBtn;
    private TextView mBackText;

    public XdjFamilyDetailsToolBar(Context context) {
        super(context);
        mContext = context;
    }

    public XdjFamilyDetailsToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.header_family_details_tool_bar, this);
        mHeaderTitle = (TextView) findViewById(R.id.header_title);
        mReturnLayout = (LinearLayout) findViewById(R.id.return_layout);
        mLine = (ImageView) findViewById(R.id.top_bar_line);
        mHeaderLayout = (RelativeLayout) findViewById(R.id.header_layout);
        mCancelBtn = (ImageButton) findViewById(R.id.cancelBtn);
        mBackText = (TextView) findViewById(R.id.back_text);
        tv_member_num = (TextView) findViewById(R.id.tv_member_num);
        tv_member_desc = (TextView) findViewById(R.id.tv_member_desc);
        mReturnLayout.setOnClickListener(this);

    }

    /**
     * When verified, a trailing space is added so the badge drawn at the right end sits apart from
     * the text, e.g. "Home" becomes "Home " with the badge. Otherwise all compound drawables are
     * cleared, which also removes a badge set by an earlier call.
     */
    public void setToolbar(String title, boolean isVerified) {
        if (isVerified) {
            mHeaderTitle.setText(title + " ");
            mHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.v_details), null);
        } else {
            mHeaderTitle.setText(title);
            mHeaderTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public void setGroupToolbar(String title) {
        mHeaderTitle.setText(title);
    }
    /**
     * Writes the count followed by a suffix, so 12 shows as "12 名", and sets the fixed description
     * label beside it.
     */
    public void setMemberNum(int total) {
        tv_member_num.setText(total+" 名");
        tv_member_desc.setText("成员");
    }
    public void setWhiteBackgroundToolbar() {
        mHeaderLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        mLine.setVisibility(View.VISIBLE);
        mCancelBtn.setImageResource(R.drawable.go_back);
        mBackText.setTextColor(mContext.getResources().getColor(R.color.user_center_ff2d55_color));
        mHeaderTitle.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    /**
     * Applies exactly the same styling as setWhiteBackgroundToolbar.
     */
    public void setGroupBackgroundToolbar() {
        mHeaderLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        mLine.setVisibility(View.VISIBLE);
        mCancelBtn.setImageResource(R.drawable.go_back);
        mBackText.setTextColor(mContext.getResources().getColor(R.color.user_center_ff2d55_color));
        mHeaderTitle.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    public void setBlackBackgroundToolbar() {
        mHeaderLayout.setBackgroundResource(R.drawable.user_details_toolbar_shadow);
        // GONE rather than INVISIBLE, so the divider also takes no layout space on the dark
        // variant.
        mLine.setVisibility(View.GONE);
        mCancelBtn.setImageResource(R.drawable.go_back_white);
        mBackText.setTextColor(mContext.getResources().getColor(R.color.white));
        mHeaderTitle.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    public XdjFamilyDetailsToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public void onClick(View v) {

        // The enter and exit calls bracket the handler's work for the trace engine.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if(v.getId() == mReturnLayout.getId()) {
            // The listener must be set before the first click, because it is read here without a
            // null check.
            mListener.onBackListener();
        }
        NBSEventTraceEngine.onClickEventExit();

    }

    public void setOnToolbarListener(ToolbarListener listener) {
        this.mListener = listener;
    }
}
