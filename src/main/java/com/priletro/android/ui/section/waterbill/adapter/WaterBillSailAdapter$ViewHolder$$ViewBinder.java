/*
 * Binds the four TextView fields of WaterBillSailAdapter.ViewHolder to the sale-bill row views and
 * nulls them on unbind. The holder's ButterKnife.bind call runs bind from its constructor.
 */
package com.priletro.android.ui.section.waterbill.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class WaterBillSailAdapter$ViewHolder$$ViewBinder<T extends WaterBillSailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is absent from the inflated row, naming the field from the
    // quoted text, before castView assigns it.
    view = finder.findRequiredView(source, R.id.tv_type_value, "field 'tvTypeValue'");
    target.tvTypeValue = finder.castView(view, R.id.tv_type_value, "field 'tvTypeValue'");
    view = finder.findRequiredView(source, R.id.tv_created_at, "field 'tvCreatedAt'");
    target.tvCreatedAt = finder.castView(view, R.id.tv_created_at, "field 'tvCreatedAt'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
  }

  @Override
  public void unbind(T target) {
    // Leaves the holder without references to the row's views.
    target.tvTypeValue = null;
    target.tvCreatedAt = null;
    target.tvRemark = null;
    target.tvAmount = null;
  }
}
