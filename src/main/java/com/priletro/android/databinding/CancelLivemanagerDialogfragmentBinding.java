/*
 * Holds typed references to the root ConstraintLayout of the cancel_livemanager_dialogfragment
 * layout and its two TextView children. The inflate overloads build the tree and call bind. bind
 * searches for cancel first, then cancel_livemanager, under the root. If either is absent, bind
 * throws a NullPointerException naming the first missing id. Otherwise it builds the instance with
 * both fields non-null.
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

public final class CancelLivemanagerDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelLivemanager;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private CancelLivemanagerDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView cancelLivemanager) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelLivemanager = cancelLivemanager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelLivemanagerDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelLivemanagerDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only supplies layout parameters, and
    // attaching happens in the addView step when requested.
    View root = inflater.inflate(R.layout.cancel_livemanager_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelLivemanagerDialogfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because cancel is checked first, a layout lacking both views reports cancel in the
    // exception, and cancel_livemanager is never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_livemanager;
      TextView cancelLivemanager = ViewBindings.findChildViewById(rootView, id);
      if (cancelLivemanager == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown after both views were found.
      return new CancelLivemanagerDialogfragmentBinding((ConstraintLayout) rootView, cancel,
          cancelLivemanager);
    }
    // getResourceName converts the saved id into a "package:id/entry" string. The message then
    // names exactly the view that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
