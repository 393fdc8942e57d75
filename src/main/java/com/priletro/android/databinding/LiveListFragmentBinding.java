/*
 * Gives typed access to the views of the live_list_fragment layout. Both inflate methods end in
 * bind, and callers with an already inflated root can call bind directly. bind looks up six
 * required children by id in a fixed order and builds the binding only if every one is found, so
 * each field of an instance is non-null; the first missing view stops it with a
 * NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priletro.android.R;
import com.priletro.android.widget.TitleView3;

public final class LiveListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final ImageView btnLive;

  @NonNull
  public final ImageView liveAwardIcon;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final TitleView3 titleView3;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private LiveListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bg, @NonNull ImageView btnLive, @NonNull ImageView liveAwardIcon,
      @NonNull RecyclerView titleRecyclerView, @NonNull TitleView3 titleView3,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnLive = btnLive;
    this.liveAwardIcon = liveAwardIcon;
    this.titleRecyclerView = titleRecyclerView;
    this.titleView3 = titleView3;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not turned into real LayoutParams, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is done by the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the view that was absent; e.g. if bg is
    // found but btn_live is not, id equals R.id.btn_live when the error path runs.
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_live;
      ImageView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.live_award_icon;
      ImageView liveAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveAwardIcon == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleView3;
      TitleView3 titleView3 = ViewBindings.findChildViewById(rootView, id);
      if (titleView3 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LiveListFragmentBinding((ConstraintLayout) rootView, bg, btnLive, liveAwardIcon,
          titleRecyclerView, titleView3, viewPager2);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which layout id
    // was missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
