/*
 * Binds the first_msg_dialogfragment layout, whose required children are two ImageViews, cancel
 * and firstMsgBtn. The inflate methods create the layout and hand its root to bind. bind looks up
 * both views in order and builds the binding only if both exist; otherwise it throws, naming the
 * first one missing.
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

public final class FirstMsgDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView firstMsgBtn;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private FirstMsgDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull ImageView firstMsgBtn) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.firstMsgBtn = firstMsgBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstMsgDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. attachToRoot false keeps the returned
   * view as the layout root, not parent.
   */
  @NonNull
  public static FirstMsgDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_msg_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. cancel is checked first, so if both views are missing,
   * only cancel is reported.
   */
  @NonNull
  public static FirstMsgDialogfragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Each view is found by its own id, so if firstMsgBtn is missing, the error names
      // first_msg_btn even though cancel was found.
      id = R.id.first_msg_btn;
      ImageView firstMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstMsgBtn == null) {
        break missingId;
      }

      return new FirstMsgDialogfragmentBinding((ConstraintLayout) rootView, cancel, firstMsgBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
