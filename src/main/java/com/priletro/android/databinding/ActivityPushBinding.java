/*
 * Binds the activity_push layout, whose only required child is an OverlayView found under
 * R.id.overlayView. inflate builds the tree and passes the root to bind. bind returns a binding
 * holding the root and that view, or throws an exception naming overlayView if it is absent.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.overlayView.OverlayView;

public final class ActivityPushBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the layout's root to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only from a non-null lookup in bind and never reassigned.
   */
  @NonNull
  public final OverlayView overlayView;

  private ActivityPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverlayView overlayView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, the only id this block can report as missing is R.id.overlayView.
    missingId: {
      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Fails with ClassCastException instead of the missing-view message if the layout's root is
      // not a ConstraintLayout.
      return new ActivityPushBinding((ConstraintLayout) rootView, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
