/*
 * Binds the label_item layout, a ConstraintLayout root holding one TextView with the ID tv_answer.
 * inflate builds the view tree, and bind resolves tv_answer once and wraps it together with the
 * root in final fields.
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

public final class LabelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  private LabelItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one view is required, so there is no labeled block. A missing tv_answer throws
   * NullPointerException naming it, e.g. "com.priletro.android:id/tv_answer". A root that is not
   * a ConstraintLayout throws ClassCastException at the return.
   */
  @NonNull
  public static LabelItemBinding bind(@NonNull View rootView) {
    int id = R.id.tv_answer;
    TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
    if (tvAnswer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Both references are final, so a binding always points at the views it was created with.
    return new LabelItemBinding((ConstraintLayout) rootView, tvAnswer);
  }
}
