/*
 * Binds the views of a FamilyListActivity by resource id: each required view is looked up in the
 * source, checked against its field type and stored on the activity. moreBtn, closeBtn and
 * closeLayout receive debounced click listeners that all forward to target.onViewClicked, which
 * receives the tapped view and must branch on its id. The list, its refresh container, the
 * empty-state view and the invite and edit controls are only stored for the activity to drive.
 * unbind later nulls the same set of fields, so the two methods must stay in step.
 */
package com.priletro.android.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class FamilyListActivity$$ViewBinder<T extends FamilyListActivity> implements ButterKnife.ViewBinder<T> {
    public FamilyListActivity$$ViewBinder() {
    }

    /**
     * Each lookup throws when its id is missing from the source, so every id below must exist in
     * the layout the activity uses.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
        target.cancelBtn = (ImageButton) finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
        view = (View) finder.findRequiredView(source, R.id.tv_return_title, "field 'tvReturnTitle'");
        target.tvReturnTitle = (TextView) finder.castView(view, R.id.tv_return_title, "field 'tvReturnTitle'");
        view = (View) finder.findRequiredView(source, R.id.return_layout, "field 'returnLayout'");
        target.returnLayout = (LinearLayout) finder.castView(view, R.id.return_layout, "field 'returnLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
        target.tvLeftTitle = (TextView) finder.castView(view, R.id.tv_left_title, "field 'tvLeftTitle'");
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = (View) finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
        target.headerRightBtn = (Button) finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
        // Three views get click bindings here. The description strings mention the method so a
        // missing view reports that its handler binding failed as well.
        view = (View) finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
        target.moreBtn = (ImageView) finder.castView(view, R.id.more_btn, "field 'moreBtn'");
        // The debouncing listener ignores a second tap arriving before its reset is posted, which
        // keeps onViewClicked from running twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = (ImageView) finder.castView(view, R.id.close_btn, "field 'closeBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // closeLayout and closeBtn both forward to the same handler, so a tap on either is handled
        // by the same branch logic in onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");
        target.closeLayout = (LinearLayout) finder.castView(view, R.id.close_layout, "field 'closeLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");
        target.topBarLine = (ImageView) finder.castView(view, R.id.top_bar_line, "field 'topBarLine'");
        view = (View) finder.findRequiredView(source, R.id.icon_sleeping, "field 'iconSleeping'");
        target.iconSleeping = (ImageView) finder.castView(view, R.id.icon_sleeping, "field 'iconSleeping'");
        view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = (RelativeLayout) finder.castView(view, R.id.empty_view, "field 'emptyView'");
        // The field named listView holds a RecyclerView, so the layout must declare a RecyclerView
        // under this id.
        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (RecyclerView) finder.castView(view, R.id.listView, "field 'listView'");
        view = (View) finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
        target.swipeContainer = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
        // vLine is declared as a plain View, so it is stored straight from findRequiredView with
        // no castView type check.
        target.vLine = (View) finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
        view = (View) finder.findRequiredView(source, R.id.tv_enough, "field 'tvEnough'");
        target.tvEnough = (TextView) finder.castView(view, R.id.tv_enough, "field 'tvEnough'");
        view = (View) finder.findRequiredView(source, R.id.invite_btn, "field 'inviteBtn'");
        target.inviteBtn = (Button) finder.castView(view, R.id.invite_btn, "field 'inviteBtn'");
        view = (View) finder.findRequiredView(source, R.id.rlt_invite, "field 'rltInvite'");
        target.rltInvite = (RelativeLayout) finder.castView(view, R.id.rlt_invite, "field 'rltInvite'");
        view = (View) finder.findRequiredView(source, R.id.btn_edit_finish, "field 'btnEditFinish'");
        target.btnEditFinish = (Button) finder.castView(view, R.id.btn_edit_finish, "field 'btnEditFinish'");
        // tvInviteMoreFriend appears only in this binder among the three family screens, and its
        // unbind line must be kept with it.
        view = (View) finder.findRequiredView(source, R.id.tv_invite_more_friend, "field 'tvInviteMoreFriend'");
        target.tvInviteMoreFriend = (TextView) finder.castView(view, R.id.tv_invite_more_friend, "field 'tvInviteMoreFriend'");
        view = (View) finder.findRequiredView(source, R.id.bottom_btn_layout, "field 'bottomBtnLayout'");
        target.bottomBtnLayout = (RelativeLayout) finder.castView(view, R.id.bottom_btn_layout, "field 'bottomBtnLayout'");
    }

    /**
     * unbind clears every field bind assigned, including vLine, but leaves the click listeners
     * attached to their views.
     */
    public void unbind(T target) {
        target.cancelBtn = null;
        target.tvReturnTitle = null;
        target.returnLayout = null;
        target.tvLeftTitle = null;
        target.headerTitle = null;
        target.headerRightBtn = null;
        target.moreBtn = null;
        target.closeBtn = null;
        target.closeLayout = null;
        target.topBarLine = null;
        target.iconSleeping = null;
        target.emptyView = null;
        target.listView = null;
        target.swipeContainer = null;
        target.vLine = null;
        target.tvEnough = null;
        target.inviteBtn = null;
        target.rltInvite = null;
        target.btnEditFinish = null;
        target.tvInviteMoreFriend = null;
        target.bottomBtnLayout = null;
    }
}
