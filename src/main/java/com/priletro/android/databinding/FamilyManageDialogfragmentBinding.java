/*
 * Binds the family_manage_dialogfragment layout: its root plus seven named child views become
 * final fields of one object. inflate reads the layout and forwards the root to bind, and bind may
 * also be called on a tree the caller already has. bind searches for each child by id in a fixed
 * order and either constructs the binding or throws, naming the first id it did not find.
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
import com.priletro.android.widget.FragmentTitleView;

/**
 * Instances are immutable and can only be made by bind, so every public field refers to a view
 * that was present when binding happened.
 */
public final class FamilyManageDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clExit;

  @NonNull
  public final ConstraintLayout clManage;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final FragmentTitleView titleView;

  /**
   * Assigns the arguments as given; presence has already been checked by bind.
   */
  private FamilyManageDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clExit,
      @NonNull ConstraintLayout clManage, @NonNull ConstraintLayout con1,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView num,
      @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.clExit = clExit;
    this.clManage = clManage;
    this.con1 = con1;
    this.name = name;
    this.num = num;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyManageDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyManageDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment is handled below so the inflater
    // returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.family_manage_dialogfragment, parent, false);
    // When attaching, parent must not be null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyManageDialogfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so the value left in id after a break is the one
    // whose view was null. For example, with cl_manage absent, cl_edit and cl_exit are found, id
    // becomes R.id.cl_manage and that lookup returns null.
    missingId: {
      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cl_exit;
      ConstraintLayout clExit = ViewBindings.findChildViewById(rootView, id);
      if (clExit == null) {
        break missingId;
      }

      id = R.id.cl_manage;
      ConstraintLayout clManage = ViewBindings.findChildViewById(rootView, id);
      if (clManage == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All seven children were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout uses another root type.
      return new FamilyManageDialogfragmentBinding((ConstraintLayout) rootView, clEdit, clExit,
          clManage, con1, name, num, titleView);
    }
    // Converts the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
