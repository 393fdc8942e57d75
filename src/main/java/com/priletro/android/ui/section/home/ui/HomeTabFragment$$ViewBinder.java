/*
 * Connects a HomeTabFragment's view pager, tab layout, empty view and search view to its fields by
 * resource id for ButterKnife, casting each one to the field's type. Every lookup is required, so
 * a layout without viewPager, tabs, empty_view or search_nav_home fails in bind with the quoted
 * field name.
 */
package com.priletro.android.ui.section.home.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class HomeTabFragment$$ViewBinder<T extends HomeTabFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tabs, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
        view = finder.findRequiredView(source, R.id.search_nav_home, "field 'mSearch'");
        target.mSearch = finder.castView(view, R.id.search_nav_home, "field 'mSearch'");
    }

    /**
     * Sets the same four fields to null so the fragment no longer references these views.
     */
    @Override public void unbind(T target) {
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mEmptyView = null;
        target.mSearch = null;
    }
}
