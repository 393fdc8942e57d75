/*
 * Wraps the base_select_dialogfragment layout, exposing its ConstraintLayout root and the cancel,
 * confirm, line2 and title views as typed fields. inflate creates the layout and hands its root to
 * bind. bind resolves the four ids one after another and returns a binding only when all are
 * present. If any is absent it throws NullPointerException with that id's resource name, so a
 * layout edit that drops or renames one of these ids fails at bind time.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Binds the views of base_select_dialogfragment; each field is non-null once bind returns.
 */
public final class BaseSelectDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that class or a subclass.
   * findChildViewById infers its type from the assignment in bind, and a plain TextView there
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView title;

  private BaseSelectDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull AppCompatTextView confirm, @NonNull View line2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.line2 = line2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSelectDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSelectDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_select_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSelectDialogfragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    // Lookups run in the order cancel, confirm, line2, title. If confirm and title are both
    // absent, the message names confirm, because the block exits at the first null.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BaseSelectDialogfragmentBinding((ConstraintLayout) rootView, cancel, confirm,
          line2, title);
    }
    // Turns the numeric id into a readable name such as one ending in ":id/line2" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
