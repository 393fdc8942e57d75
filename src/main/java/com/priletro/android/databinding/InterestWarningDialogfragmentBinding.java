/*
 * Wraps the interest_warning_dialogfragment layout, a ConstraintLayout root with a submit
 * TextView. Both inflate overloads delegate to bind after inflating, so bind is where the single
 * required view is looked up and the root's type is assumed; a missing submit view turns into a
 * NullPointerException naming it.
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
 * Binds the views of interest_warning_dialogfragment; each field is non-null once bind returns.
 */
public final class InterestWarningDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView submit;

  private InterestWarningDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestWarningDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and without parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestWarningDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the addView below runs only when attachToParent is true; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.interest_warning_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestWarningDialogfragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout; any other root type throws
      // ClassCastException.
      return new InterestWarningDialogfragmentBinding((ConstraintLayout) rootView, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With no submit view the message ends in id/submit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
