/*
 * Binds the live_violation_dialogfragment layout into one object whose fields point at its
 * ConstraintLayout root and five child views: three TextViews, an ImageView and a plain View. Both
 * inflate overloads feed the inflated root into bind, which resolves the children in declaration
 * order and throws if any id is absent. A caller therefore either receives a fully populated
 * binding or none at all.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LiveViolationDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final View view1;

  @NonNull
  public final ImageView vioIcon;

  @NonNull
  public final TextView vioText;

  @NonNull
  public final TextView vioTitle;

  private LiveViolationDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView submit, @NonNull View view1, @NonNull ImageView vioIcon,
      @NonNull TextView vioText, @NonNull TextView vioTitle) {
    this.rootView = rootView;
    this.submit = submit;
    this.view1 = view1;
    this.vioIcon = vioIcon;
    this.vioText = vioText;
    this.vioTitle = vioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViolationDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViolationDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_violation_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViolationDialogfragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The label lets each failed lookup jump past the constructor call while id still holds the
    // last id tried. For example, if vio_text is absent after submit, view1 and vio_icon were
    // found, id equals R.id.vio_text when the message is built.
    missingId: {
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.vio_icon;
      ImageView vioIcon = ViewBindings.findChildViewById(rootView, id);
      if (vioIcon == null) {
        break missingId;
      }

      id = R.id.vio_text;
      TextView vioText = ViewBindings.findChildViewById(rootView, id);
      if (vioText == null) {
        break missingId;
      }

      id = R.id.vio_title;
      TextView vioTitle = ViewBindings.findChildViewById(rootView, id);
      if (vioTitle == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout root is not a
      // ConstraintLayout.
      return new LiveViolationDialogfragmentBinding((ConstraintLayout) rootView, submit, view1,
          vioIcon, vioText, vioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
