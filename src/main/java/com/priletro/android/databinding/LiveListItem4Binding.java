/*
 * Holds typed references to the views of the live_list_item4 layout, so callers can reach its
 * views without repeated id lookups. Either inflate overload builds the layout and hands the root
 * to bind. bind looks up each required child by id, casts the root to ConstraintLayout and passes
 * everything to the private constructor, so bind is the only way to get an instance. The root is
 * kept twice: as the private rootView returned by getRoot, and as the public container field. If
 * any required view is absent, bind throws rather than returning a partly filled binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.WarpLinearLayout;

public final class LiveListItem4Binding implements ViewBinding {
  /**
   * Private handle on the inflated root, exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveNotice;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * gives public access to the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout coverPerson;

  @NonNull
  public final ImageView coverPersonSign;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final ImageView hotTextIcon;

  @NonNull
  public final AppCompatImageView ivTopAvatar;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final AppCompatTextView liveType;

  @NonNull
  public final AppCompatTextView liveTypeBg;

  @NonNull
  public final ImageView livingIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView notLive;

  @NonNull
  public final ConstraintLayout rel1;

  @NonNull
  public final AppCompatImageView topLiver;

  @NonNull
  public final AppCompatTextView topName;

  @NonNull
  public final AppCompatTextView tvLiveNoticeTime;

  @NonNull
  public final AppCompatTextView tvLiveNoticeTitle;

  @NonNull
  public final AppCompatTextView tvNoticeTime;

  @NonNull
  public final AppCompatTextView tvPos;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Only bind calls this; it stores each argument as given and checks nothing, since bind has
   * already rejected every null.
   */
  private LiveListItem4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveNotice, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout coverPerson, @NonNull ImageView coverPersonSign,
      @NonNull AppCompatImageView genderIcon, @NonNull TextView hotText,
      @NonNull ImageView hotTextIcon, @NonNull AppCompatImageView ivTopAvatar,
      @NonNull TextView liveTitle, @NonNull AppCompatTextView liveType,
      @NonNull AppCompatTextView liveTypeBg, @NonNull ImageView livingIcon,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView notLive,
      @NonNull ConstraintLayout rel1, @NonNull AppCompatImageView topLiver,
      @NonNull AppCompatTextView topName, @NonNull AppCompatTextView tvLiveNoticeTime,
      @NonNull AppCompatTextView tvLiveNoticeTitle, @NonNull AppCompatTextView tvNoticeTime,
      @NonNull AppCompatTextView tvPos, @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.clLiveNotice = clLiveNotice;
    this.container = container;
    this.coverPerson = coverPerson;
    this.coverPersonSign = coverPersonSign;
    this.genderIcon = genderIcon;
    this.hotText = hotText;
    this.hotTextIcon = hotTextIcon;
    this.ivTopAvatar = ivTopAvatar;
    this.liveTitle = liveTitle;
    this.liveType = liveType;
    this.liveTypeBg = liveTypeBg;
    this.livingIcon = livingIcon;
    this.name = name;
    this.notLive = notLive;
    this.rel1 = rel1;
    this.topLiver = topLiver;
    this.topName = topName;
    this.tvLiveNoticeTime = tvLiveNoticeTime;
    this.tvLiveNoticeTitle = tvLiveNoticeTitle;
    this.tvNoticeTime = tvNoticeTime;
    this.tvPos = tvPos;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static LiveListItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to supply layout params, with attach always false;
   * attachToParent may be true only when parent is non-null, because addView is then called on it.
   */
  @NonNull
  public static LiveListItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_list_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere, and checks the children in a fixed order;
   * when several are absent, the first one in that order is the one named in the error.
   */
  @NonNull
  public static LiveListItem4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every break comes right after id is set, which keeps id definitely assigned for the code
    // after the block.
    missingId: {
      id = R.id.cl_live_notice;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches.
      ConstraintLayout clLiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (clLiveNotice == null) {
        break missingId;
      }

      // This cast is where a root that is not a ConstraintLayout fails, with a ClassCastException
      // after cl_live_notice has already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cover_person;
      // The lookup is generic and the type comes from the variable, so a view that has this id but
      // another class throws ClassCastException here instead of returning null.
      ConstraintLayout coverPerson = ViewBindings.findChildViewById(rootView, id);
      if (coverPerson == null) {
        break missingId;
      }

      id = R.id.cover_person_sign;
      ImageView coverPersonSign = ViewBindings.findChildViewById(rootView, id);
      if (coverPersonSign == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      AppCompatImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.hot_text;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.hot_text_icon;
      ImageView hotTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotTextIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_avatar;
      AppCompatImageView ivTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAvatar == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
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
      ImageView livingIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingIcon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.not_live;
      AppCompatTextView notLive = ViewBindings.findChildViewById(rootView, id);
      if (notLive == null) {
        break missingId;
      }

      id = R.id.rel1;
      ConstraintLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.topLiver;
      AppCompatImageView topLiver = ViewBindings.findChildViewById(rootView, id);
      if (topLiver == null) {
        break missingId;
      }

      id = R.id.top_name;
      AppCompatTextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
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

      id = R.id.tv_notice_time;
      AppCompatTextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      AppCompatTextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each field of the new binding is non-null.
      return new LiveListItem4Binding((ConstraintLayout) rootView, clLiveNotice, container,
          coverPerson, coverPersonSign, genderIcon, hotText, hotTextIcon, ivTopAvatar, liveTitle,
          liveType, liveTypeBg, livingIcon, name, notLive, rel1, topLiver, topName, tvLiveNoticeTime,
          tvLiveNoticeTitle, tvNoticeTime, tvPos, wlContent);
    }
    // Turns the numeric id into its full resource name for the message. For example, an absent
    // tv_pos yields "Missing required view with ID: com.priletro.android:id/tv_pos".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the id assigned just before the break, so it names the first
    // missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
