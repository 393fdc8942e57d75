/*
 * Binds the four views of a home channel tab item into the holder's fields and clears them on
 * unbind. bind runs from the holder constructor, so every field is set before onBindViewHolder
 * uses it.
 */
package com.priletro.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;

public class HomeTitleAdapter$HomeTitleAdapterHolder$$ViewBinder<T extends HomeTitleAdapter.HomeTitleAdapterHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id throws with the quoted field name. Each view is cast to its field's type, such as
   * SimpleDraweeView for the two images.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_title_pic, "field 'iv_title_pic'");
    target.iv_title_pic = finder.castView(view, R.id.iv_title_pic, "field 'iv_title_pic'");
    view = finder.findRequiredView(source, R.id.iv_activity, "field 'iv_activity'");
    target.iv_activity = finder.castView(view, R.id.iv_activity, "field 'iv_activity'");
    view = finder.findRequiredView(source, R.id.tv_home_title, "field 'tv_home_title'");
    target.tv_home_title = finder.castView(view, R.id.tv_home_title, "field 'tv_home_title'");
    view = finder.findRequiredView(source, R.id.lay_fragment_home, "field 'lay_fragment_home'");
    target.lay_fragment_home = finder.castView(view, R.id.lay_fragment_home, "field 'lay_fragment_home'");
  }

  /**
   * Nulls all four fields that bind set, so the holder no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.iv_title_pic = null;
    target.iv_activity = null;
    target.tv_home_title = null;
    target.lay_fragment_home = null;
  }
}
