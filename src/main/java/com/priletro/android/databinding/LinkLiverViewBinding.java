/*
 * Gives typed access to the views of the link_liver_view layout, so callers use fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds all
 * twelve required children by id, throws as soon as one is absent, and otherwise hands them to the
 * private constructor. The resulting object cannot change: every field is final and set once, and
 * getRoot returns the ConstraintLayout that the lookups ran against.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.priletro.android.R;
import com.priletro.android.widget.hollowImageView.HollowImageView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view; instances come
 * only from bind, because the constructor is private.
 */
public final class LinkLiverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addAttention;

  @NonNull
  public final ConstraintLayout clLinkAdd;

  @NonNull
  public final AppCompatImageView headImageRtc;

  @NonNull
  public final HollowImageView hollowImageUser;

  @NonNull
  public final AppCompatTextView hotNum;

  @NonNull
  public final AppCompatImageView hotRanking;

  @NonNull
  public final AppCompatImageView ivLinkAdd;

  @NonNull
  public final AppCompatImageView loadingImage;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatImageView openCloseVoice;

  @NonNull
  public final AppCompatImageView stopLink;

  /**
   * Typed as the imported TXCloudVideoView, so the layout must declare that class or a subclass
   * under tcv_user for the typed assignment in bind to succeed.
   */
  @NonNull
  public final TXCloudVideoView tcvUser;

  /**
   * Only stores the views and looks nothing up, because bind has already confirmed that each one
   * is non-null.
   */
  private LinkLiverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addAttention, @NonNull ConstraintLayout clLinkAdd,
      @NonNull AppCompatImageView headImageRtc, @NonNull HollowImageView hollowImageUser,
      @NonNull AppCompatTextView hotNum, @NonNull AppCompatImageView hotRanking,
      @NonNull AppCompatImageView ivLinkAdd, @NonNull AppCompatImageView loadingImage,
      @NonNull AppCompatTextView nickname, @NonNull AppCompatImageView openCloseVoice,
      @NonNull AppCompatImageView stopLink, @NonNull TXCloudVideoView tcvUser) {
    this.rootView = rootView;
    this.addAttention = addAttention;
    this.clLinkAdd = clLinkAdd;
    this.headImageRtc = headImageRtc;
    this.hollowImageUser = hollowImageUser;
    this.hotNum = hotNum;
    this.hotRanking = hotRanking;
    this.ivLinkAdd = ivLinkAdd;
    this.loadingImage = loadingImage;
    this.nickname = nickname;
    this.openCloseVoice = openCloseVoice;
    this.stopLink = stopLink;
    this.tcvUser = tcvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkLiverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_width and layout_height are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkLiverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params for the
    // root. Attaching is done by hand below so that this call returns the layout's own root rather
    // than the parent, which bind could not cast.
    View root = inflater.inflate(R.layout.link_liver_view, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so attachToParent
    // needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, the exception is thrown after the
    // view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LinkLiverViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_attention;
      // The generic result is cast to the declared local type, so a view with this id but another
      // class throws ClassCastException instead of taking the missing-view path.
      AppCompatImageView addAttention = ViewBindings.findChildViewById(rootView, id);
      if (addAttention == null) {
        break missingId;
      }

      id = R.id.cl_link_add;
      ConstraintLayout clLinkAdd = ViewBindings.findChildViewById(rootView, id);
      if (clLinkAdd == null) {
        break missingId;
      }

      id = R.id.headImageRtc;
      AppCompatImageView headImageRtc = ViewBindings.findChildViewById(rootView, id);
      if (headImageRtc == null) {
        break missingId;
      }

      id = R.id.hollowImage_user;
      HollowImageView hollowImageUser = ViewBindings.findChildViewById(rootView, id);
      if (hollowImageUser == null) {
        break missingId;
      }

      id = R.id.hot_num;
      AppCompatTextView hotNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.hot_ranking;
      AppCompatImageView hotRanking = ViewBindings.findChildViewById(rootView, id);
      if (hotRanking == null) {
        break missingId;
      }

      id = R.id.iv_link_add;
      AppCompatImageView ivLinkAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkAdd == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      AppCompatImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.open_close_voice;
      AppCompatImageView openCloseVoice = ViewBindings.findChildViewById(rootView, id);
      if (openCloseVoice == null) {
        break missingId;
      }

      id = R.id.stop_link;
      AppCompatImageView stopLink = ViewBindings.findChildViewById(rootView, id);
      if (stopLink == null) {
        break missingId;
      }

      id = R.id.tcv_user;
      // The checks run in a fixed order and only the first absent id is reported; if both
      // stop_link and tcv_user are missing, the message names only stop_link.
      TXCloudVideoView tcvUser = ViewBindings.findChildViewById(rootView, id);
      if (tcvUser == null) {
        break missingId;
      }

      return new LinkLiverViewBinding((ConstraintLayout) rootView, addAttention, clLinkAdd,
          headImageRtc, hollowImageUser, hotNum, hotRanking, ivLinkAdd, loadingImage, nickname,
          openCloseVoice, stopLink, tcvUser);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // ends in something like id/tcv_user rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException is thrown, so a caller that wants to catch a bad layout here
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
