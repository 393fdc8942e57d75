/*
 * Fills the view fields of a FamilyJoinMembersActivity from the given source by resource id,
 * failing fast when a required id is absent or its view has an unexpected type. Three views,
 * moreBtn, closeLayout and closeBtn, get debounced click listeners, and all three forward to the
 * same target.onViewClicked method with the tapped view. The remaining views are only stored: the
 * member list, its pull-to-refresh container, the empty-state layout and the bottom action
 * buttons. unbind resets exactly the fields bind assigned, so any field added to one method needs
 * the matching line in the other.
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

public class FamilyJoinMembersActivity$$ViewBinder<T extends FamilyJoinMembersActivity> implements ButterKnife.ViewBinder<T> {
    public FamilyJoinMembersActivity$$ViewBinder() {
    }

    /**
     * The order of lookups carries no meaning, because each lookup is independent. However, the
     * first missing id throws, and every field after it stays unassigned.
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
        // The click binding is attached after the cast, so a type mismatch throws before any
        // listener is set on this view.
        view = (View) finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
        target.moreBtn = (ImageView) finder.castView(view, R.id.more_btn, "field 'moreBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Unlike the other binders, the close layout here is clickable too. Taps on the container
        // and on closeBtn inside it both reach onViewClicked, and the handler must branch on the
        // view id.
        view = (View) finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");
        target.closeLayout = (LinearLayout) finder.castView(view, R.id.close_layout, "field 'closeLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Each listener is a separate debouncing instance, yet all three call the same handler
        // with the view that was tapped.
        view = (View) finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = (ImageView) finder.castView(view, R.id.close_btn, "field 'closeBtn'");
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
        // btnExitFamily, inviteBtn and btnEditFinish are only stored. Any click handling for them
        // is set up by the activity, not here.
        view = (View) finder.findRequiredView(source, R.id.btn_exit_family, "field 'btnExitFamily'");
        target.btnExitFamily = (Button) finder.castView(view, R.id.btn_exit_family, "field 'btnExitFamily'");
        view = (View) finder.findRequiredView(source, R.id.tv_enough, "field 'tvEnough'");
        target.tvEnough = (TextView) finder.castView(view, R.id.tv_enough, "field 'tvEnough'");
        view = (View) finder.findRequiredView(source, R.id.invite_btn, "field 'inviteBtn'");
        target.inviteBtn = (Button) finder.castView(view, R.id.invite_btn, "field 'inviteBtn'");
        view = (View) finder.findRequiredView(source, R.id.rlt_invite, "field 'rltInvite'");
        target.rltInvite = (RelativeLayout) finder.castView(view, R.id.rlt_invite, "field 'rltInvite'");
        view = (View) finder.findRequiredView(source, R.id.btn_edit_finish, "field 'btnEditFinish'");
        target.btnEditFinish = (Button) finder.castView(view, R.id.btn_edit_finish, "field 'btnEditFinish'");
        view = (View) finder.findRequiredView(source, R.id.bottom_btn_layout, "field 'bottomBtnLayout'");
        target.bottomBtnLayout = (RelativeLayout) finder.castView(view, R.id.bottom_btn_layout, "field 'bottomBtnLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_quit_family, "field 'tvQuitFamily'");
        target.tvQuitFamily = (TextView) finder.castView(view, R.id.tv_quit_family, "field 'tvQuitFamily'");
        view = (View) finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
        target.bottomLayout = (RelativeLayout) finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
        // The id reads listView, but the view is cast to RecyclerView, so the layout element for
        // this id must be a RecyclerView or castView throws.
        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (RecyclerView) finder.castView(view, R.id.listView, "field 'listView'");
        // swipeContainer is stored as a SwipeRefreshLayout. Refresh listeners and indicator state
        // are left to the activity.
        view = (View) finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
        target.swipeContainer = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    }

    /**
     * The fields are nulled in the same order bind assigned them. The click listeners on the three
     * bound views are not removed.
     */
    public void unbind(T target) {
        target.cancelBtn = null;
        target.tvReturnTitle = null;
        target.returnLayout = null;
        target.tvLeftTitle = null;
        target.headerTitle = null;
        target.headerRightBtn = null;
        target.moreBtn = null;
        target.closeLayout = null;
        target.closeBtn = null;
        target.topBarLine = null;
        target.iconSleeping = null;
        target.emptyView = null;
        target.btnExitFamily = null;
        target.tvEnough = null;
        target.inviteBtn = null;
        target.rltInvite = null;
        target.btnEditFinish = null;
        target.bottomBtnLayout = null;
        target.tvQuitFamily = null;
        target.bottomLayout = null;
        target.listView = null;
        target.swipeContainer = null;
    }
}
