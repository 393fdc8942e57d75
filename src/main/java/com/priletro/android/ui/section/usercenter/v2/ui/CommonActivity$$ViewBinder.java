/*
 * Wires the views of a CommonActivity layout to the activity's fields through ButterKnife. bind
 * looks up each id in source, casts the view to the field's widget type and stores it; unbind sets
 * the same fields back to null. Three views, more_btn, close_btn and close_layout, also get a
 * debouncing click listener that forwards to target.onViewClicked, so that one method has to tell
 * them apart by the view it receives. bind must run before the activity reads any of these fields,
 * and after unbind they are null again.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

/**
 * Because T is bounded by CommonActivity, the binder accepts CommonActivity or any subclass, all
 * of which carry these fields.
 */
public class CommonActivity$$ViewBinder<T extends CommonActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a layout lacking any of these ids makes
     * binding fail instead of leaving a null field. The quoted text names the field in that
     * failure message.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the target type. Here return_layout must be a
        // LinearLayout even though the field is called mIbtnCancel, so changing a widget type in
        // the layout has to be matched in the cast.
        target.mIbtnCancel = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.return_layout, "field 'mIbtnCancel'"), R.id.return_layout, "field 'mIbtnCancel'");
        // The id logout_layout is expected to be a Button, not a container.
        target.mLogout = (Button) finder.castView((View) finder.findRequiredView(source, R.id.logout_layout, "field 'mLogout'"), R.id.logout_layout, "field 'mLogout'");
        target.mHeaderTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'"), R.id.header_title, "field 'mHeaderTitle'");
        // These three ToggleButtons are the follow switches for family, shop and red packet. Their
        // row containers are bound separately near the end.
        target.mBtnSwithFollowFamily = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.tbtn_switch_follow_family, "field 'mBtnSwithFollowFamily'"), R.id.tbtn_switch_follow_family, "field 'mBtnSwithFollowFamily'");
        target.mBtnSwithFollowShop = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.tbtn_switch_follow_shop, "field 'mBtnSwithFollowShop'"), R.id.tbtn_switch_follow_shop, "field 'mBtnSwithFollowShop'");
        target.mBtnSwithFollowRedPacket = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.tbtn_switch_follow_red_packet, "field 'mBtnSwithFollowRedPacket'"), R.id.tbtn_switch_follow_red_packet, "field 'mBtnSwithFollowRedPacket'");
        target.mTvVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_current_version, "field 'mTvVersion'"), R.id.tv_current_version, "field 'mTvVersion'");
        target.mIvVersion = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_update_version, "field 'mIvVersion'"), R.id.iv_update_version, "field 'mIvVersion'");
        target.mLayCurrentVersion = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_current_version, "field 'mLayCurrentVersion'"), R.id.lay_current_version, "field 'mLayCurrentVersion'");
        target.mLayBlack = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_black, "field 'mLayBlack'"), R.id.lay_black, "field 'mLayBlack'");
        target.cancelBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'"), R.id.cancelBtn, "field 'cancelBtn'");
        target.headerRightBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'"), R.id.header_right_btn, "field 'headerRightBtn'");
        // The view is held in a local so the click listener can be attached after the cast. The
        // same local is reused for close_btn and close_layout.
        View view = (View) finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
        target.moreBtn = (ImageView) finder.castView(view, R.id.more_btn, "field 'moreBtn'");
        // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // close_btn and close_layout share onViewClicked with more_btn. The handler receives the
        // clicked view and can read its id to tell them apart.
        view = (View) finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = (ImageView) finder.castView(view, R.id.close_btn, "field 'closeBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");
        target.closeLayout = (LinearLayout) finder.castView(view, R.id.close_layout, "field 'closeLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topBarLine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'"), R.id.top_bar_line, "field 'topBarLine'");
        target.headerLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'"), R.id.header_layout, "field 'headerLayout'");
        // Row containers for the three follow switches, separate from the ToggleButtons bound
        // above.
        target.layFollowFamily = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_follow_family, "field 'layFollowFamily'"), R.id.lay_follow_family, "field 'layFollowFamily'");
        target.layFollowRedpacket = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_follow_redpacket, "field 'layFollowRedpacket'"), R.id.lay_follow_redpacket, "field 'layFollowRedpacket'");
        target.layFollowShop = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_follow_shop, "field 'layFollowShop'"), R.id.lay_follow_shop, "field 'layFollowShop'");
    }

    /**
     * Clears all twenty fields that bind set. The click listeners are not removed and stay on the
     * views.
     */
    public void unbind(T target) {
        target.mIbtnCancel = null;
        target.mLogout = null;
        target.mHeaderTitle = null;
        target.mBtnSwithFollowFamily = null;
        target.mBtnSwithFollowShop = null;
        target.mBtnSwithFollowRedPacket = null;
        target.mTvVersion = null;
        target.mIvVersion = null;
        target.mLayCurrentVersion = null;
        target.mLayBlack = null;
        target.cancelBtn = null;
        target.headerRightBtn = null;
        target.moreBtn = null;
        target.closeBtn = null;
        target.closeLayout = null;
        target.topBarLine = null;
        target.headerLayout = null;
        target.layFollowFamily = null;
        target.layFollowRedpacket = null;
        target.layFollowShop = null;
    }
}
