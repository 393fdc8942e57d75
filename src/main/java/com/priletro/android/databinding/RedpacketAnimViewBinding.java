/*
 * Wraps the redpacket_anim_view layout in typed view references. Either inflate method builds the
 * view tree from the layout and passes its root to bind, which looks up sixteen child views by id
 * in a fixed order. bind fails on the first id it cannot find and never returns a partly filled
 * object. Each resulting field is final and set once in the private constructor. Most children
 * come in pairs ending in 1 and 2, with the same view type in each pair. The container field is
 * not looked up; it is the root itself.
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

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class RedpacketAnimViewBinding implements ViewBinding {
  /**
   * Holds the same object as container, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  /**
   * Assigned from the root view cast to ConstraintLayout, not from a child lookup, so container ==
   * getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView headImage1;

  @NonNull
  public final ImageView headImage2;

  @NonNull
  public final AppCompatImageView level1;

  @NonNull
  public final AppCompatImageView level2;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView numberText1;

  @NonNull
  public final TextView numberText2;

  @NonNull
  public final ConstraintLayout redpacket1;

  @NonNull
  public final ConstraintLayout redpacket2;

  @NonNull
  public final ImageView redpacketIcon1;

  @NonNull
  public final ImageView redpacketIcon2;

  @NonNull
  public final TextView redpacketText1;

  @NonNull
  public final TextView redpacketText2;

  /**
   * Does no checking of its own; bind passes only references it has already null-checked.
   */
  private RedpacketAnimViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con2, @NonNull ConstraintLayout container,
      @NonNull ImageView headImage1, @NonNull ImageView headImage2,
      @NonNull AppCompatImageView level1, @NonNull AppCompatImageView level2,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView numberText1,
      @NonNull TextView numberText2, @NonNull ConstraintLayout redpacket1,
      @NonNull ConstraintLayout redpacket2, @NonNull ImageView redpacketIcon1,
      @NonNull ImageView redpacketIcon2, @NonNull TextView redpacketText1,
      @NonNull TextView redpacketText2) {
    this.rootView = rootView;
    this.con1 = con1;
    this.con2 = con2;
    this.container = container;
    this.headImage1 = headImage1;
    this.headImage2 = headImage2;
    this.level1 = level1;
    this.level2 = level2;
    this.name1 = name1;
    this.name2 = name2;
    this.numberText1 = numberText1;
    this.numberText2 = numberText2;
    this.redpacket1 = redpacket1;
    this.redpacket2 = redpacket2;
    this.redpacketIcon1 = redpacketIcon1;
    this.redpacketIcon2 = redpacketIcon2;
    this.redpacketText1 = redpacketText1;
    this.redpacketText2 = redpacketText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View type declared by ViewBinding to ConstraintLayout, because bind casts the
    // root to that type.
    return rootView;
  }

  @NonNull
  public static RedpacketAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot create layout params for the root, so the root's
    // layout_width and layout_height attributes take effect only when the view is later added to a
    // parent with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpacketAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and parent is used only to build layout params; attaching is done on the next lines
    // instead.
    View root = inflater.inflate(R.layout.redpacket_anim_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpacketAnimViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both con1 and name2 are absent, the
      // message names con1.
      id = R.id.con1;
      // findChildViewById is generic, so a view with this id but a different type fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after con1
      // and con2 have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.headImage1;
      ImageView headImage1 = ViewBindings.findChildViewById(rootView, id);
      if (headImage1 == null) {
        break missingId;
      }

      id = R.id.headImage2;
      ImageView headImage2 = ViewBindings.findChildViewById(rootView, id);
      if (headImage2 == null) {
        break missingId;
      }

      id = R.id.level1;
      AppCompatImageView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      AppCompatImageView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.numberText1;
      TextView numberText1 = ViewBindings.findChildViewById(rootView, id);
      if (numberText1 == null) {
        break missingId;
      }

      id = R.id.numberText2;
      TextView numberText2 = ViewBindings.findChildViewById(rootView, id);
      if (numberText2 == null) {
        break missingId;
      }

      id = R.id.redpacket1;
      ConstraintLayout redpacket1 = ViewBindings.findChildViewById(rootView, id);
      if (redpacket1 == null) {
        break missingId;
      }

      id = R.id.redpacket2;
      ConstraintLayout redpacket2 = ViewBindings.findChildViewById(rootView, id);
      if (redpacket2 == null) {
        break missingId;
      }

      id = R.id.redpacket_icon1;
      ImageView redpacketIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (redpacketIcon1 == null) {
        break missingId;
      }

      id = R.id.redpacket_icon2;
      ImageView redpacketIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (redpacketIcon2 == null) {
        break missingId;
      }

      id = R.id.redpacket_text1;
      TextView redpacketText1 = ViewBindings.findChildViewById(rootView, id);
      if (redpacketText1 == null) {
        break missingId;
      }

      id = R.id.redpacket_text2;
      TextView redpacketText2 = ViewBindings.findChildViewById(rootView, id);
      if (redpacketText2 == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as the public container field.
      return new RedpacketAnimViewBinding((ConstraintLayout) rootView, con1, con2, container,
          headImage1, headImage2, level1, level2, name1, name2, numberText1, numberText2, redpacket1,
          redpacket2, redpacketIcon1, redpacketIcon2, redpacketText1, redpacketText2);
    }
    // For example, a layout without con2 yields "Missing required view with ID:
    // com.priletro.android:id/con2".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, not as an inflation error, so callers
    // catching that type also catch this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
