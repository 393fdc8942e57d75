/*
 * Binds the views of the friend_icon_msg_view layout to typed fields, so callers reach them
 * without their own findViewById calls. The inflate overloads create the layout's root, add it to
 * a parent only on request, and hand it to bind. bind looks up twelve child ids in a fixed order
 * and builds the instance only when all of them are found. The first missing id stops the lookups
 * and is reported by name in a NullPointerException. Every field is final, so an instance stays
 * tied to the view tree it was bound to.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Instances come only from bind, since the constructor is private; the root is exposed through
 * getRoot and the children through public fields.
 */
public final class FriendIconMsgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout clMsgViewParent;

  @NonNull
  public final ImageView ivFriendHint;

  @NonNull
  public final ImageView ivFriendHint2;

  @NonNull
  public final ImageView ivFriendHint2R;

  @NonNull
  public final ImageView ivFriendHintR;

  @NonNull
  public final RelativeLayout rlFriendIcon;

  @NonNull
  public final RelativeLayout rlFriendIcon2;

  @NonNull
  public final RelativeLayout rlFriendIcon2R;

  @NonNull
  public final RelativeLayout rlFriendIconR;

  @NonNull
  public final TextView tvFriendIcon;

  @NonNull
  public final TextView tvFriendIcon2;

  @NonNull
  public final TextView tvFriendIcon2R;

  @NonNull
  public final TextView tvFriendIconR;

  private FriendIconMsgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsgViewParent, @NonNull ImageView ivFriendHint,
      @NonNull ImageView ivFriendHint2, @NonNull ImageView ivFriendHint2R,
      @NonNull ImageView ivFriendHintR, @NonNull RelativeLayout rlFriendIcon,
      @NonNull RelativeLayout rlFriendIcon2, @NonNull RelativeLayout rlFriendIcon2R,
      @NonNull RelativeLayout rlFriendIconR, @NonNull TextView tvFriendIcon,
      @NonNull TextView tvFriendIcon2, @NonNull TextView tvFriendIcon2R,
      @NonNull TextView tvFriendIconR) {
    this.rootView = rootView;
    this.clMsgViewParent = clMsgViewParent;
    this.ivFriendHint = ivFriendHint;
    this.ivFriendHint2 = ivFriendHint2;
    this.ivFriendHint2R = ivFriendHint2R;
    this.ivFriendHintR = ivFriendHintR;
    this.rlFriendIcon = rlFriendIcon;
    this.rlFriendIcon2 = rlFriendIcon2;
    this.rlFriendIcon2R = rlFriendIcon2R;
    this.rlFriendIconR = rlFriendIconR;
    this.tvFriendIcon = tvFriendIcon;
    this.tvFriendIcon2 = tvFriendIcon2;
    this.tvFriendIcon2R = tvFriendIcon2R;
    this.tvFriendIconR = tvFriendIconR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root is created without a parent and is not
   * attached to anything.
   */
  @NonNull
  public static FriendIconMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendIconMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed while attaching is off, so the inflater can still build the root's layout
    // params from it, and adding to the parent stays in the branch below.
    View root = inflater.inflate(R.layout.friend_icon_msg_view, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendIconMsgViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException and no child id is checked.
    ConstraintLayout clMsgViewParent = (ConstraintLayout) rootView;

    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // A break leaves this block at once and skips the later lookups: if iv_friend_hint and
    // tv_friend_icon are both absent, only iv_friend_hint is reported.
    missingId: {
      id = R.id.iv_friend_hint;
      // findChildViewById searches the views below rootView. Assigning its generic result to a
      // typed local adds a cast, so a view with this id of another class throws ClassCastException
      // instead of breaking out.
      ImageView ivFriendHint = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendHint == null) {
        break missingId;
      }

      id = R.id.iv_friend_hint2;
      ImageView ivFriendHint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendHint2 == null) {
        break missingId;
      }

      id = R.id.iv_friend_hint2_r;
      ImageView ivFriendHint2R = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendHint2R == null) {
        break missingId;
      }

      id = R.id.iv_friend_hint_r;
      ImageView ivFriendHintR = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendHintR == null) {
        break missingId;
      }

      id = R.id.rl_friend_icon;
      RelativeLayout rlFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendIcon == null) {
        break missingId;
      }

      id = R.id.rl_friend_icon2;
      RelativeLayout rlFriendIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendIcon2 == null) {
        break missingId;
      }

      id = R.id.rl_friend_icon2_r;
      RelativeLayout rlFriendIcon2R = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendIcon2R == null) {
        break missingId;
      }

      id = R.id.rl_friend_icon_r;
      RelativeLayout rlFriendIconR = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendIconR == null) {
        break missingId;
      }

      id = R.id.tv_friend_icon;
      TextView tvFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendIcon == null) {
        break missingId;
      }

      id = R.id.tv_friend_icon2;
      TextView tvFriendIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_friend_icon2_r;
      TextView tvFriendIcon2R = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendIcon2R == null) {
        break missingId;
      }

      id = R.id.tv_friend_icon_r;
      TextView tvFriendIconR = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendIconR == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FriendIconMsgViewBinding((ConstraintLayout) rootView, clMsgViewParent,
          ivFriendHint, ivFriendHint2, ivFriendHint2R, ivFriendHintR, rlFriendIcon, rlFriendIcon2,
          rlFriendIcon2R, rlFriendIconR, tvFriendIcon, tvFriendIcon2, tvFriendIcon2R, tvFriendIconR);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.priletro.android:id/iv_friend_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
