/*
 * Binds the contribution_list_item2 layout to three ImageView references held beside its
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the children by id and
 * hands them to the private constructor. As a result, an instance exists only when all three views
 * were found.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ContributionListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView position;

  private ContributionListItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goldIcon, @NonNull ImageView headImage, @NonNull ImageView position) {
    this.rootView = rootView;
    this.goldIcon = goldIcon;
    this.headImage = headImage;
    this.position = position;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ContributionListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build layout params for the
    // root from parent without attaching it. Attaching is done separately below, so bind receives
    // the inflated root whatever the flag is.
    View root = inflater.inflate(R.layout.contribution_list_item2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionListItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gold_icon;
      // Each lookup that comes back null jumps straight past the constructor call, so later ids
      // are not checked.
      ImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.position;
      ImageView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      return new ContributionListItem2Binding((ConstraintLayout) rootView, goldIcon, headImage,
          position);
    }
    // getResourceName turns the failing integer id into its full resource name. For example, when
    // gold_icon is absent the message ends in that id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
