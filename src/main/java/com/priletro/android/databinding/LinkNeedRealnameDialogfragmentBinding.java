/*
 * Gives typed access to the six required children of the link_need_realname_dialogfragment layout,
 * whose root is a RelativeLayout. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and throws, naming the first missing id, if any lookup fails. Otherwise it
 * builds a binding that cannot change, whose getRoot returns the same root view.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LinkNeedRealnameDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeGoon;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView text1;

  /**
   * view1 and view2 are typed as plain View, so a view of any class under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private LinkNeedRealnameDialogfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeGoon, @NonNull TextView close, @NonNull ImageView rewardIcon,
      @NonNull TextView text1, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.agreeGoon = agreeGoon;
    this.close = close;
    this.rewardIcon = rewardIcon;
    this.text1 = text1;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkNeedRealnameDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkNeedRealnameDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the manual addView below attaches the root, and
    // this call returns the layout's root, not the parent.
    View root = inflater.inflate(R.layout.link_need_realname_dialogfragment, parent, false);
    // A true flag with a null parent fails with a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkNeedRealnameDialogfragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.agree_goon;
      TextView agreeGoon = ViewBindings.findChildViewById(rootView, id);
      if (agreeGoon == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.view1;
      // A lookup typed as View can fail only when the id is absent, never because of a class
      // mismatch.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new LinkNeedRealnameDialogfragmentBinding((RelativeLayout) rootView, agreeGoon, close,
          rewardIcon, text1, view1, view2);
    }
    // Reached only through a break, with id holding the first child not found. For example, if
    // agree_goon and close were found but reward_icon was not, id is the reward_icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
