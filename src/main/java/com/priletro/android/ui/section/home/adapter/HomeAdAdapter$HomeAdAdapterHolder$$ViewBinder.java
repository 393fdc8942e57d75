/*
 * Binds the four child views of a HomeAdAdapterHolder by resource id and clears them again,
 * linking the holder's @Bind fields to ButterKnife.bind.
 */
package com.priletro.android.ui.section.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;

public class HomeAdAdapter$HomeAdAdapterHolder$$ViewBinder<T extends HomeAdAdapter.HomeAdAdapterHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted field
    // name is what its error message reports.
    view = finder.findRequiredView(source, R.id.ad_pic, "field 'ad_pic'");
    target.ad_pic = finder.castView(view, R.id.ad_pic, "field 'ad_pic'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
    target.mMainLayout = finder.castView(view, R.id.main_layout, "field 'mMainLayout'");
    view = finder.findRequiredView(source, R.id.item_layout, "field 'mItemLayout'");
    target.mItemLayout = finder.castView(view, R.id.item_layout, "field 'mItemLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to its views once unbound.
    target.ad_pic = null;
    target.tv_desc = null;
    target.mMainLayout = null;
    target.mItemLayout = null;
  }
}
