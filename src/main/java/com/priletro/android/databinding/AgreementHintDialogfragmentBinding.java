/*
 * Binds the agreement_hint_dialogfragment layout, whose root is a RelativeLayout, with two
 * required TextViews and one plain View. The inflate overloads hand the view to bind. Bind looks
 * up agree, title and view1 in order and throws on the first absent one.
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

public final class AgreementHintDialogfragmentBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown, the root type here is RelativeLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  private AgreementHintDialogfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agree, @NonNull TextView title, @NonNull View view1) {
    this.rootView = rootView;
    this.agree = agree;
    this.title = title;
    this.view1 = view1;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementHintDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementHintDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the RelativeLayout root that bind casts; the parent, if any, only
    // adds it when attachToParent is true.
    View root = inflater.inflate(R.layout.agreement_hint_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementHintDialogfragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // If agree is missing, id is R.id.agree at the break, so the error names agree and title and
      // view1 are not searched.
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is typed as View, so this lookup fails only when no view under the root has the id.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups succeeded.
      return new AgreementHintDialogfragmentBinding((RelativeLayout) rootView, agree, title, view1);
    }
    // The failing id is turned into its resource name so the message shows which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
