/*
 * Wraps the test_fragment1 layout, a ConstraintLayout root with one TextView, centerText. inflate
 * produces the tree and bind checks it, so a binding exists only when the center_text child is
 * present and the root is a ConstraintLayout.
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

/**
 * Binds the views of test_fragment1; each field is non-null once bind returns.
 */
public final class TestFragment1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerText;

  private TestFragment1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView centerText) {
    this.rootView = rootView;
    this.centerText = centerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; joining it is left to the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.test_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFragment1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.center_text;
      // The id is center_text in the layout while the field is centerText.
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException.
      return new TestFragment1Binding((ConstraintLayout) rootView, centerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is in package:type/entry form, so the message ends in id/center_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
