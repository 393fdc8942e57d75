/*
 * Binds the edit user info screen's views onto the activity and wires up the close button. bind
 * finds each required view by id and casts it into its field. On close_btn it attaches a
 * debouncing click listener that calls onViewClicked. unbind sets the five fields back to null.
 */
package com.priletro.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;
import com.priletro.android.ui.custom.FrescoCirclePicCoverView;

public class EditUserInfoActivity$$ViewBinder<T extends EditUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_text, "field 'idText'");
    target.idText = finder.castView(view, R.id.id_text, "field 'idText'");
    view = finder.findRequiredView(source, R.id.id_value, "field 'idValue'");
    target.idValue = finder.castView(view, R.id.id_value, "field 'idValue'");
    view = finder.findRequiredView(source, R.id.id_layout, "field 'idLayout'");
    target.idLayout = finder.castView(view, R.id.id_layout, "field 'idLayout'");
    view = finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = finder.castView(view, R.id.close_btn, "field 'closeBtn'");
    // DebouncingOnClickListener drops clicks that come too soon after one already handled, so
    // repeated quick taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.fcp, "field 'fcp'");
    target.fcp = finder.castView(view, R.id.fcp, "field 'fcp'");
  }

  /**
   * Only the field references are cleared here; the click listener set on the close view is not
   * removed.
   */
  @Override public void unbind(T target) {
    target.idText = null;
    target.idValue = null;
    target.idLayout = null;
    target.closeBtn = null;
    target.fcp = null;
  }
}
