/*
 * Gives typed access to the views of the item_task_adapter layout, whose root is a
 * ConstraintLayout. inflate creates the tree from the layout and hands the root to bind. bind
 * resolves six views by ID, stopping at the first one that is absent, and passes them with the
 * cast root to the private constructor. The resulting object holds only final references, so
 * callers read views from fields instead of repeating ID lookups.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ItemTaskAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTaskBtn;

  @NonNull
  public final AppCompatImageView ivTaskLogo;

  /**
   * This ConstraintLayout is nested under the root and is separate from rootView. iv_task_btn and
   * tv_task_btn are looked up from the root, not from this layout.
   */
  @NonNull
  public final ConstraintLayout llayoutTaskBtn;

  @NonNull
  public final AppCompatTextView tvTaskBtn;

  @NonNull
  public final AppCompatTextView tvTaskContent;

  @NonNull
  public final AppCompatTextView tvTaskTitle;

  private ItemTaskAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTaskBtn, @NonNull AppCompatImageView ivTaskLogo,
      @NonNull ConstraintLayout llayoutTaskBtn, @NonNull AppCompatTextView tvTaskBtn,
      @NonNull AppCompatTextView tvTaskContent, @NonNull AppCompatTextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivTaskBtn = ivTaskBtn;
    this.ivTaskLogo = ivTaskLogo;
    this.llayoutTaskBtn = llayoutTaskBtn;
    this.tvTaskBtn = tvTaskBtn;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root that parent's layout parameters. The root
    // is still not attached here.
    View root = inflater.inflate(R.layout.item_task_adapter, parent, false);
    // addView runs only after inflation, so the root has the right layout parameters whether or
    // not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching, so the code after the block knows which lookup
    // failed. For a layout without tv_task_content, the first four lookups succeed and the message
    // names tv_task_content. Lookups search the tree below rootView, so a view nested inside
    // llayout_task_btn is still found.
    missingId: {
      id = R.id.iv_task_btn;
      AppCompatImageView ivTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBtn == null) {
        break missingId;
      }

      id = R.id.iv_task_logo;
      AppCompatImageView ivTaskLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskLogo == null) {
        break missingId;
      }

      id = R.id.llayout_task_btn;
      ConstraintLayout llayoutTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (llayoutTaskBtn == null) {
        break missingId;
      }

      id = R.id.tv_task_btn;
      AppCompatTextView tvTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBtn == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      AppCompatTextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      AppCompatTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root is cast only after all six views are found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemTaskAdapterBinding((ConstraintLayout) rootView, ivTaskBtn, ivTaskLogo,
          llayoutTaskBtn, tvTaskBtn, tvTaskContent, tvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
