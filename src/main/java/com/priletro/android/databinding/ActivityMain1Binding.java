/*
 * Wraps the activity_main1 layout in an object holding its ConstraintLayout root and twelve
 * fields, so callers reach views through fields instead of repeated lookups. inflate builds the
 * view tree from the layout resource and hands it to bind, or callers call bind directly on a tree
 * they already have. bind resolves each required id in a fixed order and wraps the floating_sc
 * subtree in its own binding. It builds the instance only when every lookup succeeds; otherwise it
 * throws, naming the first id it could not find.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

/**
 * Binds the views of activity_main1; each field is non-null once bind returns.
 */
public final class ActivityMain1Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final View btn113;

  @NonNull
  public final View btn2;

  @NonNull
  public final View btn3;

  @NonNull
  public final View btn4;

  @NonNull
  public final View btn5;

  @NonNull
  public final View download;

  /**
   * Holds a nested binding for the floating_sc subtree rather than the raw view, so that subtree's
   * children are reached through it.
   */
  @NonNull
  public final LayoutFloatingscreenBinding floatingSc;

  @NonNull
  public final View playAlpha;

  @NonNull
  public final View testDialogBtn;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final FrameLayout videoView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMain1Binding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull View btn113, @NonNull View btn2, @NonNull View btn3, @NonNull View btn4,
      @NonNull View btn5, @NonNull View download, @NonNull LayoutFloatingscreenBinding floatingSc,
      @NonNull View playAlpha, @NonNull View testDialogBtn, @NonNull FragmentTitleView titleView,
      @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.btn = btn;
    this.btn113 = btn113;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.download = download;
    this.floatingSc = floatingSc;
    this.playAlpha = playAlpha;
    this.testDialogBtn = testDialogBtn;
    this.titleView = titleView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // happens separately below. A true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_main1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id fails after the root may already sit in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMain1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.btn;
      // The lookup is generic and casts at this assignment, so a view with this id that is not a
      // Button throws ClassCastException instead of breaking out.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn113;
      View btn113 = ViewBindings.findChildViewById(rootView, id);
      if (btn113 == null) {
        break missingId;
      }

      id = R.id.btn2;
      View btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      View btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      View btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      View btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.download;
      View download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.floating_sc;
      // Fetched as a plain View because only the nested binding built from it is stored.
      View floatingSc = ViewBindings.findChildViewById(rootView, id);
      if (floatingSc == null) {
        break missingId;
      }
      // Runs before play_alpha and the later ids are checked, so an exception from the nested bind
      // surfaces before them.
      LayoutFloatingscreenBinding binding_floatingSc = LayoutFloatingscreenBinding.bind(floatingSc);

      id = R.id.play_alpha;
      View playAlpha = ViewBindings.findChildViewById(rootView, id);
      if (playAlpha == null) {
        break missingId;
      }

      id = R.id.test_dialog_btn;
      View testDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (testDialogBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.video_view;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMain1Binding((ConstraintLayout) rootView, btn, btn113, btn2, btn3, btn4,
          btn5, download, binding_floatingSc, playAlpha, testDialogBtn, titleView, videoView);
    }
    // Example: if both download and video_view are absent, the break at download ends the block
    // with id still holding R.id.download, so the message names download alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
