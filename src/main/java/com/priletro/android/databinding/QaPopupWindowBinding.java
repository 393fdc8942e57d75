/*
 * Wraps the qa_popup_window layout, whose only named child is the tv_qa_tip text view, the same id
 * that qa_popup_window2 uses. inflate hands the new tree to bind, which returns the binding if
 * that view exists and throws otherwise.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class QaPopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvQaTip;

  private QaPopupWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvQaTip) {
    this.rootView = rootView;
    this.tvQaTip = tvQaTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.qa_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaPopupWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one view is checked, so reaching the code after this block always means tv_qa_tip was
    // not found.
    missingId: {
      id = R.id.tv_qa_tip;
      AppCompatTextView tvQaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTip == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root of qa_popup_window is not a
      // ConstraintLayout.
      return new QaPopupWindowBinding((ConstraintLayout) rootView, tvQaTip);
    }
    // Turns the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
