/*
 * Implements a user-center list row with left text plus one of several right-hand presentations,
 * picked by which setter is called. The setItem, setItemCommon and subsidy setters toggle a right
 * text against a right icon. setItem2, setItem3 and setItemUserLevel work on a separate right-side
 * group and a level badge. The setters only change what they name, so a row keeps any other
 * visibility left by earlier calls.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priletro.android.R;
import com.priletro.android.ui.section.usercenter.v2.ui.UserLevel;

public class UserCenterItemView extends RelativeLayout {

    private TextView mLeftText, mRightText, mRightText2;
    private ImageView mRightIcon, mRightIcon2, mIvLevel;
    private View mDivider;
    private RelativeLayout mRightLayout;
    private Context mContext;
    private TextView mUserLevel;
    private ImageView mSubsidyRuleImg;

    public UserCenterItemView(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Only this constructor inflates the layout and finds the children, so every setter relies on
     * the row being built through it, as happens when it is inflated from XML with attributes.
     */
    public UserCenterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.user_center_item_view2, this);
        mLeftText = (TextView) findViewById(R.id.left_text);
        mSubsidyRuleImg = (ImageView) findViewById(R.id.subsidy_rule);
        mRightText = (TextView) findViewById(R.id.right_text);
        mRightIcon = (ImageView) findViewById(R.id.icon);
        mRightLayout = (RelativeLayout) findViewById(R.id.right_layout);
        mRightText2 = (TextView) findViewById(R.id.right_text_2);
        mRightIcon2 = (ImageView) findViewById(R.id.icon_arrow);
        mIvLevel = (ImageView) findViewById(R.id.iv_level);
        mUserLevel = (TextView) findViewById(R.id.level);
        mDivider = findViewById(R.id.divider);

    }

    public UserCenterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * 昨日补贴item
     */
    public void setItemYesterdaySubsidy(String leftStr, CharSequence rightStr) {
        // The subsidy-rule image is left as it is, unlike setItemCurrentSubsidy, which shows it.
        mRightText.setVisibility(View.VISIBLE);
        mRightIcon.setVisibility(View.GONE);
        mLeftText.setText(leftStr);
        mRightText.setText(rightStr);
    }

    /**
     * 今日补贴item
     */
    public void setItemCurrentSubsidy(String leftStr, CharSequence rightStr) {
        mSubsidyRuleImg.setVisibility(View.VISIBLE);
        mRightText.setVisibility(View.VISIBLE);
        mRightIcon.setVisibility(View.GONE);
        mLeftText.setText(leftStr);
        mRightText.setText(rightStr);
    }

    /**
     * The right text and right icon are mutually exclusive here: the icon is shown and the text
     * hidden, the reverse of setItem.
     */
    public void setItemCommon(String leftStr, int imageResource) {
        mSubsidyRuleImg.setVisibility(View.GONE);
        mRightText.setVisibility(View.GONE);
        mRightIcon.setVisibility(View.VISIBLE);
        mLeftText.setText(leftStr);
        mRightIcon.setImageResource(imageResource);
    }

    public void setItem(String leftStr, CharSequence rightStr) {
        mSubsidyRuleImg.setVisibility(View.GONE);
        mRightText.setVisibility(View.VISIBLE);
        mRightIcon.setVisibility(View.GONE);
        mLeftText.setText(leftStr);
        mRightText.setText(rightStr);
    }


    public void setItem2(String leftStr, String rightStr) {
        // Only the right group itself is made visible; the visibility of its text and arrow stays
        // as earlier calls left it.
        mRightLayout.setVisibility(View.VISIBLE);
        mLeftText.setText(leftStr);
        mRightText2.setText(rightStr);
        mRightIcon2.setImageResource(R.drawable.my_jinru);

    }

    public void setItem3(String leftStr, int rightIc) {
        mRightLayout.setVisibility(View.VISIBLE);
        mLeftText.setText(leftStr);
        // The text is made visible but not set, so it shows whatever it held before.
        mRightText2.setVisibility(View.VISIBLE);
        mRightIcon2.setVisibility(View.VISIBLE);
        mRightIcon2.setImageResource(rightIc);
    }

    public void setItemUserLevel(String leftStr, int level) {
        // The whole right group and level icon are hidden in favor of the level text, whose
        // background comes from UserLevel.getBg(level); level 5 shows the text 5.
        mRightLayout.setVisibility(View.GONE);
        mLeftText.setText(leftStr);
        mRightText2.setVisibility(View.GONE);
        mRightIcon2.setVisibility(View.GONE);
        mIvLevel.setVisibility(View.GONE);
        mUserLevel.setVisibility(View.VISIBLE);
        mUserLevel.setBackgroundResource(UserLevel.getBg(level));
        mUserLevel.setText(String.valueOf(level));
    }

    public void hideDivider() {
        // INVISIBLE keeps the divider's space in the layout, so row height does not change when it
        // is hidden.
        mDivider.setVisibility(View.INVISIBLE);
    }

    public void showDivider() {
        mDivider.setVisibility(View.VISIBLE);
    }

    public void setTextColor(int pColor) {
        mLeftText.setTextColor(pColor);
    }

    public void setRightTextColor(int pColor) {
        mRightText.setTextColor(pColor);
    }
    public void setRightText2Size(int sizeForSp) {
        // The size is read as scaled pixels, so a value of 14 follows the user's font-scale
        // setting.
        mRightText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeForSp);
    }

    public void setRightText2Color(int pColor) {
        mRightText2.setTextColor(pColor);
    }

    public void setImageRes(int resId) {
        mRightIcon.setImageResource(resId);
    }

}
