/*
 * Binds the disposition_dialogfragment layout to seven child views, including a nested
 * ConstraintLayout and two app widgets, SubmitTextView and FragmentTitleView. inflate builds the
 * tree and passes its root to bind. bind resolves every id in turn, then builds the binding
 * through the private constructor. The binding exists only when all seven are present, so its
 * fields can be used without null checks.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.textView.SubmitTextView;

public final class DispositionDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final TextView manText;

  @NonNull
  public final ImageView open;

  @NonNull
  public final ImageView shy;

  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final TextView womanText;

  private DispositionDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con2, @NonNull TextView manText, @NonNull ImageView open,
      @NonNull ImageView shy, @NonNull SubmitTextView submit, @NonNull FragmentTitleView titleView,
      @NonNull TextView womanText) {
    this.rootView = rootView;
    this.con2 = con2;
    this.manText = manText;
    this.open = open;
    this.shy = shy;
    this.submit = submit;
    this.titleView = titleView;
    this.womanText = womanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispositionDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispositionDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the explicit addView below does it instead, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.disposition_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispositionDialogfragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the alphabetical order of the id names, con2 through woman_text; that order
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.man_text;
      TextView manText = ViewBindings.findChildViewById(rootView, id);
      if (manText == null) {
        break missingId;
      }

      id = R.id.open;
      ImageView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.shy;
      ImageView shy = ViewBindings.findChildViewById(rootView, id);
      if (shy == null) {
        break missingId;
      }

      id = R.id.submit;
      // findChildViewById is generic, so assigning to SubmitTextView casts the found view; a view
      // with this id of another type throws ClassCastException instead of returning null.
      SubmitTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The same typed cast applies here: the titleView id must belong to a FragmentTitleView in
      // the layout.
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.woman_text;
      TextView womanText = ViewBindings.findChildViewById(rootView, id);
      if (womanText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws before any binding is
      // built.
      return new DispositionDialogfragmentBinding((ConstraintLayout) rootView, con2, manText, open,
          shy, submit, titleView, womanText);
    }
    // The exception is a NullPointerException carrying the resource name of the first id, in
    // lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
