/*
 * Binds the register_invite_dialogfragment layout to three typed child references. inflate builds
 * the view tree and hands its root to bind. bind finds cancel, iv_red_img and view_click in that
 * order, and stops at the first missing one with a NullPointerException that names its id.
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

public final class RegisterInviteDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView ivRedImg;

  @NonNull
  public final View viewClick;

  private RegisterInviteDialogfragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static RegisterInviteDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterInviteDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.register_invite_dialogfragment, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterInviteDialogfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If several ids are absent, cancel is reported before the others because it is checked
      // first.
      id = R.id.cancel;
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
      // Typed as plain View, so any widget carrying this id satisfies the lookup.
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root fails with ClassCastException after
      // all three lookups succeed.
      return new RegisterInviteDialogfragmentBinding((ConstraintLayout) rootView, cancel, ivRedImg,
          viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
