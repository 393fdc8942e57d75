/*
 * Fills the title text and the bottom marker view of NewHomeTitleAdapterHolder from a tab row
 * layout, and clears both on unbind. The holder's constructor triggers this for every row, and
 * findRequiredView fails with the quoted field name if either ID is missing.
 */
package com.priletro.android.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class NewHomeTitleAdapter$NewHomeTitleAdapterHolder$$ViewBinder<T extends NewHomeTitleAdapter.NewHomeTitleAdapterHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_home_title, "field 'tv_home_title'");
    target.tv_home_title = finder.castView(view, R.id.tv_home_title, "field 'tv_home_title'");
    view = finder.findRequiredView(source, R.id.v_bottom, "field 'v_bottom'");
    // v_bottom is a plain View, so no cast is needed.
    target.v_bottom = view;
  }

  @Override
  public void unbind(T target) {
    target.tv_home_title = null;
    target.v_bottom = null;
  }
}
