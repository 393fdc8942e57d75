/*
 * Binds the personal_identify_explain_dialogfragment layout, exposing three text views and one
 * plain View beside the ConstraintLayout root. inflate produces the tree and delegates to bind.
 * bind finds the four children in a fixed order and either returns a fully populated instance or
 * throws, so callers never receive a partly filled one.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class PersonalIdentifyExplainDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeGoon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Typed only as View, so any view class under this id satisfies bind; only the id has to exist.
   */
  @NonNull
  public final View view1;

  private PersonalIdentifyExplainDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeGoon, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull View view1) {
    this.rootView = rootView;
    this.agreeGoon = agreeGoon;
    this.text1 = text1;
    this.text2 = text2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalIdentifyExplainDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalIdentifyExplainDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. Passing true for
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.personal_identify_explain_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalIdentifyExplainDialogfragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree_goon;
      TextView agreeGoon = ViewBindings.findChildViewById(rootView, id);
      if (agreeGoon == null) {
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

      // This view is checked last, so if both text2 and view1 are missing, the message names
      // text2.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new PersonalIdentifyExplainDialogfragmentBinding((ConstraintLayout) rootView,
          agreeGoon, text1, text2, view1);
    }
    // A layout that lacks one of the four ids is reported as a NullPointerException carrying the
    // resource name, not as an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
