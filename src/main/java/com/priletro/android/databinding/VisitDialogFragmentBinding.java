/*
 * Binds the visit_dialog_fragment layout, whose root ConstraintLayout holds two required
 * AppCompatTextViews, tvContent and tvKnow. Both inflate overloads end in bind, which looks the
 * two up below the root and either builds the binding or throws for the first absent one.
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

public final class VisitDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvKnow;

  private VisitDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvKnow) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.visit_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitDialogFragmentBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error message.
    int id;
    missingId: {
      // The lookup is generic, so a view with this id that is not an AppCompatTextView fails with
      // ClassCastException at this assignment instead of being reported as missing.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, R.id.tv_know);
      if (tvKnow == null) {
        id = R.id.tv_know;
        break missingId;
      }

      return new VisitDialogFragmentBinding((ConstraintLayout) rootView, tvContent, tvKnow);
    }
    // Reached only through a break, so id then holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
