/*
 * Holds the six child views of the black_dialogfragment layout and its RelativeLayout root in
 * final fields, found once by bind. Both inflate overloads end in bind, which throws if any of the
 * six ids is missing, so no instance exists with an empty field.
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

public final class BlackDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Reached only through bind, after each argument has been found non-null.
   */
  private BlackDialogfragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull TextView close, @NonNull TextView content, @NonNull TextView title,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.agree = agree;
    this.close = close;
    this.content = content;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The RelativeLayout root; agree, close, content, title, view1 and view2 all sit beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when parent is non-null, so bind
    // is never handed parent by mistake.
    View root = inflater.inflate(R.layout.black_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackDialogfragmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run agree, close, content, title, view1, view2. The first null breaks out to the
    // exception, with id naming that view.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Requires the layout's top element to be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new BlackDialogfragmentBinding((RelativeLayout) rootView, agree, close, content, title,
          view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
