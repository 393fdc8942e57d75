/*
 * Wraps the qa_popup_window2 layout, whose only named child is the tv_qa_tip text view. inflate
 * passes the new tree to bind, which returns the binding when that view exists and throws, naming
 * it, when it does not.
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

public final class QaPopupWindow2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvQaTip;

  private QaPopupWindow2Binding(@NonNull ConstraintLayout rootView,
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
  public static QaPopupWindow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaPopupWindow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; attaching, if asked, is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qa_popup_window2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaPopupWindow2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, a break here can only mean tv_qa_tip was absent.
    missingId: {
      id = R.id.tv_qa_tip;
      AppCompatTextView tvQaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTip == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new QaPopupWindow2Binding((ConstraintLayout) rootView, tvQaTip);
    }
    // Resolves the id to its name so the thrown message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
