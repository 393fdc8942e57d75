/*
 * Gives typed, non-null access to the twelve child views of the task_packet_open_dialog_fragment
 * layout plus its root. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks each child up by id in a fixed order and constructs the binding only if
 * every lookup succeeds. A missing child ends bind with a NullPointerException naming the first
 * absent id, so callers get either a complete object or none. Every field is final and set once,
 * so the binding never changes after creation.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class TaskPacketOpenDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View given to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView ivPacketOpenClose;

  @NonNull
  public final AppCompatTextView tvContentBefore;

  @NonNull
  public final AppCompatTextView tvPacketContent;

  @NonNull
  public final AppCompatTextView tvPacketMoney;

  @NonNull
  public final AppCompatTextView tvPacketTip;

  @NonNull
  public final AppCompatTextView tvTitleBefore;

  @NonNull
  public final ConstraintLayout v0;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final AppCompatImageView v2;

  @NonNull
  public final AppCompatImageView v3;

  @NonNull
  public final ConstraintLayout v4;

  private TaskPacketOpenDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull AppCompatImageView ivPacketOpenClose,
      @NonNull AppCompatTextView tvContentBefore, @NonNull AppCompatTextView tvPacketContent,
      @NonNull AppCompatTextView tvPacketMoney, @NonNull AppCompatTextView tvPacketTip,
      @NonNull AppCompatTextView tvTitleBefore, @NonNull ConstraintLayout v0,
      @NonNull ConstraintLayout v1, @NonNull AppCompatImageView v2, @NonNull AppCompatImageView v3,
      @NonNull ConstraintLayout v4) {
    // Called only from bind, after all twelve lookups returned non-null, which is what backs the
    // NonNull annotations on the fields.
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivPacketOpenClose = ivPacketOpenClose;
    this.tvContentBefore = tvContentBefore;
    this.tvPacketContent = tvPacketContent;
    this.tvPacketMoney = tvPacketMoney;
    this.tvPacketTip = tvPacketTip;
    this.tvTitleBefore = tvTitleBefore;
    this.v0 = v0;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPacketOpenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root receives no layout params from a container and is
    // not attached anywhere; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPacketOpenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when present, is used only to build
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.task_packet_open_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPacketOpenDialogFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.cl_bg;
      // findChildViewById is generic, so this assignment casts its result; a view with this id but
      // of an unrelated class fails with ClassCastException rather than producing null.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_packet_open_close;
      AppCompatImageView ivPacketOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPacketOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_content_before;
      AppCompatTextView tvContentBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBefore == null) {
        break missingId;
      }

      id = R.id.tv_packet_content;
      AppCompatTextView tvPacketContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketContent == null) {
        break missingId;
      }

      id = R.id.tv_packet_money;
      AppCompatTextView tvPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketMoney == null) {
        break missingId;
      }

      id = R.id.tv_packet_tip;
      AppCompatTextView tvPacketTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketTip == null) {
        break missingId;
      }

      id = R.id.tv_title_before;
      AppCompatTextView tvTitleBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBefore == null) {
        break missingId;
      }

      id = R.id.v0;
      ConstraintLayout v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ConstraintLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The root itself is cast, so bind also requires the passed view to be a ConstraintLayout.
      return new TaskPacketOpenDialogFragmentBinding((ConstraintLayout) rootView, clBg,
          ivPacketOpenClose, tvContentBefore, tvPacketContent, tvPacketMoney, tvPacketTip,
          tvTitleBefore, v0, v1, v2, v3, v4);
    }
    // Reached only through a break. The numeric id becomes a readable name such as
    // com.priletro.android:id/cl_bg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If both tv_packet_money and v4 are absent, the message names only tv_packet_money, since it
    // is checked first and the break skips the remaining lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
