/*
 * Binds the audience list layout: a ConstraintLayout root holding an OverlayView, a
 * SmartRefreshLayout and a ViewPager2. Both inflate overloads create
 * R.layout.activity_audience_list and hand the root to bind. Bind finds the three children by ID
 * and builds the binding only when all exist, throwing otherwise.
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
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.priletro.android.R;
import com.priletro.android.widget.overlayView.OverlayView;

public final class ActivityAudienceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityAudienceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverlayView overlayView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.refreshLayout = refreshLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the real attach is the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudienceListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Three lookups run in the order overlayView, refreshLayout, viewPager2; if refreshLayout is
    // missing, viewPager2 is never searched and the message names refreshLayout.
    missingId: {
      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view with this ID that is not a SmartRefreshLayout fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityAudienceListBinding((ConstraintLayout) rootView, overlayView, refreshLayout,
          viewPager2);
    }
    // id still holds the value set just before the failing check, so the name matches the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
