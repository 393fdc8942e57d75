/*
 * Binds the user_slogan_dialogfragment layout, exposing its root ConstraintLayout and eight
 * children: AppCompat text views, an AppCompatEditText, a nested ConstraintLayout and two plain
 * views. Either inflate overload builds the view tree and delegates to bind, which finds each
 * child by id and constructs the binding only when all are present. Each lookup is scoped to this
 * root, so ids such as R.id.cancel or R.id.title, which other bindings here also use, resolve only
 * to views inside this layout.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * A view binding class for the layout <code>R.layout.user_slogan_dialogfragment</code>.
 * <p>
 * This class contains:
 * <ul>
 *     <li>Inflater methods for the layout root view</li>
 *     <li>Binding methods to map view objects to their bound widgets</li>
 * </ul>
 *
 * @note This class requires View Binding.
 */
public final class UserSloganDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * Declared as AppCompatEditText, so the view found under et_content must be that class or a
   * subclass; any other type fails the cast in bind.
   */
  @NonNull
  public final AppCompatEditText etContent;

  /**
   * line1 and line2 are typed only as View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvNum;

  private UserSloganDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull ConstraintLayout clEdit,
      @NonNull AppCompatTextView confirm, @NonNull AppCompatEditText etContent,
      @NonNull View line1, @NonNull View line2, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clEdit = clEdit;
    this.confirm = confirm;
    this.etContent = etContent;
    this.line1 = line1;
    this.line2 = line2;
    this.title = title;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSloganDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSloganDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done by the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_slogan_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSloganDialogfragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups follow a fixed order from cancel to tv_num, and only the first missing id is
    // reported; for example, if both confirm and tv_num are absent, the message names
    // R.id.confirm.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new UserSloganDialogfragmentBinding((ConstraintLayout) rootView, cancel, clEdit,
          confirm, etContent, line1, line2, title, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
