/*
 * Binds the adapter_initiate_pk_main_title layout, exposing its ConstraintLayout root and two
 * required TextViews. The inflate overloads produce the view and pass it to bind. Bind looks up
 * tv_pk_null and then tv_pk_title and fails on the first one that is absent.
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

public final class AdapterInitiatePkMainTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPkNull;

  @NonNull
  public final TextView tvPkTitle;

  private AdapterInitiatePkMainTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPkNull, @NonNull TextView tvPkTitle) {
    this.rootView = rootView;
    this.tvPkNull = tvPkNull;
    this.tvPkTitle = tvPkTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInitiatePkMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInitiatePkMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; the parent, when given, only
    // contributes layout parameters unless attachToParent adds it.
    View root = inflater.inflate(R.layout.adapter_initiate_pk_main_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInitiatePkMainTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The lookup type is inferred from the assignment, so a view with this id that is not a
      // TextView fails with ClassCastException rather than a null.
      id = R.id.tv_pk_null;
      TextView tvPkNull = ViewBindings.findChildViewById(rootView, id);
      if (tvPkNull == null) {
        break missingId;
      }

      // This is reached only if tv_pk_null was found; when both are missing, the error names
      // tv_pk_null.
      id = R.id.tv_pk_title;
      TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitle == null) {
        break missingId;
      }

      return new AdapterInitiatePkMainTitleBinding((ConstraintLayout) rootView, tvPkNull,
          tvPkTitle);
    }
    // Every break path lands here with id holding the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
