/*
 * Gives typed access to the ten views of the activity_liver_list layout, among them a
 * RecyclerView, a ViewPager2 and several text and image views. inflate produces the root
 * unattached, optionally adds it to a parent and passes it to bind. bind resolves the ten ids one
 * by one in field order. It returns the binding only if all are found and otherwise throws, naming
 * the first id it could not find.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priletro.android.R;

/**
 * Binds the views of activity_liver_list; each field is non-null once bind returns.
 */
public final class ActivityLiverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView identifyTypeIcon;

  @NonNull
  public final AppCompatTextView myRoyalties;

  @NonNull
  public final TextView submit;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * This field is typed as plain View, so only View methods are reachable through it, whatever
   * element the layout uses.
   */
  @NonNull
  public final View textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The constructor is private, so bind is the only way in, and each argument has passed its null
   * check.
   */
  private ActivityLiverListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView identifyTypeIcon, @NonNull AppCompatTextView myRoyalties,
      @NonNull TextView submit, @NonNull AppCompatTextView textView3, @NonNull View textView4,
      @NonNull TextView textView5, @NonNull TextView title, @NonNull RecyclerView titleRecyclerView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.identifyTypeIcon = identifyTypeIcon;
    this.myRoyalties = myRoyalties;
    this.submit = submit;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.title = title;
    this.titleRecyclerView = titleRecyclerView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is the inflated layout root and not the parent it may
    // have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityLiverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add it to a view tree, as an activity does with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the parent supply the root's layout params without
    // attaching it; attaching here would make inflate return the parent instead of the root.
    View root = inflater.inflate(R.layout.activity_liver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiverListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    // Inside this labeled block, any failed lookup breaks out to the throw, and only the case
    // where every view is bound returns.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.identify_type_icon;
      ImageView identifyTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (identifyTypeIcon == null) {
        break missingId;
      }

      id = R.id.my_royalties;
      // The generic lookup casts to AppCompatTextView on assignment, so a view at this id that is
      // not an AppCompatTextView throws ClassCastException instead of the missing-view error.
      AppCompatTextView myRoyalties = ViewBindings.findChildViewById(rootView, id);
      if (myRoyalties == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      View textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLiverListBinding((ConstraintLayout) rootView, cancel, identifyTypeIcon,
          myRoyalties, submit, textView3, textView4, textView5, title, titleRecyclerView,
          viewPager2);
    }
    // If cancel is present but identify_type_icon is absent, id is R.id.identify_type_icon, and
    // the message ends in :id/identify_type_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
