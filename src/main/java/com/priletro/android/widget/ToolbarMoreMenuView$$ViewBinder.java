/*
 * Links ToolbarMoreMenuView's three annotated fields to their views by resource id, and clears
 * them again on unbind.
 */
package com.priletro.android.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class ToolbarMoreMenuView$$ViewBinder<T extends ToolbarMoreMenuView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the given field description if the id is not found under
   * source. Each result is then cast to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_menu_more, "field 'toolbarMenuMore'");
    target.toolbarMenuMore = finder.castView(view, R.id.toolbar_menu_more, "field 'toolbarMenuMore'");
    view = finder.findRequiredView(source, R.id.toolbar_menu_close, "field 'toolbarMenuClose'");
    target.toolbarMenuClose = finder.castView(view, R.id.toolbar_menu_close, "field 'toolbarMenuClose'");
    view = finder.findRequiredView(source, R.id.toolbar_menu_layout, "field 'toolbarMenuLayout'");
    target.toolbarMenuLayout = finder.castView(view, R.id.toolbar_menu_layout, "field 'toolbarMenuLayout'");
  }

  /**
   * Nulls every bound field so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.toolbarMenuMore = null;
    target.toolbarMenuClose = null;
    target.toolbarMenuLayout = null;
  }
}
