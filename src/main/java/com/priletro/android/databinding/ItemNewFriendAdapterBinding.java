/*
 * Wraps one inflated item_new_friend_adapter view tree and exposes each of its named views as a
 * public final field, so callers read and set them without repeated ID lookups. Either inflate
 * overload builds the tree and hands it to bind. bind resolves every child in a fixed order, stops
 * at the first absent one and throws, and otherwise passes all of them to the private constructor.
 * An instance therefore exists only when the whole layout matched, and its fields never change
 * after construction.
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

public final class ItemNewFriendAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHot;

  @NonNull
  public final ConstraintLayout clLiveNotice;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clMsgBottom;

  /**
   * Not a child but the root itself, cast to ConstraintLayout; it refers to the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout coverPerson;

  @NonNull
  public final AppCompatImageView coverPersonSign;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final AppCompatImageView hotTextIcon;

  @NonNull
  public final AppCompatImageView ivFriendAvatar;

  @NonNull
  public final AppCompatImageView ivFriendPoint;

  @NonNull
  public final AppCompatImageView ivTopAvatar;

  @NonNull
  public final AppCompatTextView liveType;

  @NonNull
  public final AppCompatTextView liveTypeBg;

  @NonNull
  public final AppCompatImageView livingIcon;

  @NonNull
  public final AppCompatTextView notLive;

  @NonNull
  public final AppCompatTextView topName;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvFriendName;

  @NonNull
  public final AppCompatTextView tvFriendTitle;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final AppCompatTextView tvLiveNoticeTime;

  @NonNull
  public final AppCompatTextView tvLiveNoticeTitle;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvNewPic;

  @NonNull
  public final AppCompatTextView tvNoticeTime;

  @NonNull
  public final AppCompatTextView tvVirtual;

  @NonNull
  public final WarpLinearLayout wlStyle;

  private ItemNewFriendAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHot, @NonNull ConstraintLayout clLiveNotice,
      @NonNull ConstraintLayout clMsg, @NonNull ConstraintLayout clMsgBottom,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout coverPerson,
      @NonNull AppCompatImageView coverPersonSign, @NonNull AppCompatImageView genderIcon,
      @NonNull AppCompatImageView hotTextIcon, @NonNull AppCompatImageView ivFriendAvatar,
      @NonNull AppCompatImageView ivFriendPoint, @NonNull AppCompatImageView ivTopAvatar,
      @NonNull AppCompatTextView liveType, @NonNull AppCompatTextView liveTypeBg,
      @NonNull AppCompatImageView livingIcon, @NonNull AppCompatTextView notLive,
      @NonNull AppCompatTextView topName, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvFriendName, @NonNull AppCompatTextView tvFriendTitle,
      @NonNull AppCompatTextView tvHot, @NonNull AppCompatTextView tvLiveNoticeTime,
      @NonNull AppCompatTextView tvLiveNoticeTitle, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvNewPic, @NonNull AppCompatTextView tvNoticeTime,
      @NonNull AppCompatTextView tvVirtual, @NonNull WarpLinearLayout wlStyle) {
    // These assignments copy references only; the views stay part of the inflated hierarchy, and
    // the binding keeps them reachable for as long as it is itself reachable.
    this.rootView = rootView;
    this.clHot = clHot;
    this.clLiveNotice = clLiveNotice;
    this.clMsg = clMsg;
    this.clMsgBottom = clMsgBottom;
    this.container = container;
    this.coverPerson = coverPerson;
    this.coverPersonSign = coverPersonSign;
    this.genderIcon = genderIcon;
    this.hotTextIcon = hotTextIcon;
    this.ivFriendAvatar = ivFriendAvatar;
    this.ivFriendPoint = ivFriendPoint;
    this.ivTopAvatar = ivTopAvatar;
    this.liveType = liveType;
    this.liveTypeBg = liveTypeBg;
    this.livingIcon = livingIcon;
    this.notLive = notLive;
    this.topName = topName;
    this.tvDistance = tvDistance;
    this.tvFriendName = tvFriendName;
    this.tvFriendTitle = tvFriendTitle;
    this.tvHot = tvHot;
    this.tvLiveNoticeTime = tvLiveNoticeTime;
    this.tvLiveNoticeTitle = tvLiveNoticeTitle;
    this.tvMsg = tvMsg;
    this.tvNewPic = tvNewPic;
    this.tvNoticeTime = tvNoticeTime;
    this.tvVirtual = tvVirtual;
    this.wlStyle = wlStyle;
  }

  /**
   * Returns the root passed to the constructor, the same object stored in container, so callers
   * can use either to reach the item's top view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without parent layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemNewFriendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false so the inflater
    // returns the item root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_new_friend_adapter, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendAdapterBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order of the IDs below, which decides which view is reported when
      // several are missing. For instance, if both cl_msg and tv_hot are absent, only cl_msg is
      // named.
      id = R.id.cl_hot;
      ConstraintLayout clHot = ViewBindings.findChildViewById(rootView, id);
      if (clHot == null) {
        break missingId;
      }

      id = R.id.cl_live_notice;
      ConstraintLayout clLiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (clLiveNotice == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.cl_msg_bottom;
      ConstraintLayout clMsgBottom = ViewBindings.findChildViewById(rootView, id);
      if (clMsgBottom == null) {
        break missingId;
      }

      // The root is cast here, after the first four lookups succeed and before the rest run. A
      // root of another type therefore throws ClassCastException rather than the missing-view
      // error. The same cast repeats when the constructor is called.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Like the rest, cover_person and cover_person_sign are searched for anywhere below the
      // root, so nesting them inside another group in the layout does not change the result.
      id = R.id.cover_person;
      ConstraintLayout coverPerson = ViewBindings.findChildViewById(rootView, id);
      if (coverPerson == null) {
        break missingId;
      }

      id = R.id.cover_person_sign;
      AppCompatImageView coverPersonSign = ViewBindings.findChildViewById(rootView, id);
      if (coverPersonSign == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      AppCompatImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.hot_text_icon;
      AppCompatImageView hotTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotTextIcon == null) {
        break missingId;
      }

      id = R.id.iv_friend_avatar;
      AppCompatImageView ivFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendAvatar == null) {
        break missingId;
      }

      id = R.id.iv_friend_point;
      AppCompatImageView ivFriendPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendPoint == null) {
        break missingId;
      }

      id = R.id.iv_top_avatar;
      AppCompatImageView ivTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAvatar == null) {
        break missingId;
      }

      id = R.id.live_type;
      AppCompatTextView liveType = ViewBindings.findChildViewById(rootView, id);
      if (liveType == null) {
        break missingId;
      }

      id = R.id.live_type_bg;
      AppCompatTextView liveTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeBg == null) {
        break missingId;
      }

      id = R.id.living_icon;
      AppCompatImageView livingIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingIcon == null) {
        break missingId;
      }

      // notLive, like the other text views, is required: a layout that omits it fails bind even if
      // callers never touch the field.
      id = R.id.not_live;
      AppCompatTextView notLive = ViewBindings.findChildViewById(rootView, id);
      if (notLive == null) {
        break missingId;
      }

      id = R.id.top_name;
      AppCompatTextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      AppCompatTextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_friend_title;
      AppCompatTextView tvFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      AppCompatTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_live_notice_time;
      AppCompatTextView tvLiveNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_live_notice_title;
      AppCompatTextView tvLiveNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_new_pic;
      AppCompatTextView tvNewPic = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPic == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      AppCompatTextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_virtual;
      AppCompatTextView tvVirtual = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtual == null) {
        break missingId;
      }

      id = R.id.wl_style;
      // The assignment to WarpLinearLayout is an unchecked generic cast, so a view with this ID of
      // any other class throws ClassCastException here rather than taking the missing-view path.
      WarpLinearLayout wlStyle = ViewBindings.findChildViewById(rootView, id);
      if (wlStyle == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, except container, which is rootView
      // itself. The first argument repeats the cast already done at the container step.
      return new ItemNewFriendAdapterBinding((ConstraintLayout) rootView, clHot, clLiveNotice,
          clMsg, clMsgBottom, container, coverPerson, coverPersonSign, genderIcon, hotTextIcon,
          ivFriendAvatar, ivFriendPoint, ivTopAvatar, liveType, liveTypeBg, livingIcon, notLive,
          topName, tvDistance, tvFriendName, tvFriendTitle, tvHot, tvLiveNoticeTime,
          tvLiveNoticeTitle, tvMsg, tvNewPic, tvNoticeTime, tvVirtual, wlStyle);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null. For example, a layout lacking only tv_virtual fails after all earlier views were
    // found, and the message names tv_virtual.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
