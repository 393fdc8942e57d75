/*
 * Gives typed access to the views of the beauty dialog layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up five required children in a fixed order and
 * builds the binding only when every one is found; otherwise it throws, naming the first id it
 * could not find. The private constructor sets every field once, so each binding stays tied to the
 * single tree it was built from.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class LiveBeautyDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView beautyRecyclerView;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final AppCompatTextView reset;

  @NonNull
  public final AppCompatSeekBar seek;

  @NonNull
  public final FragmentTitleView titleView;

  private LiveBeautyDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView beautyRecyclerView, @NonNull AppCompatTextView clear,
      @NonNull AppCompatTextView reset, @NonNull AppCompatSeekBar seek,
      @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.beautyRecyclerView = beautyRecyclerView;
    this.clear = clear;
    this.reset = reset;
    this.seek = seek;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBeautyDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBeautyDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below instead, because inflating with attachToRoot true would return the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.live_beauty_dialogfragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBeautyDialogfragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so at a break id holds exactly the id that failed.
    // If both clear and seek were absent, the message would name clear, because it is checked
    // first.
    missingId: {
      id = R.id.beauty_recyclerView;
      RecyclerView beautyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (beautyRecyclerView == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.reset;
      AppCompatTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.seek;
      AppCompatSeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new LiveBeautyDialogfragmentBinding((ConstraintLayout) rootView, beautyRecyclerView,
          clear, reset, seek, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
