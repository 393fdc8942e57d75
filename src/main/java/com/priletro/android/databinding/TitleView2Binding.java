/*
 * Inflates or wraps title_view2, which has a back image, a title, two left-side texts and the View
 * under id view1. bind checks five ids in a fixed order (iv_back, left_text, left_text2, tvTitle,
 * view1) and builds the binding only when every one is found. A missing id ends in
 * NullPointerException carrying its resource name. The inflate overloads supply the root that bind
 * then wraps.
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

/**
 * Binds the views of title_view2; each field is non-null once bind returns.
 */
public final class TitleView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView leftText;

  /**
   * Both left texts are separate lookups, so the layout must hold two distinct ids, left_text and
   * left_text2.
   */
  @NonNull
  public final TextView leftText2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  private TitleView2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView leftText, @NonNull TextView leftText2, @NonNull TextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.leftText = leftText;
    this.leftText2 = leftText2;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast; every field is a view found beneath it.
    return rootView;
  }

  @NonNull
  public static TitleView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root inflated here, not parent, is what bind checks, because attachToRoot is false.
    View root = inflater.inflate(R.layout.title_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleView2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A type mismatch, such as a non-TextView under left_text, throws ClassCastException here
      // rather than NullPointerException.
      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.left_text2;
      TextView leftText2 = ViewBindings.findChildViewById(rootView, id);
      if (leftText2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TitleView2Binding((ConstraintLayout) rootView, ivBack, leftText, leftText2,
          tvTitle, view1);
    }
    // When view1 is the only absent id, the message ends in id/view1 after four successful
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
