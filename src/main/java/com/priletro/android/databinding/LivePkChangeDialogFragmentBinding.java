/*
 * Binds a layout that holds an inner ConstraintLayout, two text views and a plain View, and gives
 * each of them a typed, final field. Inflation and binding follow one path. inflate creates the
 * view tree, and bind looks up the four children in order. bind then either builds the instance
 * through the private constructor or throws with the first missing id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LivePkChangeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChange;

  /**
   * Typed only as View, so any widget carrying the view_line id satisfies the lookup and no
   * subclass is assumed.
   */
  @NonNull
  public final View viewLine;

  private LivePkChangeDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvChange, @NonNull View viewLine) {
    this.rootView = rootView;
    this.con1 = con1;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkChangeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkChangeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so the returned value is the inflated root and not the parent;
    // attaching is done by the addView below when requested.
    View root = inflater.inflate(R.layout.live_pk_change_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkChangeDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: with tv_change and view_line both missing,
    // only tv_change appears in the message.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Two ConstraintLayouts meet here: rootView must itself be one to pass the cast, while con1
      // is a separate child found by its own id.
      return new LivePkChangeDialogFragmentBinding((ConstraintLayout) rootView, con1, tvCancel,
          tvChange, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
