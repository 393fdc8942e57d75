/*
 * Binds the pk_invite_and_matching_dialogfragment layout, whose root is a ConstraintLayout, to
 * seven required views. These are two AppCompatTextViews, cancelPk and submit; an
 * AppCompatImageView; a RecyclerView; a FragmentTitleView; and two plain Views. The inflate
 * overloads create the tree and pass its root to bind. bind searches for each child by id in a
 * fixed order. It returns a binding only when all seven are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class PkInviteAndMatchingDialogfragmentBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelPk;

  @NonNull
  public final AppCompatImageView matchingBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final FragmentTitleView titleView;

  /**
   * Typed as plain View, so a view of any type carrying id view1 satisfies the lookup; the same
   * holds for view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private PkInviteAndMatchingDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelPk, @NonNull AppCompatImageView matchingBg,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView submit,
      @NonNull FragmentTitleView titleView, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cancelPk = cancelPk;
    this.matchingBg = matchingBg;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.titleView = titleView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkInviteAndMatchingDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkInviteAndMatchingDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.pk_invite_and_matching_dialogfragment, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkInviteAndMatchingDialogfragmentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cancelPk;
      AppCompatTextView cancelPk = ViewBindings.findChildViewById(rootView, id);
      if (cancelPk == null) {
        break missingId;
      }

      // The field matchingBg is found under id matching_bg. If cancelPk exists but matching_bg
      // does not, id is left as R.id.matching_bg, and the exception names it.
      id = R.id.matching_bg;
      AppCompatImageView matchingBg = ViewBindings.findChildViewById(rootView, id);
      if (matchingBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new PkInviteAndMatchingDialogfragmentBinding((ConstraintLayout) rootView, cancelPk,
          matchingBg, recyclerView, submit, titleView, view1, view2);
    }
    // getResourceName turns the failed int id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
