/*
 * Connects a HomeRankFragment to its layout for ButterKnife. bind looks up each view by resource
 * id in the source and casts it into the matching field. unbind sets the same four fields back to
 * null.
 */
package com.priletro.android.ui.section.home.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class HomeRankFragment$$ViewBinder<T extends HomeRankFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so all
        // four ids must exist in the layout that is bound.
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.index_redpacket, "field 'tvRedPacket'");
        target.tvRedPacket = finder.castView(view, R.id.index_redpacket, "field 'tvRedPacket'");
        view = finder.findRequiredView(source, R.id.index_family, "field 'tvFamily'");
        target.tvFamily = finder.castView(view, R.id.index_family, "field 'tvFamily'");
        view = finder.findRequiredView(source, R.id.index_richer, "field 'tvRicher'");
        target.tvRicher = finder.castView(view, R.id.index_richer, "field 'tvRicher'");
    }

    @Override public void unbind(T target) {
        target.viewPager = null;
        target.tvRedPacket = null;
        target.tvFamily = null;
        target.tvRicher = null;
    }
}
