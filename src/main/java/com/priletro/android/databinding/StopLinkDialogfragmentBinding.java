/*
 * Binds stop_link_dialogfragment, whose root is a RelativeLayout. The root holds three TextView
 * children (agreeGoon, close and text1) and two plain View children (view1 and view2). Both
 * inflate forms end in bind, which checks that all five children exist before constructing the
 * binding. Because the private constructor is reached only after every check passes, a built
 * binding never holds a null field.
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

public final class StopLinkDialogfragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot returns the layout's actual root class; bind casts to
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeGoon;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView text1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private StopLinkDialogfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeGoon, @NonNull TextView close, @NonNull TextView text1,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.agreeGoon = agreeGoon;
    this.close = close;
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
  public static StopLinkDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopLinkDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation; if it is true, parent must not be null.
    View root = inflater.inflate(R.layout.stop_link_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopLinkDialogfragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block is left by break at the first missing child, and id then holds that child's ID.
    // For example, if close is absent, the lookup of agree_goon has already passed and the message
    // names close.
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

      // Casting fails with ClassCastException when rootView is not a RelativeLayout.
      return new StopLinkDialogfragmentBinding((RelativeLayout) rootView, agreeGoon, close, text1,
          view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
