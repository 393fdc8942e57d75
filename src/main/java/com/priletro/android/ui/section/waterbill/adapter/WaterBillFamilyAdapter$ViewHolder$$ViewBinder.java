/*
 * Binds the six TextView fields of WaterBillFamilyAdapter.ViewHolder to views in the row layout,
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class
 * by its $$ViewBinder name and calls bind.
 */
package com.priletro.android.ui.section.waterbill.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class WaterBillFamilyAdapter$ViewHolder$$ViewBinder<T extends WaterBillFamilyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the row, using the quoted field text in
    // its message; castView then casts the view to the field's TextView type.
    view = finder.findRequiredView(source, R.id.tv_created_at, "field 'tvCreatedAt'");
    target.tvCreatedAt = finder.castView(view, R.id.tv_created_at, "field 'tvCreatedAt'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_type_value, "field 'tvTypeValue'");
    target.tvTypeValue = finder.castView(view, R.id.tv_type_value, "field 'tvTypeValue'");
    view = finder.findRequiredView(source, R.id.tv_type_money, "field 'tvTypeMoney'");
    target.tvTypeMoney = finder.castView(view, R.id.tv_type_money, "field 'tvTypeMoney'");
    view = finder.findRequiredView(source, R.id.tv_cur_hongbao, "field 'tvCurHongbao'");
    target.tvCurHongbao = finder.castView(view, R.id.tv_cur_hongbao, "field 'tvCurHongbao'");
    view = finder.findRequiredView(source, R.id.tv_cur_hongbao_price, "field 'tvCurHongbaoPrice'");
    target.tvCurHongbaoPrice = finder.castView(view, R.id.tv_cur_hongbao_price, "field 'tvCurHongbaoPrice'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views.
    target.tvCreatedAt = null;
    target.tvInfo = null;
    target.tvTypeValue = null;
    target.tvTypeMoney = null;
    target.tvCurHongbao = null;
    target.tvCurHongbaoPrice = null;
  }
}
