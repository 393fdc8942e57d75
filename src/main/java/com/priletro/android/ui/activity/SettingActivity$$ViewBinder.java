/*
 * Connects a SettingActivity to its layout. bind looks up each required view by id, casts it to
 * the field's type and stores it on the target. Only headerRightBtn receives a click handler, a
 * debounced one that calls the target's no-argument onViewClicked. unbind nulls every field that
 * bind set, so both lists must change together.
 */
package com.priletro.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;
import com.priletro.android.ui.custom.SettingItemLayout;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is missing, so the layout must contain each of these ids.
    // The five setting rows must be SettingItemLayout, or the cast fails.
    view = finder.findRequiredView(source, R.id.common, "field 'common'");
    target.common = (SettingItemLayout) finder.castView(view, R.id.common, "field 'common'");
    view = finder.findRequiredView(source, R.id.kefu, "field 'kefu'");
    target.kefu = (SettingItemLayout) finder.castView(view, R.id.kefu, "field 'kefu'");
    view = finder.findRequiredView(source, R.id.guize, "field 'guize'");
    target.guize = (SettingItemLayout) finder.castView(view, R.id.guize, "field 'guize'");
    view = finder.findRequiredView(source, R.id.privats, "field 'privats'");
    target.privats = (SettingItemLayout) finder.castView(view, R.id.privats, "field 'privats'");
    view = finder.findRequiredView(source, R.id.question, "field 'question'");
    target.question = (SettingItemLayout) finder.castView(view, R.id.question, "field 'question'");
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'");
    target.tvLogout = (TextView) finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = (TextView) finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn' and method 'onViewClicked'");
    target.headerRightBtn = (ImageView) finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    // Debouncing drops a second tap that comes too soon after one it has just handled, so
    // onViewClicked runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * After this runs, the activity's view fields are null and must not be used.
   */
  @Override public void unbind(T target) {
    target.common = null;
    target.kefu = null;
    target.guize = null;
    target.privats = null;
    target.question = null;
    target.tvLogout = null;
    target.tvVersion = null;
    target.headerRightBtn = null;
  }
}
