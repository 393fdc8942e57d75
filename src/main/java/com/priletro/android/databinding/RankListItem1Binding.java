/*
 * Binds the rank_list_item1 layout, a ConstraintLayout root with three image views and three text
 * views. inflate builds the tree, attaches it if asked, and calls bind. bind resolves gold_icon,
 * headImage, money, nickName, position and top_position in that order, and throws naming the first
 * one missing.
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

public final class RankListItem1Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the root to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and non-null, each set once by the private constructor from a
   * lookup that bind has already checked.
   */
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

  private RankListItem1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView goldIcon,
      @NonNull ImageView headImage, @NonNull TextView money, @NonNull TextView nickName,
      @NonNull TextView position, @NonNull ImageView topPosition) {
    this.rootView = rootView;
    this.goldIcon = goldIcon;
    this.headImage = headImage;
    this.money = money;
    this.nickName = nickName;
    this.position = position;
    this.topPosition = topPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only applies the parent's layout params; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rank_list_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListItem1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // id is updated before every lookup, so the break carries the failing id. If only top_position
    // is missing, the first five lookups succeed, id ends as R.id.top_position, and the exception
    // names that entry.
    missingId: {
      id = R.id.gold_icon;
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

      // Reached only after all six children are found. The root cast comes last, so a missing
      // child is reported before a root of the wrong type.
      return new RankListItem1Binding((ConstraintLayout) rootView, goldIcon, headImage, money,
          nickName, position, topPosition);
    }
    // The numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
