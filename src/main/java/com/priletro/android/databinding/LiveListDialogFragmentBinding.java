/*
 * Wraps the live_list_dialog_fragment layout, exposing six required child views as typed final
 * fields, among them a RecyclerView, a ViewPager2 and a TitleView3 from the app's widget package.
 * Both inflate overloads inflate the layout and hand the root to bind. bind checks each ID in turn
 * and throws a NullPointerException naming the first absent view. Otherwise it passes all six,
 * with the root cast to ConstraintLayout, to the private constructor.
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

public final class LiveListDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  /**
   * btnLive and liveAwardIcon are typed as the platform ImageView, while bg uses
   * AppCompatImageView. Each lookup is assigned to the field's declared class, so a view whose
   * class does not match fails with ClassCastException in bind.
   */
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

  private LiveListDialogFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static LiveListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params; addView below
    // then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_list_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing; id then holds its ID.
    int id;
    missingId: {
      // Lookups stop at the first miss: with bg and btn_live present but live_award_icon absent,
      // two succeed and the message names id/live_award_icon.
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

      // Runs only after all six lookups succeed; a root that is not a ConstraintLayout then fails
      // with ClassCastException rather than the missing-view exception.
      return new LiveListDialogFragmentBinding((ConstraintLayout) rootView, bg, btnLive,
          liveAwardIcon, titleRecyclerView, titleView3, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
