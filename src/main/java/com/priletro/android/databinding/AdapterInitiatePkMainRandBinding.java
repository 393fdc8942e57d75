/*
 * Binds the adapter_initiate_pk_main_rand layout, holding its ConstraintLayout root and three
 * required ImageViews. Both inflate overloads end in bind. Bind finds each image by id under the
 * root and builds the binding only when all three are present. Otherwise it throws with the name
 * of the first missing id.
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

public final class AdapterInitiatePkMainRandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three image fields are set once in the constructor and are never null after a successful
   * bind.
   */
  @NonNull
  public final ImageView ivInitiatePk1;

  @NonNull
  public final ImageView ivInitiatePk2;

  @NonNull
  public final ImageView ivInitiatePk3;

  private AdapterInitiatePkMainRandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInitiatePk1, @NonNull ImageView ivInitiatePk2,
      @NonNull ImageView ivInitiatePk3) {
    // The constructor is private, so instances only come from bind, after every lookup has
    // succeeded.
    this.rootView = rootView;
    this.ivInitiatePk1 = ivInitiatePk1;
    this.ivInitiatePk2 = ivInitiatePk2;
    this.ivInitiatePk3 = ivInitiatePk3;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInitiatePkMainRandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInitiatePkMainRandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_initiate_pk_main_rand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInitiatePkMainRandBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. If
    // iv_initiate_pk2 is absent, id still holds R.id.iv_initiate_pk2 when the break runs, so that
    // name is reported and iv_initiate_pk3 is never looked up.
    missingId: {
      id = R.id.iv_initiate_pk1;
      ImageView ivInitiatePk1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInitiatePk1 == null) {
        break missingId;
      }

      id = R.id.iv_initiate_pk2;
      ImageView ivInitiatePk2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInitiatePk2 == null) {
        break missingId;
      }

      id = R.id.iv_initiate_pk3;
      ImageView ivInitiatePk3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInitiatePk3 == null) {
        break missingId;
      }

      return new AdapterInitiatePkMainRandBinding((ConstraintLayout) rootView, ivInitiatePk1,
          ivInitiatePk2, ivInitiatePk3);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
