/*
 * Inflates contribution_list_item1 and binds seven required children of its ConstraintLayout root:
 * three ImageViews and four TextViews. The inflate overloads and direct calls all end in bind,
 * which checks the children one at a time in field order. It then either constructs a fully
 * populated holder whose fields cannot be reassigned, or throws. Each bind call builds a new
 * instance.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ContributionListItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView topPosition;

  @NonNull
  public final TextView tvFollow;

  /**
   * Private and called only from bind, after all seven lookups have returned non-null views.
   */
  private ContributionListItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goldIcon, @NonNull ImageView headImage, @NonNull TextView money,
      @NonNull TextView nickName, @NonNull TextView position, @NonNull ImageView topPosition,
      @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.goldIcon = goldIcon;
    this.headImage = headImage;
    this.money = money;
    this.nickName = nickName;
    this.position = position;
    this.topPosition = topPosition;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching is a separate step. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.contribution_list_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionListItem1Binding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this block to the shared error path. id was set just before
    // that check, so it names the missing view.
    missingId: {
      id = R.id.gold_icon;
      // If a view with this id exists but is not an ImageView, the cast on assignment throws
      // ClassCastException rather than the missing-view error.
      ImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.top_position;
      ImageView topPosition = ViewBindings.findChildViewById(rootView, id);
      if (topPosition == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      return new ContributionListItem1Binding((ConstraintLayout) rootView, goldIcon, headImage,
          money, nickName, position, topPosition, tvFollow);
    }
    // Example: gold_icon, headImage and money are found but nickName is missing. That leaves id as
    // R.id.nickName, giving <package>:id/nickName in the message, and position, top_position and
    // tv_follow are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
