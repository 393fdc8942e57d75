/*
 * Wraps the first_not_agreement_dialogfragment layout, exposing its ConstraintLayout root and two
 * TextViews, agreeGoon and close. The inflate overloads create the layout and pass its root to
 * bind. bind resolves agree_goon and then close, and returns a binding only when both are found.
 * If either is missing, it throws naming that id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Binds the views of first_not_agreement_dialogfragment; each field is non-null once bind returns.
 */
public final class FirstNotAgreementDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Camel-cased from the id agree_goon, which is the id the layout must carry for bind to find it.
   */
  @NonNull
  public final TextView agreeGoon;

  @NonNull
  public final TextView close;

  private FirstNotAgreementDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeGoon, @NonNull TextView close) {
    this.rootView = rootView;
    this.agreeGoon = agreeGoon;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstNotAgreementDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstNotAgreementDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. The addView below does the optional
    // attach and fails on a null parent.
    View root = inflater.inflate(R.layout.first_not_agreement_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstNotAgreementDialogfragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    // Lookup order is agree_goon then close. If both are absent, the message names agree_goon.
    missingId: {
      id = R.id.agree_goon;
      TextView agreeGoon = ViewBindings.findChildViewById(rootView, id);
      if (agreeGoon == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FirstNotAgreementDialogfragmentBinding((ConstraintLayout) rootView, agreeGoon,
          close);
    }
    // The resource name, for example one ending in ":id/close", makes the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
