/*
 * Binds the dialogfragment1 layout to typed fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up six child views by id and hands them, with the root cast to
 * RelativeLayout, to the private constructor. Every field is set once there and never reassigned,
 * so a binding exists only when all six views were found.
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

public final class Dialogfragment1Binding implements ViewBinding {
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

  private Dialogfragment1Binding(@NonNull RelativeLayout rootView, @NonNull TextView agreeGoon,
      @NonNull TextView close, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull View view1, @NonNull View view2) {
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
  public static Dialogfragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialogfragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is
    // always left false here and done by addView below, so a null parent with attachToParent true
    // throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.dialogfragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialogfragment1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; the return inside
    // it runs only when all six lookups succeed.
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
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new Dialogfragment1Binding((RelativeLayout) rootView, agreeGoon, close, text1, text2,
          view1, view2);
    }
    // id still holds the first lookup that failed, in the order above; with both close and text2
    // absent, the close id is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
