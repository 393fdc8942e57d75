/*
 * Binds the ensure_accountmanager_dialogfragment layout to six child views, four TextViews and two
 * plain Views. The inflate overloads create the tree and pass its root to bind. bind resolves each
 * id in order and builds the binding only if all six are found. The root is cast to
 * RelativeLayout, and the fields are fixed after construction.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class EnsureAccountmanagerDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeGoon;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private EnsureAccountmanagerDialogfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeGoon, @NonNull TextView close, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.agreeGoon = agreeGoon;
    this.close = close;
    this.text1 = text1;
    this.text2 = text2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnsureAccountmanagerDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnsureAccountmanagerDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by addView below, which throws
    // NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ensure_accountmanager_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnsureAccountmanagerDialogfragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the error path; the constructor call at its end
    // runs only after all six succeed.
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

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are bound as plain View, so any view type with these ids is accepted
      // without a cast failure.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new EnsureAccountmanagerDialogfragmentBinding((RelativeLayout) rootView, agreeGoon,
          close, text1, text2, view1, view2);
    }
    // id names the first missing view in lookup order; with agree_goon and view2 both absent,
    // agree_goon is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
