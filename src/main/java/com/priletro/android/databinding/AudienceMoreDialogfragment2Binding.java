/*
 * Wraps the audience_more_dialogfragment2 layout, exposing its root, a RecyclerView and a
 * FragmentTitleView. inflate builds the tree from the resource and passes it to bind, which can
 * also take an existing tree. bind checks recyclerView before titleView. It returns an instance
 * only when both exist; otherwise it throws with the first missing id's resource name.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

/**
 * Binds the views of audience_more_dialogfragment2; each field is non-null once bind returns.
 */
public final class AudienceMoreDialogfragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed RecyclerView, so the layout must declare that class or a subclass under this id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FragmentTitleView titleView;

  /**
   * Private, so both references always come from a completed bind.
   */
  private AudienceMoreDialogfragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceMoreDialogfragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceMoreDialogfragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only lends layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.audience_more_dialogfragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceMoreDialogfragment2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Checked first, so this id is the one reported when both views are absent.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The generic lookup casts to FragmentTitleView at this assignment; another class under
      // titleView throws ClassCastException.
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AudienceMoreDialogfragment2Binding((ConstraintLayout) rootView, recyclerView,
          titleView);
    }
    // Example: with recyclerView present and titleView missing, id holds R.id.titleView at the
    // break, so the message names titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
