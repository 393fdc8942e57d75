/*
 * Wraps the audience_finish_dialogfragment2 layout, exposing its root and a single
 * AudienceOverView4Fragment child. inflate turns the layout resource into a view tree and passes
 * it to bind. bind returns an instance only when audienceOverView is found; otherwise it throws
 * with that id's resource name.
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
import com.priletro.android.media.live.view.audience.AudienceOverView4Fragment;

/**
 * Binds the views of audience_finish_dialogfragment2; each field is non-null once bind returns.
 */
public final class AudienceFinishDialogfragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom view class, so the layout must declare that class under this id.
   */
  @NonNull
  public final AudienceOverView4Fragment audienceOverView;

  private AudienceFinishDialogfragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AudienceOverView4Fragment audienceOverView) {
    this.rootView = rootView;
    this.audienceOverView = audienceOverView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceFinishDialogfragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceFinishDialogfragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent only gives layout params. It must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.audience_finish_dialogfragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceFinishDialogfragment2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.audienceOverView;
      // A view under this id of any other class throws ClassCastException at this assignment
      // rather than reaching the null check.
      AudienceOverView4Fragment audienceOverView = ViewBindings.findChildViewById(rootView, id);
      if (audienceOverView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AudienceFinishDialogfragment2Binding((ConstraintLayout) rootView,
          audienceOverView);
    }
    // With only one lookup, the message can only name audienceOverView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
