/*
 * Binds the holder's single toolbar field to the xdj_toolbar view. The finder raises an error if
 * the view is missing or is not an XdjToolBar, and unbind sets the field back to null.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.ui.custom.XdjToolBar;

public class HeaderViewHolder$$ViewBinder<T extends HeaderViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.xdj_toolbar, "field 'mToolBar'");
        target.mToolBar = (XdjToolBar) finder.castView(view, R.id.xdj_toolbar,"field 'mToolBar'");
    }

    @Override
    public void unbind(T target) {
        target.mToolBar = null;
    }
}
