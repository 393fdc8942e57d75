/*
 * Binds the black dialog layout, whose root is a RelativeLayout, to four text views and two plain
 * views. inflate builds the tree and delegates to bind. bind checks the six ids in a fixed order
 * and either returns the finished binding or throws, naming the first id that is absent.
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

public final class LiveBlackDialogfragmentBinding implements ViewBinding {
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

  private LiveBlackDialogfragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBlackDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBlackDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; with true the
    // inflater would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.live_black_dialogfragment, parent, false);
    // A true attachToParent requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBlackDialogfragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run agree, close, content, title, view1, view2. If title and view2 were both
    // missing, only title would be reported.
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
      // view1 and view2 are typed as View, so any widget carrying these ids satisfies the lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new LiveBlackDialogfragmentBinding((RelativeLayout) rootView, agree, close, content,
          title, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id's resource name is appended so the message shows which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
