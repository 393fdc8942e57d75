/*
 * Binds countrycode_index_item, whose one required child is the TextView countryNOIndexText under
 * a ConstraintLayout root.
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

public final class CountrycodeIndexItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryNOIndexText;

  private CountrycodeIndexItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryNOIndexText) {
    this.rootView = rootView;
    this.countryNOIndexText = countryNOIndexText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrycodeIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and without
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static CountrycodeIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countrycode_index_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent. The root is added
      // as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrycodeIndexItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.countryNO_index_text;
      // Null here means the search under rootView found no view with this id, and control goes to
      // the exception below.
      TextView countryNOIndexText = ViewBindings.findChildViewById(rootView, id);
      if (countryNOIndexText == null) {
        break missingId;
      }

      return new CountrycodeIndexItemBinding((ConstraintLayout) rootView, countryNOIndexText);
    }
    // The message is the fixed prefix followed by the resource name, so an absent child yields
    // text ending in countryNO_index_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
