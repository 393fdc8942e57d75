/*
 * Connects FamilyBillViewHolder's six TextView fields to the views of its inflated row, and clears
 * them again. ButterKnife.bind, called from WaterViewHolder's constructor, reaches bind here.
 * After unbind the holder's fields stay null until it is bound again.
 */
package com.priletro.android.ui.section.waterbill.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class FamilyBillViewHolder$$ViewBinder<T extends FamilyBillViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id and then cast to the field's type. findRequiredView fails with
    // the quoted field description if the id is absent, and castView fails if the view is not a
    // TextView, so the family row layout must contain all six ids.
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tv_info, "field 'mTvInfo'");
    view = finder.findRequiredView(source, R.id.tv_created_at, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_created_at, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_cur_hongbao, "field 'mTvCurHongBao'");
    target.mTvCurHongBao = finder.castView(view, R.id.tv_cur_hongbao, "field 'mTvCurHongBao'");
    view = finder.findRequiredView(source, R.id.tv_cur_hongbao_price, "field 'mTvCurHongBaoPrice'");
    target.mTvCurHongBaoPrice = finder.castView(view, R.id.tv_cur_hongbao_price, "field 'mTvCurHongBaoPrice'");
    view = finder.findRequiredView(source, R.id.tv_type_value, "field 'mTvTypeValue'");
    target.mTvTypeValue = finder.castView(view, R.id.tv_type_value, "field 'mTvTypeValue'");
    view = finder.findRequiredView(source, R.id.tv_type_money, "field 'mTvTypeMoney'");
    target.mTvTypeMoney = finder.castView(view, R.id.tv_type_money, "field 'mTvTypeMoney'");
  }

  @Override
  public void unbind(T target) {
    target.mTvInfo = null;
    target.mTvCreateTime = null;
    target.mTvCurHongBao = null;
    target.mTvCurHongBaoPrice = null;
    target.mTvTypeValue = null;
    target.mTvTypeMoney = null;
  }
}
