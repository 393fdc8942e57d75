/*
 * Binds the agree_invite_dialogfragment layout: a ConstraintLayout root with three TextViews, one
 * ImageView and two plain Views. Both inflate overloads pass the new view to bind. Bind finds the
 * six children in a fixed order, builds the binding when all exist, and otherwise throws with the
 * first missing id.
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

public final class AgreeInviteDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * view1 and view2 are typed as plain View, so any view class with these ids is accepted without
   * a cast failure.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private AgreeInviteDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ImageView close, @NonNull TextView submit,
      @NonNull TextView title, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.submit = submit;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreeInviteDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreeInviteDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is deferred; addView below is used
    // only for a true flag with a non-null parent.
    View root = inflater.inflate(R.layout.agree_invite_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreeInviteDialogfragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The six ids are tried as cancel, close, submit, title, view1 and view2. If close is missing,
    // cancel is found, id becomes R.id.close, the break skips the rest, and the exception names
    // close.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      // close is the only ImageView here; a view under this id of another type throws
      // ClassCastException at assignment.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all six children were
      // found.
      return new AgreeInviteDialogfragmentBinding((ConstraintLayout) rootView, cancel, close,
          submit, title, view1, view2);
    }
    // Any break leaves id at the lookup that failed, and this turns it into a resource name for
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
