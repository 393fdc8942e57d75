/*
 * Wraps the activity_main2 layout, exposing its ConstraintLayout root and nine child views as
 * fields. inflate builds the tree from the layout resource and passes it to bind, and bind can
 * also be called on an existing tree. bind checks each id in a fixed order. It returns a new
 * instance only when all nine are present; otherwise it throws with the resource name of the first
 * missing one.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Binds the views of activity_main2; each field is non-null once bind returns.
 */
public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn and btn2 are typed Button and the rest plain View, so only these two lookups can fail on
   * the widget's class.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final Button btn2;

  @NonNull
  public final View btn22;

  @NonNull
  public final View btn3;

  @NonNull
  public final View btn55;

  @NonNull
  public final View btn77;

  @NonNull
  public final View btn88;

  @NonNull
  public final View btn89;

  @NonNull
  public final View btn99;

  /**
   * Private, so each instance comes from bind after every reference has been checked.
   */
  private ActivityMain2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull Button btn2, @NonNull View btn22, @NonNull View btn3, @NonNull View btn55,
      @NonNull View btn77, @NonNull View btn88, @NonNull View btn89, @NonNull View btn99) {
    this.rootView = rootView;
    this.btn = btn;
    this.btn2 = btn2;
    this.btn22 = btn22;
    this.btn3 = btn3;
    this.btn55 = btn55;
    this.btn77 = btn77;
    this.btn88 = btn88;
    this.btn89 = btn89;
    this.btn99 = btn99;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and a given parent only lends layout params. When attachToParent
    // is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.btn;
      // The generic lookup casts to Button at this assignment, so a view of another type under
      // this id throws ClassCastException instead of breaking out.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn22;
      View btn22 = ViewBindings.findChildViewById(rootView, id);
      if (btn22 == null) {
        break missingId;
      }

      id = R.id.btn3;
      View btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn55;
      View btn55 = ViewBindings.findChildViewById(rootView, id);
      if (btn55 == null) {
        break missingId;
      }

      id = R.id.btn77;
      View btn77 = ViewBindings.findChildViewById(rootView, id);
      if (btn77 == null) {
        break missingId;
      }

      id = R.id.btn88;
      View btn88 = ViewBindings.findChildViewById(rootView, id);
      if (btn88 == null) {
        break missingId;
      }

      id = R.id.btn89;
      View btn89 = ViewBindings.findChildViewById(rootView, id);
      if (btn89 == null) {
        break missingId;
      }

      id = R.id.btn99;
      View btn99 = ViewBindings.findChildViewById(rootView, id);
      if (btn99 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMain2Binding((ConstraintLayout) rootView, btn, btn2, btn22, btn3, btn55,
          btn77, btn88, btn89, btn99);
    }
    // Example: with btn22 and btn99 both absent, the walk stops at btn22 and leaves id equal to
    // R.id.btn22. btn99 is never checked, and the message names btn22 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
