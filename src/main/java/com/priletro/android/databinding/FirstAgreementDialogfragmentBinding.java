/*
 * Binds the views of the first_agreement_dialogfragment layout, whose root is a RelativeLayout, to
 * typed fields. The inflate methods create the layout and pass its root to bind, which finds each
 * required child by id in a fixed order. bind builds the binding only when all six are found;
 * otherwise it throws with the first missing id.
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

public final class FirstAgreementDialogfragmentBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeGoon;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances are made only by bind after all six lookups succeed.
   */
  private FirstAgreementDialogfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeGoon, @NonNull TextView close, @NonNull TextView text0,
      @NonNull TextView text1, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.agreeGoon = agreeGoon;
    this.close = close;
    this.text0 = text0;
    this.text1 = text1;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstAgreementDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it with
   * addView.
   */
  @NonNull
  public static FirstAgreementDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind needs,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.first_agreement_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all six ids among its children. Lookups stop at the
   * first missing view, so if both close and text1 are absent, only close is reported.
   */
  @NonNull
  public static FirstAgreementDialogfragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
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

      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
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

      // The cast to RelativeLayout happens only here, after every lookup has returned non-null.
      return new FirstAgreementDialogfragmentBinding((RelativeLayout) rootView, agreeGoon, close,
          text0, text1, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
