/*
 * Binds the seventeen required child views of the friend_splash_fragment layout to typed fields.
 * The inflate overloads create the root, add it to a parent only on request, and delegate to bind,
 * which looks up each child id in a fixed order. The first id with no matching view ends the
 * search and is reported by resource name in a NullPointerException. Only when all seventeen exist
 * is the root cast to ConstraintLayout and the instance built. All fields are final, so a binding
 * refers only to the views of the tree it was created from.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * rootView is private and reached through getRoot; the children are public final fields.
 */
public final class FriendSplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFriendDialog;

  @NonNull
  public final ConstraintLayout clFriendSplashPage2;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so for bind to succeed the view with
   * this id must be that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivFriendDialogAvatar;

  @NonNull
  public final ImageView ivFriendDialogGender;

  @NonNull
  public final ImageView ivFriendSplashIndicator;

  @NonNull
  public final ImageView ivFriendSplashPage1;

  @NonNull
  public final ImageView ivFriendSplashPage2;

  @NonNull
  public final ImageView ivFriendSplashPage3;

  @NonNull
  public final ImageView ivFriendSplashPage4;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvFriendDialogCancel;

  @NonNull
  public final TextView tvFriendDialogChat;

  @NonNull
  public final TextView tvFriendDialogNick;

  @NonNull
  public final TextView tvFriendSplashEnd;

  @NonNull
  public final TextView tvFriendSplashSkip;

  /**
   * Declared as a plain View, so bind accepts any view class for this id and checks only that the
   * view exists.
   */
  @NonNull
  public final View viewFriendSplashMyavatar;

  @NonNull
  public final TextView withdrawTitle;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private FriendSplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFriendDialog, @NonNull ConstraintLayout clFriendSplashPage2,
      @NonNull CircleImageView ivFriendDialogAvatar, @NonNull ImageView ivFriendDialogGender,
      @NonNull ImageView ivFriendSplashIndicator, @NonNull ImageView ivFriendSplashPage1,
      @NonNull ImageView ivFriendSplashPage2, @NonNull ImageView ivFriendSplashPage3,
      @NonNull ImageView ivFriendSplashPage4, @NonNull RelativeLayout rlEdit,
      @NonNull TextView tvFriendDialogCancel, @NonNull TextView tvFriendDialogChat,
      @NonNull TextView tvFriendDialogNick, @NonNull TextView tvFriendSplashEnd,
      @NonNull TextView tvFriendSplashSkip, @NonNull View viewFriendSplashMyavatar,
      @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.clFriendDialog = clFriendDialog;
    this.clFriendSplashPage2 = clFriendSplashPage2;
    this.ivFriendDialogAvatar = ivFriendDialogAvatar;
    this.ivFriendDialogGender = ivFriendDialogGender;
    this.ivFriendSplashIndicator = ivFriendSplashIndicator;
    this.ivFriendSplashPage1 = ivFriendSplashPage1;
    this.ivFriendSplashPage2 = ivFriendSplashPage2;
    this.ivFriendSplashPage3 = ivFriendSplashPage3;
    this.ivFriendSplashPage4 = ivFriendSplashPage4;
    this.rlEdit = rlEdit;
    this.tvFriendDialogCancel = tvFriendDialogCancel;
    this.tvFriendDialogChat = tvFriendDialogChat;
    this.tvFriendDialogNick = tvFriendDialogNick;
    this.tvFriendSplashEnd = tvFriendSplashEnd;
    this.tvFriendSplashSkip = tvFriendSplashSkip;
    this.viewFriendSplashMyavatar = viewFriendSplashMyavatar;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendSplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendSplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater uses parent only for layout params, and
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.friend_splash_fragment, parent, false);
    // This branch calls addView on parent, so attachToParent true with a null parent throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendSplashFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the code after the labeled block reads it to name
    // the missing view.
    int id;
    // Each lookup either stores its view in a local and continues, or breaks out. A layout missing
    // only withdraw_title still runs the first sixteen lookups before failing.
    missingId: {
      id = R.id.cl_friend_dialog;
      ConstraintLayout clFriendDialog = ViewBindings.findChildViewById(rootView, id);
      if (clFriendDialog == null) {
        break missingId;
      }

      id = R.id.cl_friend_splash_page2;
      ConstraintLayout clFriendSplashPage2 = ViewBindings.findChildViewById(rootView, id);
      if (clFriendSplashPage2 == null) {
        break missingId;
      }

      id = R.id.iv_friend_dialog_avatar;
      // Assigning the result to a CircleImageView local inserts a cast, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      CircleImageView ivFriendDialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendDialogAvatar == null) {
        break missingId;
      }

      id = R.id.iv_friend_dialog_gender;
      ImageView ivFriendDialogGender = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendDialogGender == null) {
        break missingId;
      }

      id = R.id.iv_friend_splash_indicator;
      ImageView ivFriendSplashIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendSplashIndicator == null) {
        break missingId;
      }

      id = R.id.iv_friend_splash_page1;
      ImageView ivFriendSplashPage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendSplashPage1 == null) {
        break missingId;
      }

      id = R.id.iv_friend_splash_page2;
      ImageView ivFriendSplashPage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendSplashPage2 == null) {
        break missingId;
      }

      id = R.id.iv_friend_splash_page3;
      ImageView ivFriendSplashPage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendSplashPage3 == null) {
        break missingId;
      }

      id = R.id.iv_friend_splash_page4;
      ImageView ivFriendSplashPage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendSplashPage4 == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tv_friend_dialog_cancel;
      TextView tvFriendDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_friend_dialog_chat;
      TextView tvFriendDialogChat = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDialogChat == null) {
        break missingId;
      }

      id = R.id.tv_friend_dialog_nick;
      TextView tvFriendDialogNick = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDialogNick == null) {
        break missingId;
      }

      id = R.id.tv_friend_splash_end;
      TextView tvFriendSplashEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSplashEnd == null) {
        break missingId;
      }

      id = R.id.tv_friend_splash_skip;
      TextView tvFriendSplashSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSplashSkip == null) {
        break missingId;
      }

      id = R.id.view_friend_splash_myavatar;
      // No cast to a subtype happens here, because the local is a plain View.
      View viewFriendSplashMyavatar = ViewBindings.findChildViewById(rootView, id);
      if (viewFriendSplashMyavatar == null) {
        break missingId;
      }

      id = R.id.withdraw_title;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // Every local is non-null here. The root cast runs only now, so a root of the wrong type
      // shows up only after all seventeen lookups have succeeded.
      return new FriendSplashFragmentBinding((ConstraintLayout) rootView, clFriendDialog,
          clFriendSplashPage2, ivFriendDialogAvatar, ivFriendDialogGender, ivFriendSplashIndicator,
          ivFriendSplashPage1, ivFriendSplashPage2, ivFriendSplashPage3, ivFriendSplashPage4,
          rlEdit, tvFriendDialogCancel, tvFriendDialogChat, tvFriendDialogNick, tvFriendSplashEnd,
          tvFriendSplashSkip, viewFriendSplashMyavatar, withdrawTitle);
    }
    // Only reachable through a break. getResourceName turns the numeric id into
    // "package:type/name", for example "com.priletro.android:id/rl_edit", so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
