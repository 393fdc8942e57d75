/*
 * Binds the gender_dialogfragment layout: a ConstraintLayout root with seven required descendants,
 * including ImageView and TextView pairs under the man and woman IDs, a SubmitTextView and a
 * FragmentTitleView. inflate creates the hierarchy, optionally adds it to the given parent, and
 * passes the root to bind. bind resolves the seven IDs in declaration order and builds the
 * immutable binding only when all of them exist. Callers then read the public final fields
 * directly and use getRoot for the root as a ConstraintLayout.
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
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.textView.SubmitTextView;

public final class GenderDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ImageView man;

  @NonNull
  public final TextView manText;

  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final ImageView woman;

  @NonNull
  public final TextView womanText;

  /**
   * Private and reached only from bind, so each field holds a view already confirmed non-null and
   * never reassigned.
   */
  private GenderDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con2, @NonNull ImageView man, @NonNull TextView manText,
      @NonNull SubmitTextView submit, @NonNull FragmentTitleView titleView,
      @NonNull ImageView woman, @NonNull TextView womanText) {
    this.rootView = rootView;
    this.con2 = con2;
    this.man = man;
    this.manText = manText;
    this.submit = submit;
    this.titleView = titleView;
    this.woman = woman;
    this.womanText = womanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root even when a parent is
   * given, while the parent still supplies layout params. Passing attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static GenderDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gender_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderDialogfragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // On a failed lookup, id keeps that view's resource ID. For a layout missing only man_text,
    // con2 and man are found, then the break leaves id equal to R.id.man_text and the exception
    // names it.
    missingId: {
      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.man;
      ImageView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.man_text;
      TextView manText = ViewBindings.findChildViewById(rootView, id);
      if (manText == null) {
        break missingId;
      }

      id = R.id.submit;
      SubmitTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.woman;
      ImageView woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      id = R.id.woman_text;
      TextView womanText = ViewBindings.findChildViewById(rootView, id);
      if (womanText == null) {
        break missingId;
      }

      return new GenderDialogfragmentBinding((ConstraintLayout) rootView, con2, man, manText,
          submit, titleView, woman, womanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
