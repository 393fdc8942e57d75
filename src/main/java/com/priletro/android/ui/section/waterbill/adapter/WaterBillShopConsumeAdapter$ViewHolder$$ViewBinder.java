/*
 * Binds the six TextView fields of WaterBillShopConsumeAdapter.ViewHolder to the consume row's
 * views by id, and nulls them again on unbind. ButterKnife.bind in the holder's constructor is
 * what calls bind.
 */
package com.priletro.android.ui.section.waterbill.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class WaterBillShopConsumeAdapter$ViewHolder$$ViewBinder<T extends WaterBillShopConsumeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field text in the message. So a
    // layout that drops one of these ids fails when the holder is created, not later when the
    // adapter binds data.
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.payTitle, "field 'payTitle'");
    target.payTitle = finder.castView(view, R.id.payTitle, "field 'payTitle'");
    view = finder.findRequiredView(source, R.id.payType, "field 'payType'");
    target.payType = finder.castView(view, R.id.payType, "field 'payType'");
  }

  @Override
  public void unbind(T target) {
    // Drops the holder's references to the row's views.
    target.time = null;
    target.title = null;
    target.nickname = null;
    target.money = null;
    target.payTitle = null;
    target.payType = null;
  }
}
