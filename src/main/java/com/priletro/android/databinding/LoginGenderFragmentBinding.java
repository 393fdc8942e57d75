/*
 * Inflates or wraps the login_gender_fragment layout and keeps typed references to four of its
 * views. Both inflate overloads funnel into bind, which looks the ids up under the root in a fixed
 * order and passes them to the private constructor. The first id that is not found makes bind
 * throw NullPointerException naming it, so no binding is ever built with a null field.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.textView.SubmitTextView;

/**
 * Binds the views of login_gender_fragment; each field is non-null once bind returns.
 */
public final class LoginGenderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView man;

  /**
   * Typed as the app's SubmitTextView, so the layout's view with id submit must be that widget or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final ImageView woman;

  private LoginGenderFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView man,
      @NonNull SubmitTextView submit, @NonNull FragmentTitleView titleView,
      @NonNull ImageView woman) {
    this.rootView = rootView;
    this.man = man;
    this.submit = submit;
    this.titleView = titleView;
    this.woman = woman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginGenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than parent; a parent,
    // when given, still lets the root's layout_ attributes be applied.
    View root = inflater.inflate(R.layout.login_gender_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginGenderFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      // Lookups run man, submit, titleView, woman, so with both submit and woman absent the
      // exception names submit.
      id = R.id.man;
      ImageView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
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

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LoginGenderFragmentBinding((ConstraintLayout) rootView, man, submit, titleView,
          woman);
    }
    // getResourceName yields the package:id/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
