/*
 * Holds typed references to the sixteen named views of the label_scrip_view layout and to its
 * ConstraintLayout root. inflate builds the layout and passes the root to bind. bind resolves each
 * view by ID in a fixed order, gives up at the first one that is absent, and otherwise hands all
 * of them to the private constructor in one call. The fields are public and final, so callers
 * configure the views directly and a binding never changes which views it points to. bind works
 * the same way on a view inflated elsewhere, as long as its tree holds every required ID.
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
import com.priletro.android.widget.WarpLinearLayout;

public final class LabelScripViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancel;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con11;

  /**
   * Typed as plain View, so any view class with the con_close ID is accepted. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View conClose;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final AppCompatImageView ivQaSetPacket;

  @NonNull
  public final ImageView ivScrip;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgBouns;

  @NonNull
  public final TextView tvOpen;

  /**
   * Also typed as plain View, so bind imposes no class on the view with the view3 ID.
   */
  @NonNull
  public final View view3;

  /**
   * WarpLinearLayout comes from the app's widget package. A view with this ID that is not a
   * WarpLinearLayout makes bind throw ClassCastException.
   */
  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Arguments are positional and several share a type: three ConstraintLayouts, four ImageViews
   * and five TextViews. The order must match bind's call exactly, or views end up in the wrong
   * fields without any error.
   */
  private LabelScripViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancel, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con11, @NonNull View conClose, @NonNull ImageView gender,
      @NonNull ImageView headImage, @NonNull AppCompatImageView ivQaSetPacket,
      @NonNull ImageView ivScrip, @NonNull ImageView levelIcon, @NonNull TextView name,
      @NonNull TextView score, @NonNull TextView tvMsg, @NonNull TextView tvMsgBouns,
      @NonNull TextView tvOpen, @NonNull View view3, @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.con1 = con1;
    this.con11 = con11;
    this.conClose = conClose;
    this.gender = gender;
    this.headImage = headImage;
    this.ivQaSetPacket = ivQaSetPacket;
    this.ivScrip = ivScrip;
    this.levelIcon = levelIcon;
    this.name = name;
    this.score = score;
    this.tvMsg = tvMsg;
    this.tvMsgBouns = tvMsgBouns;
    this.tvOpen = tvOpen;
    this.view3 = view3;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelScripViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelScripViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root. The root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.label_scrip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelScripViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in order, and the first null breaks out with id still holding that
    // view's ID. For example, if tv_open were missing, the thirteen lookups before it succeed and
    // the thrown message names tv_open.
    missingId: {
      id = R.id.cancel;
      ConstraintLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con11;
      ConstraintLayout con11 = ViewBindings.findChildViewById(rootView, id);
      if (con11 == null) {
        break missingId;
      }

      id = R.id.con_close;
      View conClose = ViewBindings.findChildViewById(rootView, id);
      if (conClose == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_qa_set_packet;
      AppCompatImageView ivQaSetPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivQaSetPacket == null) {
        break missingId;
      }

      id = R.id.iv_scrip;
      ImageView ivScrip = ViewBindings.findChildViewById(rootView, id);
      if (ivScrip == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_bouns;
      TextView tvMsgBouns = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBouns == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root other than a ConstraintLayout
      // throws ClassCastException here.
      return new LabelScripViewBinding((ConstraintLayout) rootView, cancel, con1, con11, conClose,
          gender, headImage, ivQaSetPacket, ivScrip, levelIcon, name, score, tvMsg, tvMsgBouns,
          tvOpen, view3, wlContent);
    }
    // getResourceName converts the stored int ID into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
