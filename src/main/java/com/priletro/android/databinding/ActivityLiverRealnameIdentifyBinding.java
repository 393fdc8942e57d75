/*
 * Gives typed access to the head image, the two submit views and the title view of the
 * activity_liver_realname_identify layout. inflate builds the root unattached, adds it to the
 * parent only on request, and calls bind. bind resolves headImage, submit_firm, submit_personal
 * and titleView in that order and throws at the first one that is absent.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

/**
 * Binds the views of activity_liver_realname_identify; each field is non-null once bind returns.
 */
public final class ActivityLiverRealnameIdentifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headImage;

  /**
   * submitFirm and submitPersonal are plain View fields, so callers get only View methods such as
   * click listeners.
   */
  @NonNull
  public final View submitFirm;

  @NonNull
  public final View submitPersonal;

  @NonNull
  public final FragmentTitleView titleView;

  private ActivityLiverRealnameIdentifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headImage, @NonNull View submitFirm, @NonNull View submitPersonal,
      @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.submitFirm = submitFirm;
    this.submitPersonal = submitPersonal;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received; after an attaching inflate, this is the child
    // added to parent.
    return rootView;
  }

  @NonNull
  public static ActivityLiverRealnameIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiverRealnameIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached on purpose, because LayoutInflater would return the parent when
    // attaching, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_liver_realname_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiverRealnameIdentifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    // Breaking out of this block is the only way to reach the throw.
    missingId: {
      id = R.id.headImage;
      // The search covers the root's descendants but not the root itself, so a root that is not a
      // ViewGroup fails here first.
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.submit_firm;
      View submitFirm = ViewBindings.findChildViewById(rootView, id);
      if (submitFirm == null) {
        break missingId;
      }

      id = R.id.submit_personal;
      View submitPersonal = ViewBindings.findChildViewById(rootView, id);
      if (submitPersonal == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLiverRealnameIdentifyBinding((ConstraintLayout) rootView, headImage,
          submitFirm, submitPersonal, titleView);
    }
    // For example, if only titleView is absent, id is R.id.titleView, and the message ends in
    // :id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
