/*
 * Wraps the audience_more_dialogfragment layout, exposing its root and four child views: admin and
 * view2 as plain views, cancel as an ImageView and report as an AppCompatImageView. inflate builds
 * the tree and hands it to bind. bind looks them up in the order admin, cancel, report, view2 and
 * builds the instance only if all are found. Otherwise it throws, naming the first missing id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Binds the views of audience_more_dialogfragment; each field is non-null once bind returns.
 */
public final class AudienceMoreDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under admin is accepted.
   */
  @NonNull
  public final View admin;

  @NonNull
  public final ImageView cancel;

  /**
   * Typed AppCompatImageView, so the layout must provide that class or a subclass under report.
   */
  @NonNull
  public final AppCompatImageView report;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind after all four lookups succeeded.
   */
  private AudienceMoreDialogfragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View admin,
      @NonNull ImageView cancel, @NonNull AppCompatImageView report, @NonNull View view2) {
    this.rootView = rootView;
    this.admin = admin;
    this.cancel = cancel;
    this.report = report;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceMoreDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceMoreDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and a given parent only supplies layout params. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.audience_more_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceMoreDialogfragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.admin;
      View admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.report;
      // The generic lookup casts here, so a plain ImageView under report throws ClassCastException
      // rather than breaking out.
      AppCompatImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AudienceMoreDialogfragmentBinding((ConstraintLayout) rootView, admin, cancel,
          report, view2);
    }
    // Example: if cancel and view2 are both missing, the walk stops at cancel with id equal to
    // R.id.cancel. report and view2 are never checked, and only cancel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
