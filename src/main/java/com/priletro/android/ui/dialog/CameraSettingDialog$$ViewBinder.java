/*
 * Connects a CameraSettingDialog to its inflated views. bind looks up each required view by id and
 * stores it in the matching target field. For the three options and the outer layout, it also
 * installs click listeners that forward to the target's handlers. unbind clears the same six
 * fields so the views can be released once the view is destroyed.
 */
package com.priletro.android.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class CameraSettingDialog$$ViewBinder<T extends com.priletro.android.ui.dialog.CameraSettingDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error naming the field if the id is absent from the layout, so
    // every id here must exist in dialog_setting_view.
    view = (View) finder.findRequiredView(source, R.id.camera_setting_vip, "field 'cameraSettingVip' and method 'onViewClicked'");
    target.cameraSettingVip = finder.castView(view, R.id.camera_setting_vip, "field 'cameraSettingVip'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.camera_setting_red, "field 'cameraSettingRed' and method 'onViewClicked'");
    target.cameraSettingRed = finder.castView(view, R.id.camera_setting_red, "field 'cameraSettingRed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.camera_setting_cancel, "field 'cameraSettingCancel' and method 'onViewClicked'");
    target.cameraSettingCancel = finder.castView(view, R.id.camera_setting_cancel, "field 'cameraSettingCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.share_common_view, "field 'shareCommonView'");
    target.shareCommonView = finder.castView(view, R.id.share_common_view, "field 'shareCommonView'");
    // The outer layout is kept as a plain View and routed to the no-argument onViewClicked, which
    // dismisses, instead of to the option handler.
    view = (View) finder.findRequiredView(source, R.id.outer_layout, "field 'outerLayout' and method 'onViewClicked'");
    target.outerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.contaniner, "field 'contaniner'");
    target.contaniner = finder.castView(view, R.id.contaniner, "field 'contaniner'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, in the same set of six.
    target.cameraSettingVip = null;
    target.cameraSettingRed = null;
    target.cameraSettingCancel = null;
    target.shareCommonView = null;
    target.outerLayout = null;
    target.contaniner = null;

  }
}
