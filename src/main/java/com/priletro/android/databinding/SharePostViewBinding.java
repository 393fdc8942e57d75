/*
 * Binds the share_post_view layout to ten typed child-view fields and a ConstraintLayout root.
 * inflate produces a detached tree, optionally attaches it to a parent, and passes it to bind.
 * bind checks each id in a fixed order and throws a NullPointerException naming the first missing
 * one. The public field id shares its name with the int bind uses to track lookups, which is why
 * bind holds that view in a local named id_.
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
import com.priletro.android.widget.WarpLinearLayout;

public final class SharePostViewBinding implements ViewBinding {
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
   * Named the same as the int local in bind, so bind cannot use this name for the view.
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
  public final WarpLinearLayout wlContent;

  /**
   * The parameter id is the text view, not a resource id; it is stored in the field of the same
   * name.
   */
  private SharePostViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout con1,
      @NonNull AppCompatImageView contentBg, @NonNull AppCompatImageView genderIcon,
      @NonNull AppCompatImageView headImage, @NonNull AppCompatTextView id,
      @NonNull AppCompatImageView levelIcon, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView qrCode, @NonNull ConstraintLayout qrCodeCon,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.con1 = con1;
    this.contentBg = contentBg;
    this.genderIcon = genderIcon;
    this.headImage = headImage;
    // The this qualifier is required, because the parameter id shadows the field.
    this.id = id;
    this.levelIcon = levelIcon;
    this.name = name;
    this.qrCode = qrCode;
    this.qrCodeCon = qrCodeCon;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root view rather than parent, which is
    // what bind casts and scans.
    View root = inflater.inflate(R.layout.share_post_view, parent, false);
    // addView is called on parent without a null check, so attachToParent true with a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePostViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups stop at the first null. For example, if gender_icon and qrCode are both absent,
    // id equals R.id.gender_icon at the break and qrCode is never searched.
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

      // Here id is the resource id being searched, R.id.id, while the view found for it goes into
      // id_ to avoid clashing with that int.
      id = R.id.id;
      // id_ is passed to the constructor in the position of the id field.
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

      id = R.id.wlContent;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // Reached only when all ten views were found; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new SharePostViewBinding((ConstraintLayout) rootView, con1, contentBg, genderIcon,
          headImage, id_, levelIcon, name, qrCode, qrCodeCon, wlContent);
    }
    // Converts the int held in id at the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
