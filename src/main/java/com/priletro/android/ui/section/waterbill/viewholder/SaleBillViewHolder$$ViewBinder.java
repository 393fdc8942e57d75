/*
 * Connects SaleBillViewHolder's four TextView fields to the views of its row, reached through
 * ButterKnife.bind in WaterViewHolder's constructor, and nulls them in unbind.
 */
package com.priletro.android.ui.section.waterbill.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class SaleBillViewHolder$$ViewBinder<T extends SaleBillViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing, and castView
    // fails when the found view is not a TextView, so the sale row layout must supply all four.
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.tv_created_at, "field 'mTvCreatedAt'");
    target.mTvCreatedAt = finder.castView(view, R.id.tv_created_at, "field 'mTvCreatedAt'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = finder.findRequiredView(source, R.id.tv_type_value, "field 'mTvTypeValue'");
    target.mTvTypeValue = finder.castView(view, R.id.tv_type_value, "field 'mTvTypeValue'");
  }

  @Override
  public void unbind(T target) {
    target.mTvAmount = null;
    target.mTvCreatedAt = null;
    target.mTvRemark = null;
    target.mTvTypeValue = null;
  }
}
