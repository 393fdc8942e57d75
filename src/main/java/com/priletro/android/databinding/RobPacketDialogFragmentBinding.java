/*
 * Binds the rob_packet_dialog_fragment layout to seven typed child references. inflate creates the
 * tree without attaching, optionally adds it to a parent, and hands the root to bind. bind
 * resolves cl_bg, image_wechat, image_wechat_pyq, iv_packet_open_close, title, wechat_pyq_share
 * and wechat_share in that order. It returns a binding only when all seven exist, and otherwise
 * throws for the first missing id. The children are a mix of ConstraintLayout, ImageView,
 * AppCompatImageView and AppCompatTextView.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Public fields are final and assigned once in the private constructor, which only bind calls.
 */
public final class RobPacketDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imageWechat;

  @NonNull
  public final ImageView imageWechatPyq;

  @NonNull
  public final AppCompatImageView ivPacketOpenClose;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout wechatPyqShare;

  @NonNull
  public final ConstraintLayout wechatShare;

  private RobPacketDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView imageWechat,
      @NonNull ImageView imageWechatPyq, @NonNull AppCompatImageView ivPacketOpenClose,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout wechatPyqShare,
      @NonNull ConstraintLayout wechatShare) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imageWechat = imageWechat;
    this.imageWechatPyq = imageWechatPyq;
    this.ivPacketOpenClose = ivPacketOpenClose;
    this.title = title;
    this.wechatPyqShare = wechatPyqShare;
    this.wechatShare = wechatShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, which bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RobPacketDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root stays detached without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobPacketDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always this layout's root and parent
    // supplies layout params only.
    View root = inflater.inflate(R.layout.rob_packet_dialog_fragment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobPacketDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout lacking cl_bg and any later id reports cl_bg.
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.image_wechat;
      ImageView imageWechat = ViewBindings.findChildViewById(rootView, id);
      if (imageWechat == null) {
        break missingId;
      }

      id = R.id.image_wechat_pyq;
      ImageView imageWechatPyq = ViewBindings.findChildViewById(rootView, id);
      if (imageWechatPyq == null) {
        break missingId;
      }

      id = R.id.iv_packet_open_close;
      // The declared type is AppCompatImageView, so a plain ImageView with this id throws
      // ClassCastException instead of the missing-view error.
      AppCompatImageView ivPacketOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPacketOpenClose == null) {
        break missingId;
      }

      id = R.id.title;
      // Must be an AppCompatTextView; a view of an unrelated type with this id fails at the
      // assignment.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wechat_pyq_share;
      ConstraintLayout wechatPyqShare = ViewBindings.findChildViewById(rootView, id);
      if (wechatPyqShare == null) {
        break missingId;
      }

      id = R.id.wechat_share;
      ConstraintLayout wechatShare = ViewBindings.findChildViewById(rootView, id);
      if (wechatShare == null) {
        break missingId;
      }

      // All seven lookups passed; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new RobPacketDialogFragmentBinding((ConstraintLayout) rootView, clBg, imageWechat,
          imageWechatPyq, ivPacketOpenClose, title, wechatPyqShare, wechatShare);
    }
    // For example, a layout missing wechat_share yields "Missing required view with ID:
    // com.priletro.android:id/wechat_share".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name of the id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
