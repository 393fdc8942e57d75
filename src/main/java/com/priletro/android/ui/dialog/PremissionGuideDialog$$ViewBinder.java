/*
 * Binds five views of PremissionGuideDialog by id into its fields and routes every one of their
 * clicks to the target's single onViewClicked, which gets the clicked view and must tell them
 * apart itself. findRequiredView throws if an id is missing from the layout, and the message names
 * the field and method involved. castView checks that each view has the declared type.
 * DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
 * handled. unbind clears the same five fields, so the dialog stops holding the views.
 */
package com.priletro.android.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class PremissionGuideDialog$$ViewBinder<T extends  PremissionGuideDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found, cast into its field and given a listener in turn, with the local
    // variable reused for the next one.
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = (ImageView) finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = (ImageView) finder.castView(view, R.id.close_btn, "field 'closeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");
    target.closeLayout = (LinearLayout) finder.castView(view, R.id.close_layout, "field 'closeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.auth_camera_text, "field 'authCameraText' and method 'onViewClicked'");
    target.authCameraText = (TextView) finder.castView(view, R.id.auth_camera_text, "field 'authCameraText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.auth_record_text, "field 'authRecordText' and method 'onViewClicked'");
    target.authRecordText = (TextView) finder.castView(view, R.id.auth_record_text, "field 'authRecordText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the fields; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.moreBtn = null;
    target.closeBtn = null;
    target.closeLayout = null;
    target.authCameraText = null;
    target.authRecordText = null;
  }
}
