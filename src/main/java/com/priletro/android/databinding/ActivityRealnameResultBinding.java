/*
 * Holds the views of the activity_realname_result layout in one object, with a final field for
 * each required child view and a ConstraintLayout as the root. Callers can inflate the layout
 * through either inflate overload, and both end in bind, or they can pass an already inflated root
 * straight to bind. bind looks up each child by id in a fixed order and builds the object only
 * when every view is found; otherwise it throws and names the first missing id. The fields are set
 * once in the private constructor and never change, so views are read from the fields without
 * further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.TitleView2;
import com.priletro.android.widget.overlayView.OverlayView;
import com.priletro.android.widget.textView.SubmitTextView;

public final class ActivityRealnameResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final ConstraintLayout clResultCon;

  @NonNull
  public final ConstraintLayout clResultLive;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final AppCompatImageView liveOpenRewardStart;

  @NonNull
  public final AppCompatImageView liveOpenRewardTip;

  @NonNull
  public final TextView name;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final TextView realnameResult;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final TitleView2 titleView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private ActivityRealnameResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView chatNotificationView, @NonNull ConstraintLayout clResultCon,
      @NonNull ConstraintLayout clResultLive, @NonNull ImageView genderIcon,
      @NonNull ImageView headImage, @NonNull AppCompatImageView liveOpenRewardStart,
      @NonNull AppCompatImageView liveOpenRewardTip, @NonNull TextView name,
      @NonNull OverlayView overlayView, @NonNull TextView realnameResult,
      @NonNull ImageView resultIcon, @NonNull SubmitTextView submit,
      @NonNull TitleView2 titleView) {
    this.rootView = rootView;
    this.chatNotificationView = chatNotificationView;
    this.clResultCon = clResultCon;
    this.clResultLive = clResultLive;
    this.genderIcon = genderIcon;
    this.headImage = headImage;
    this.liveOpenRewardStart = liveOpenRewardStart;
    this.liveOpenRewardTip = liveOpenRewardTip;
    this.name = name;
    this.overlayView = overlayView;
    this.realnameResult = realnameResult;
    this.resultIcon = resultIcon;
    this.submit = submit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
   * against, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityRealnameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attachment
    // is false here; LayoutInflater returns the parent instead of the layout root when it
    // attaches, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_realname_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, but that root must be a ConstraintLayout: the cast
   * before construction throws ClassCastException otherwise, and that only happens after all
   * lookups succeed.
   */
  @NonNull
  public static ActivityRealnameResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A failed lookup breaks out of this block straight to the throw below, and id still holds the
    // id that failed. Lookups run in the listed order, so if both gender_icon and name are absent,
    // the error names gender_icon.
    missingId: {
      id = R.id.chat_notification_view;
      ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationView == null) {
        break missingId;
      }

      id = R.id.cl_result_con;
      ConstraintLayout clResultCon = ViewBindings.findChildViewById(rootView, id);
      if (clResultCon == null) {
        break missingId;
      }

      id = R.id.cl_result_live;
      ConstraintLayout clResultLive = ViewBindings.findChildViewById(rootView, id);
      if (clResultLive == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.live_open_reward_start;
      AppCompatImageView liveOpenRewardStart = ViewBindings.findChildViewById(rootView, id);
      if (liveOpenRewardStart == null) {
        break missingId;
      }

      id = R.id.live_open_reward_tip;
      AppCompatImageView liveOpenRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (liveOpenRewardTip == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.realname_result;
      TextView realnameResult = ViewBindings.findChildViewById(rootView, id);
      if (realnameResult == null) {
        break missingId;
      }

      id = R.id.result_icon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.submit;
      SubmitTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView2 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityRealnameResultBinding((ConstraintLayout) rootView, chatNotificationView,
          clResultCon, clResultLive, genderIcon, headImage, liveOpenRewardStart, liveOpenRewardTip,
          name, overlayView, realnameResult, resultIcon, submit, titleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/cl_result_con, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
