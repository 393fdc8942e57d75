/*
 * Binds one share_list_item row, a ConstraintLayout root with five required child views, to typed
 * fields. Callers inflate the layout through either inflate overload or pass an existing row to
 * bind. bind either fills every field or throws a NullPointerException naming the first absent id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ShareListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShareCheck;

  @NonNull
  public final LinearLayoutCompat lin;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  private ShareListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShareCheck, @NonNull LinearLayoutCompat lin,
      @NonNull ImageView rewardIcon, @NonNull ImageView shareIcon, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.ivShareCheck = ivShareCheck;
    this.lin = lin;
    this.rewardIcon = rewardIcon;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout root rather than parent; attaching happens
    // separately so bind receives the right view.
    View root = inflater.inflate(R.layout.share_list_item, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The ids are checked in the order iv_share_check, lin, reward_icon, share_icon, share_text.
    // If only reward_icon and share_text are missing, the break happens with id equal to
    // R.id.reward_icon.
    missingId: {
      id = R.id.iv_share_check;
      AppCompatImageView ivShareCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCheck == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayoutCompat lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new ShareListItemBinding((ConstraintLayout) rootView, ivShareCheck, lin, rewardIcon,
          shareIcon, shareText);
    }
    // id still holds the value from the failed lookup, so the exception names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
