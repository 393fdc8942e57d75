/*
 * Binds the friend_location_dialog_fragment layout to typed fields. inflate creates the root, adds
 * it to a parent only on request, and passes it to bind. bind looks up four child ids in order and
 * fails with a NullPointerException that names the first one missing. On success the root and the
 * four views are kept in final fields.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class FriendLocationDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView webView;

  private FriendLocationDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull FragmentTitleView fragmentTitle,
      @NonNull AppCompatTextView tvKnow, @NonNull AppCompatTextView webView) {
    this.rootView = rootView;
    this.con1 = con1;
    this.fragmentTitle = fragmentTitle;
    this.tvKnow = tvKnow;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendLocationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendLocationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching is done by hand below, and
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.friend_location_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendLocationDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order con1, fragmentTitle, tv_know, webView. A null result breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.webView;
      AppCompatTextView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException only once all four children have been found.
      return new FriendLocationDialogFragmentBinding((ConstraintLayout) rootView, con1,
          fragmentTitle, tvKnow, webView);
    }
    // Control gets here only through a break, and getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
