/*
 * Gives typed access to the views of the label_share_dialogfragment layout, so callers do not look
 * them up one by one. Both inflate overloads build the layout and pass its root to bind; bind can
 * also be called directly on a view that is already inflated. bind looks up the six required
 * children in a fixed order and calls the private constructor only when every lookup has
 * succeeded, so no public field is ever null. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LabelShareDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancel;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final AppCompatImageView ivQaSetPacket;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvQaSet;

  private LabelShareDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancel, @NonNull ConstraintLayout clShare,
      @NonNull ConstraintLayout con1, @NonNull AppCompatImageView ivQaSetPacket,
      @NonNull TextView tvMsg, @NonNull TextView tvQaSet) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clShare = clShare;
    this.con1 = con1;
    this.ivQaSetPacket = ivQaSetPacket;
    this.tvMsg = tvMsg;
    this.tvQaSet = tvQaSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelShareDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelShareDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent. A
    // non-null parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.label_share_dialogfragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelShareDialogfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The first lookup to fail ends the block, so only one missing view is reported. For example,
    // if both cl_share and tv_msg are absent, the exception names cl_share.
    missingId: {
      id = R.id.cancel;
      ConstraintLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.iv_qa_set_packet;
      AppCompatImageView ivQaSetPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivQaSetPacket == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_qa_set;
      TextView tvQaSet = ViewBindings.findChildViewById(rootView, id);
      if (tvQaSet == null) {
        break missingId;
      }

      return new LabelShareDialogfragmentBinding((ConstraintLayout) rootView, cancel, clShare, con1,
          ivQaSetPacket, tvMsg, tvQaSet);
    }
    // getResourceName turns the integer ID into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
