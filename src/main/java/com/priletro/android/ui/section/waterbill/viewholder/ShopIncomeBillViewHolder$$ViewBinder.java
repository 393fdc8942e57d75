/*
 * Connects ShopIncomeBillViewHolder's time, nickname, money and payType fields to its row views
 * through ButterKnife.bind in WaterViewHolder's constructor, and nulls them in unbind.
 */
package com.priletro.android.ui.section.waterbill.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class ShopIncomeBillViewHolder$$ViewBinder<T extends ShopIncomeBillViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All four ids are required in the income row layout, and each must be a TextView. Otherwise
    // findRequiredView or castView fails, naming the field.
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.payType, "field 'payType'");
    target.payType = finder.castView(view, R.id.payType, "field 'payType'");
  }

  @Override public void unbind(T target) {
    target.time = null;
    target.nickname = null;
    target.money = null;
    target.payType = null;
  }
}
