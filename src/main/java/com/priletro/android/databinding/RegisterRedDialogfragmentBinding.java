/*
 * Binds the register_red_dialogfragment layout to two ImageView children and one plain View child.
 * Both inflate overloads inflate without attaching and then call bind. bind resolves each id in
 * turn, returns a fully populated binding only when all three exist, and otherwise throws for the
 * first id it misses.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * The constructor is private, so bind is the only place where an instance is built and the fields
 * are set.
 */
public final class RegisterRedDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView ivRedImg;

  @NonNull
  public final View viewClick;

  private RegisterRedDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull ImageView ivRedImg, @NonNull View viewClick) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivRedImg = ivRedImg;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterRedDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterRedDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.register_red_dialogfragment, parent, false);
    if (attachToParent) {
      // Attaches after inflation; a null parent with attachToParent true throws
      // NullPointerException on the next line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterRedDialogfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      // A view found under this id but of a type other than ImageView throws ClassCastException
      // instead of reaching the break.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_red_img;
      ImageView ivRedImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedImg == null) {
        break missingId;
      }

      id = R.id.view_click;
      // Declared as View, so the child may be of any view class.
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and happens only after every lookup has passed.
      return new RegisterRedDialogfragmentBinding((ConstraintLayout) rootView, cancel, ivRedImg,
          viewClick);
    }
    // For example, a layout lacking view_click throws with "com.priletro.android:id/view_click"
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
