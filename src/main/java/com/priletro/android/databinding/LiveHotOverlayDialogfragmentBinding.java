/*
 * Wraps the live_hot_overlay_dialogfragment layout, exposing its five required child views,
 * including a RecyclerView and a ViewPager2, as typed final fields. The inflate overloads inflate
 * the layout and pass the root to bind. bind finds each view by ID and throws a
 * NullPointerException naming the first ID it cannot find; otherwise it builds the binding with
 * the root cast to ConstraintLayout.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priletro.android.R;

public final class LiveHotOverlayDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final AppCompatTextView explainSign;

  /**
   * Read from R.id.titleRecyclerView, the same ID constant LiveListDialogFragmentBinding uses;
   * each lookup is confined to its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final RecyclerView titleRecyclerView;

  /**
   * Like titleRecyclerView, its ID R.id.viewPager2 is shared with LiveListDialogFragmentBinding.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private LiveHotOverlayDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull ConstraintLayout con1,
      @NonNull AppCompatTextView explainSign, @NonNull RecyclerView titleRecyclerView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.con1 = con1;
    this.explainSign = explainSign;
    this.titleRecyclerView = titleRecyclerView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHotOverlayDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHotOverlayDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.live_hot_overlay_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHotOverlayDialogfragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing; id then holds its ID.
    int id;
    missingId: {
      // With cancel and con1 found but explain_sign absent, two lookups succeed and the exception
      // names id/explain_sign.
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.explain_sign;
      AppCompatTextView explainSign = ViewBindings.findChildViewById(rootView, id);
      if (explainSign == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all five lookups pass.
      return new LiveHotOverlayDialogfragmentBinding((ConstraintLayout) rootView, cancel, con1,
          explainSign, titleRecyclerView, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
