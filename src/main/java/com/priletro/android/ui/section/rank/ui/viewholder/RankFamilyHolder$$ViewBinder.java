/*
 * Connects RankFamilyHolder's seven annotated view fields to the views of one row layout and
 * clears them again. bind is reached through ButterKnife.bind in the RankBaseViewHolder
 * constructor. The holder's fields are package-private in this same package so this class can
 * assign them directly.
 */
package com.priletro.android.ui.section.rank.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class RankFamilyHolder$$ViewBinder<T extends RankFamilyHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast pair finds a required view by its ID and casts it to the field's declared
   * type; if an ID is missing from the layout, the lookup fails with the quoted field name in its
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'");
    target.iv_pic = finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
    view = finder.findRequiredView(source, R.id.tv_item_rank, "field 'tv_item_rank'");
    target.tv_item_rank = finder.castView(view, R.id.tv_item_rank, "field 'tv_item_rank'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tv_item_name'");
    target.tv_item_name = finder.castView(view, R.id.tv_item_name, "field 'tv_item_name'");
    view = finder.findRequiredView(source, R.id.tv_item_income, "field 'tv_item_income'");
    target.tv_item_income = finder.castView(view, R.id.tv_item_income, "field 'tv_item_income'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'iv_sort'");
    target.iv_sort = finder.castView(view, R.id.iv_sort, "field 'iv_sort'");
    view = finder.findRequiredView(source, R.id.iv_v, "field 'iv_v'");
    target.iv_v = finder.castView(view, R.id.iv_v, "field 'iv_v'");
    view = finder.findRequiredView(source, R.id.item_view, "field 'item_view'");
    target.item_view = finder.castView(view, R.id.item_view, "field 'item_view'");
  }

  @Override public void unbind(T target) {
    // Setting every bound field to null drops the holder's references to the row's views after
    // unbinding.
    target.iv_pic = null;
    target.tv_item_rank = null;
    target.tv_item_name = null;
    target.tv_item_income = null;
    target.iv_sort = null;
    target.iv_v = null;
    target.item_view = null;
  }
}
