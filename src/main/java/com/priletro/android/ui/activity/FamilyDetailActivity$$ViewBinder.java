/*
 * Looks up each required view by resource id in the given source and stores it, cast to its
 * declared widget type, into the matching field of a FamilyDetailActivity. The views behind
 * moreBtn and closeBtn also get click listeners that forward to target.onViewClicked, so a single
 * handler serves both. unbind clears the same fields that bind filled, so bind has to run once the
 * layout holding all these ids is in place, and unbind pairs with it when the activity lets go of
 * its views.
 */
package com.priletro.android.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FamilyDetailActivity$$ViewBinder<T extends FamilyDetailActivity> implements ButterKnife.ViewBinder<T> {
    public FamilyDetailActivity$$ViewBinder() {
    }

    /**
     * ButterKnife's findRequiredView fails with an exception naming the description string when an
     * id is absent, and castView fails when the view has the wrong type, so a layout missing any
     * of these ids stops binding partway through.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The local view is reused for every lookup, and each castView receives the same id and
        // description so its error message names the field that failed.
        View view = (View) finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
        target.cancelBtn = (ImageButton) finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
        view = (View) finder.findRequiredView(source, R.id.return_layout, "field 'returnLayout'");
        target.returnLayout = (LinearLayout) finder.castView(view, R.id.return_layout, "field 'returnLayout'");
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = (View) finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
        target.headerRightBtn = (Button) finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
        // The description names both the field and the handler method, because this view fills a
        // field and also carries a click binding.
        view = (View) finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
        target.moreBtn = (ImageView) finder.castView(view, R.id.more_btn, "field 'moreBtn'");
        // DebouncingOnClickListener drops taps that arrive before its pending reset runs, so a
        // quick double tap reaches onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                // The clicked view is passed through so onViewClicked can tell moreBtn and
                // closeBtn apart by their ids.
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
        // closeLayout is only stored here, with no listener, so taps on it reach onViewClicked
        // only if the activity wires that itself.
        view = (View) finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout'");
        target.closeLayout = (LinearLayout) finder.castView(view, R.id.close_layout, "field 'closeLayout'");
        view = (View) finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");
        target.topBarLine = (ImageView) finder.castView(view, R.id.top_bar_line, "field 'topBarLine'");
        view = (View) finder.findRequiredView(source, R.id.btn_follow_state, "field 'btnFollowState'");
        target.btnFollowState = (TextView) finder.castView(view, R.id.btn_follow_state, "field 'btnFollowState'");
        view = (View) finder.findRequiredView(source, R.id.ic_add_focus, "field 'icAddFocus'");
        target.icAddFocus = (ImageView) finder.castView(view, R.id.ic_add_focus, "field 'icAddFocus'");
        view = (View) finder.findRequiredView(source, R.id.lay_bottom, "field 'layBottom'");
        target.layBottom = (LinearLayout) finder.castView(view, R.id.lay_bottom, "field 'layBottom'");
        // magicIndicator and viewPager are bound as separate fields, and any link between them is
        // left to the activity.
        view = (View) finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
        target.magicIndicator = (MagicIndicator) finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.tv_return_title, "field 'tvReturnTitle'");
        target.tvReturnTitle = (TextView) finder.castView(view, R.id.tv_return_title, "field 'tvReturnTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
        target.tvLeftTitle = (TextView) finder.castView(view, R.id.tv_left_title, "field 'tvLeftTitle'");
    }

    /**
     * Only the fields are nulled. The listeners set on the views stay attached, and calling this
     * before bind simply writes nulls.
     */
    public void unbind(T target) {
        target.cancelBtn = null;
        target.returnLayout = null;
        target.headerTitle = null;
        target.headerRightBtn = null;
        target.moreBtn = null;
        target.closeBtn = null;
        target.closeLayout = null;
        target.topBarLine = null;
        target.btnFollowState = null;
        target.icAddFocus = null;
        target.layBottom = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.tvReturnTitle = null;
        target.tvLeftTitle = null;
    }
}
