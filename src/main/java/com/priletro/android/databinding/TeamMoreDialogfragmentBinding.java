/*
 * Inflates the team_more_dialogfragment layout, or binds a copy that already exists, and keeps its
 * root ConstraintLayout plus eight required child views: four ConstraintLayout rows, another
 * container, two text views and a FragmentTitleView. Both inflate overloads delegate to bind. bind
 * checks each ID in turn and fails fast with the first missing one, so every field of a returned
 * instance is non-null.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class TeamMoreDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDismiss;

  @NonNull
  public final ConstraintLayout clExit;

  @NonNull
  public final ConstraintLayout clMute;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final FragmentTitleView titleView;

  /**
   * Private constructor; bind is the only path in, and it supplies only views it has found.
   */
  private TeamMoreDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDismiss, @NonNull ConstraintLayout clExit,
      @NonNull ConstraintLayout clMute, @NonNull ConstraintLayout clReport,
      @NonNull ConstraintLayout con1, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView num, @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.clDismiss = clDismiss;
    this.clExit = clExit;
    this.clMute = clMute;
    this.clReport = clReport;
    this.con1 = con1;
    this.name = name;
    this.num = num;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMoreDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached; layout params are left for whoever
    // adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMoreDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens afterwards through addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.team_more_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMoreDialogfragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      // Lookups go cl_dismiss, cl_exit, cl_mute, cl_report, con1, name, num, titleView. If
      // cl_dismiss is found but cl_exit is not, the break leaves id equal to R.id.cl_exit.
      id = R.id.cl_dismiss;
      ConstraintLayout clDismiss = ViewBindings.findChildViewById(rootView, id);
      if (clDismiss == null) {
        break missingId;
      }

      id = R.id.cl_exit;
      ConstraintLayout clExit = ViewBindings.findChildViewById(rootView, id);
      if (clExit == null) {
        break missingId;
      }

      id = R.id.cl_mute;
      ConstraintLayout clMute = ViewBindings.findChildViewById(rootView, id);
      if (clMute == null) {
        break missingId;
      }

      id = R.id.cl_report;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; another view type throws
      // ClassCastException.
      return new TeamMoreDialogfragmentBinding((ConstraintLayout) rootView, clDismiss, clExit,
          clMute, clReport, con1, name, num, titleView);
    }
    // Converts the tracked ID to its package:type/name form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
