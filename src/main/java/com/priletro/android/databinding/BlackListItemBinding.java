/*
 * Binds the four children of the black_list_item layout and its ConstraintLayout root into final
 * fields. Callers either inflate the layout, which passes the new root on to bind, or call bind
 * directly on a root they inflated elsewhere. In both cases every field is non-null once
 * construction succeeds, because bind throws at the first missing id.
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

public final class BlackListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBlack;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView ivBlackAvatar;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, once all four children have been found.
   */
  private BlackListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBlack,
      @NonNull ImageView gender, @NonNull ImageView ivBlackAvatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.cancelBlack = cancelBlack;
    this.gender = gender;
    this.ivBlackAvatar = ivBlackAvatar;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the layout root comes back even with a parent. The optional
   * addView follows, and bind runs on that root either way.
   */
  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cancel_black, gender, iv_black_avatar, name, and a null result leaves the block
    // with id set to that view's id.
    missingId: {
      id = R.id.cancel_black;
      TextView cancelBlack = ViewBindings.findChildViewById(rootView, id);
      if (cancelBlack == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_black_avatar;
      ImageView ivBlackAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new BlackListItemBinding((ConstraintLayout) rootView, cancelBlack, gender,
          ivBlackAvatar, name);
    }
    // Turns the failing integer id into its resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
