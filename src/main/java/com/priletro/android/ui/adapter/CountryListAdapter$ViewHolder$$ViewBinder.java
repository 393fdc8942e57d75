/*
 * Copies the three views of a country row into a CountryListAdapter.ViewHolder and clears them
 * again: bind looks up each id in the source through the finder, which fails if a view is missing,
 * and casts it into the matching field; unbind sets all three fields back to null.
 */
package com.priletro.android.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class CountryListAdapter$ViewHolder$$ViewBinder<T extends CountryListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.rl_item_layout, "field 'rlItemLayout'");
    target.rlItemLayout = finder.castView(view, R.id.rl_item_layout, "field 'rlItemLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvCode = null;
    target.rlItemLayout = null;
  }
}
