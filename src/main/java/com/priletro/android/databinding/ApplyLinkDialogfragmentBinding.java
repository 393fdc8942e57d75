/*
 * Wraps the apply_link_dialogfragment layout, exposing its root, two plain views and an ImageView.
 * inflate turns the resource into a tree and passes it to bind. bind checks apply_radio_link,
 * apply_video_link and cancel in that order. It returns an instance only when all three exist;
 * otherwise it throws with the first missing id's resource name.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Binds the views of apply_link_dialogfragment; each field is non-null once bind returns.
 */
public final class ApplyLinkDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View applyRadioLink;

  @NonNull
  public final View applyVideoLink;

  @NonNull
  public final ImageView cancel;

  /**
   * Private, so the three references always come from a completed bind.
   */
  private ApplyLinkDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View applyRadioLink, @NonNull View applyVideoLink, @NonNull ImageView cancel) {
    this.rootView = rootView;
    this.applyRadioLink = applyRadioLink;
    this.applyVideoLink = applyVideoLink;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyLinkDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing supplies layout params or attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyLinkDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and a given parent only provides layout params. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.apply_link_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyLinkDialogfragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.apply_radio_link;
      View applyRadioLink = ViewBindings.findChildViewById(rootView, id);
      if (applyRadioLink == null) {
        break missingId;
      }

      id = R.id.apply_video_link;
      View applyVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (applyVideoLink == null) {
        break missingId;
      }

      id = R.id.cancel;
      // Only this lookup narrows below View; a different widget type under cancel throws
      // ClassCastException here.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ApplyLinkDialogfragmentBinding((ConstraintLayout) rootView, applyRadioLink,
          applyVideoLink, cancel);
    }
    // Example: if only apply_video_link is missing, id equals R.id.apply_video_link at the break,
    // and cancel is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
