/*
 * Inflates contribution_list_dialogfragment and binds an ImageView and a FragmentTitleView, from
 * the app's widget package, under a ConstraintLayout root. The inflate overloads funnel into bind,
 * which looks up both children and either returns a complete instance or throws.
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
import com.priletro.android.widget.FragmentTitleView;

public final class ContributionListDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statisticsIcon;

  @NonNull
  public final FragmentTitleView titleView;

  /**
   * Private, and bind is the only caller, so both fields are always non-null.
   */
  private ContributionListDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statisticsIcon, @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.statisticsIcon = statisticsIcon;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionListDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionListDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.contribution_list_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionListDialogfragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run statistics_icon first, then titleView. If both are missing, only statistics_icon
    // is reported, since the first break ends the search.
    missingId: {
      id = R.id.statistics_icon;
      ImageView statisticsIcon = ViewBindings.findChildViewById(rootView, id);
      if (statisticsIcon == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ContributionListDialogfragmentBinding((ConstraintLayout) rootView, statisticsIcon,
          titleView);
    }
    // getResourceName turns the int id into a readable name, such as <package>:id/titleView, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
