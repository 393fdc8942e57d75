package com.priletro.android.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

/**
 * Binds BlackListActivity's views. A missing id or a mismatched view type fails at bind time.
 */
public class BlackListActivity$$ViewBinder<T extends BlackListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Returns the unique View identified by 'R.id.return_layout', explicitly casting it to the field's type.
        View view = (View) finder.findRequiredView(source, R.id.return_layout,
                "field 'mIbtnCancel'");
        target.mIbtnCancel = (LinearLayout) finder.castView(view,
                R.id.return_layout, "field 'mIbtnCancel'");

        // Returns the unique View identified by 'R.id.header_title', explicitly casting it to the field's type.
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
        target.mHeaderTitle = (TextView) finder.castView(view, R.id.header_title,
                "field 'mHeaderTitle'");

        // Returns the unique View identified by 'R.id.recy_view_balck_list', explicitly casting it to the field's type.
        view = (View) finder.findRequiredView(source, R.id.recy_view_balck_list,
                "field 'mRecyBlackList'");
        target.mRecyBlackList = (RecyclerView) finder.castView(view,
                R.id.recy_view_balck_list, "field 'mRecyBlackList'");

        // Returns the unique View identified by 'R.id.swipe_container', explicitly casting it to the field's type.
        view = (View) finder.findRequiredView(source, R.id.swipe_container,
                "field 'mRefreshLayout'");
        target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view,
                R.id.swipe_container, "field 'mRefreshLayout'");

        view = (View) finder.findRequiredView(source, R.id.close_btn,
                "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = (ImageView) finder.castView(view, R.id.close_btn, "field 'closeBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onViewClicked takes no argument because close_btn is the only clickable view
                // bound here.
                target.onViewClicked();
            }
        });
    }

    /**
     * Must clear the same fields that bind sets.
     */
    @Override
    public void unbind(T target) {
        target.mIbtnCancel = null;
        target.mHeaderTitle = null;
        target.mRecyBlackList = null;
        target.mRefreshLayout = null;
        target.closeBtn = null;
    }
}
