/*
 * Holds typed references to the root and four child views of the music_viewpager2_item layout, so
 * callers avoid repeated id lookups. Both inflate overloads inflate that layout and hand the
 * result to bind, and bind alone can wrap a view inflated elsewhere. bind looks up each child in a
 * fixed order and stops at the first one that is absent, throwing an exception that carries that
 * view's resource name. A binding therefore exists only when all four views were found.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.RelativeLayout;
import com.priletro.android.R;
import com.priletro.android.widget.MyShade;

public final class MusicViewpager2ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyShade myShade;

  @NonNull
  public final AppCompatTextView noMusic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private MusicViewpager2ItemBinding(@NonNull RelativeLayout rootView, @NonNull MyShade myShade,
      @NonNull AppCompatTextView noMusic, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.myShade = myShade;
    this.noMusic = noMusic;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching happens in the next
    // step. Passing attachToParent true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.music_viewpager2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicViewpager2ItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.my_shade;
      // findChildViewById is generic, so the cast to MyShade happens at this assignment. A view of
      // another type under this id throws a ClassCastException instead of yielding null.
      MyShade myShade = ViewBindings.findChildViewById(rootView, id);
      if (myShade == null) {
        break missingId;
      }

      id = R.id.noMusic;
      AppCompatTextView noMusic = ViewBindings.findChildViewById(rootView, id);
      // Because the lookups stop at the first miss, if both noMusic and recyclerView are absent
      // the exception names only noMusic.
      if (noMusic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new MusicViewpager2ItemBinding((RelativeLayout) rootView, myShade, noMusic,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
