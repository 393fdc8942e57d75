/*
 * Copies the six row views of a shop-income list item into the holder's fields by resource id when
 * bind runs, and nulls those same fields when unbind runs, so the holder can be filled for a row
 * and later released.
 */
package com.priletro.android.ui.section.waterbill.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class WaterBillShopIncomeAdapter$ViewHolder$$ViewBinder<T extends WaterBillShopIncomeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field in the given string if the id is
    // absent from the row, so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.useType, "field 'useType'");
    target.useType = finder.castView(view, R.id.useType, "field 'useType'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.payTitle, "field 'payTitle'");
    target.payTitle = finder.castView(view, R.id.payTitle, "field 'payTitle'");
    view = finder.findRequiredView(source, R.id.payType, "field 'payType'");
    target.payType = finder.castView(view, R.id.payType, "field 'payType'");
  }

  @Override public void unbind(T target) {
    target.time = null;
    target.nickname = null;
    target.useType = null;
    target.money = null;
    target.payTitle = null;
    target.payType = null;
  }
}
