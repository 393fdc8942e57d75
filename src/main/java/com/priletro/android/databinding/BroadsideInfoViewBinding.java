/*
 * Holds typed references to the root ConstraintLayout of the broadside_info_view layout and its
 * single child lin1. Both inflate paths end in bind, which looks up lin1 by id and throws a
 * NullPointerException naming the id when it is absent. Otherwise bind returns an instance with
 * both references set.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class BroadsideInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  /**
   * Private, so bind is the only route in, and it has already checked lin1 against null.
   */
  private BroadsideInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lin1) {
    this.rootView = rootView;
    this.lin1 = lin1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadsideInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadsideInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, the parent must be non-null for the
    // addView below to succeed.
    View root = inflater.inflate(R.layout.broadside_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadsideInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException.
      return new BroadsideInfoViewBinding((ConstraintLayout) rootView, lin1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
