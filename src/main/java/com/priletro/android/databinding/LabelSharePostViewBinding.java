/*
 * Gives typed access to the eleven child views of the label_share_post_view layout, plus its
 * ConstraintLayout root. inflate builds the layout and hands the root to bind. bind finds each
 * child by ID in a fixed order and constructs the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException that names the first missing ID. The child views are
 * image views, text views, two ConstraintLayouts and a WarpLinearLayout.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.WarpLinearLayout;

public final class LabelSharePostViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final AppCompatImageView contentBg;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final AppCompatImageView headImage;

  /**
   * This field holds the text view whose resource ID is R.id.id; it is not an integer.
   */
  @NonNull
  public final AppCompatTextView id;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final ConstraintLayout qrCodeCon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Only bind calls this, and only after every child has been found, so each argument is non-null.
   */
  private LabelSharePostViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull AppCompatImageView contentBg,
      @NonNull AppCompatImageView genderIcon, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatTextView id, @NonNull AppCompatImageView levelIcon,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView qrCode,
      @NonNull ConstraintLayout qrCodeCon, @NonNull TextView tvContent,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.con1 = con1;
    this.contentBg = contentBg;
    this.genderIcon = genderIcon;
    this.headImage = headImage;
    this.id = id;
    this.levelIcon = levelIcon;
    this.name = name;
    this.qrCode = qrCode;
    this.qrCodeCon = qrCodeCon;
    this.tvContent = tvContent;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelSharePostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelSharePostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the addView
    // call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.label_share_post_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelSharePostViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The int id always holds the ID being looked up, so on a break it names the view that was
    // missing. For example, if qrCode is absent, id is R.id.qrCode when the block is left, and the
    // later views are not searched.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.content_bg;
      AppCompatImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      AppCompatImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // The view goes into the local id_ because the name id is already taken by the int that
      // tracks the current lookup.
      id = R.id.id;
      AppCompatTextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      AppCompatImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCode_Con;
      ConstraintLayout qrCodeCon = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeCon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.wlContent;
      // If a view with this ID exists but is not a WarpLinearLayout, the assignment throws
      // ClassCastException instead of the missing-view exception.
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // id_ fills the public field id. Casting the root throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new LabelSharePostViewBinding((ConstraintLayout) rootView, con1, contentBg,
          genderIcon, headImage, id_, levelIcon, name, qrCode, qrCodeCon, tvContent, wlContent);
    }
    // The message uses the readable resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
