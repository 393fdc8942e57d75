/*
 * A ButterKnife view binder for HomeIndexFragment, found by its name when the fragment calls
 * ButterKnife.bind. It assigns the view pager, the four tab labels and the search icon from the
 * fragment's layout, each through a required lookup by id and a cast to the field's type. unbind
 * sets the same six fields to null.
 */
package com.priletro.android.ui.section.home.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class HomeIndexFragment$$ViewBinder<T extends HomeIndexFragment> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // A missing id, or a view of another type, fails here with the quoted field name in the
        // message, so the layout must contain all six ids.
        View view = finder.findRequiredView(source, R.id.index_viewpager, "field 'indexViewpager'");
        target.indexViewpager = (ViewPager) finder.castView(view, R.id.index_viewpager, "field 'indexViewpager'");
        view = finder.findRequiredView(source, R.id.index_live, "field 'indexLive'");
        target.indexLive = (TextView) finder.castView(view, R.id.index_live, "field 'indexLive'");
        view = finder.findRequiredView(source, R.id.index_hot, "field 'indexHot'");
        target.indexHot = (TextView) finder.castView(view, R.id.index_hot, "field 'indexHot'");
        view = finder.findRequiredView(source, R.id.index_nearby, "field 'indexNearby'");
        target.indexNearby = (TextView) finder.castView(view, R.id.index_nearby, "field 'indexNearby'");
        view = finder.findRequiredView(source, R.id.index_share, "field 'indexShare'");
        target.indexShare = (TextView) finder.castView(view, R.id.index_share, "field 'indexShare'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
        target.ivSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    }

    @Override
    public void unbind(T target) {
        target.indexViewpager = null;
        target.indexLive = null;
        target.indexHot = null;
        target.indexNearby = null;
        target.indexShare = null;
        target.ivSearch = null;
    }
}
