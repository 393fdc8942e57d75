/*
 * Binds the activity_task layout: a ConstraintLayout root, exposed both as the private rootView
 * and as the public container, plus six children including a RecyclerView and AppCompat text and
 * image views. inflate builds the tree and passes the root to bind, which resolves the children in
 * a fixed order and builds the instance only when all are found, otherwise throwing with the first
 * absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout rlTaskContent;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyTip;

  @NonNull
  public final AppCompatImageView tvTaskClose;

  @NonNull
  public final AppCompatTextView tvTaskRandom;

  private ActivityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout rlTaskContent,
      @NonNull RecyclerView rvTask, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyTip, @NonNull AppCompatImageView tvTaskClose,
      @NonNull AppCompatTextView tvTaskRandom) {
    this.rootView = rootView;
    this.container = container;
    this.rlTaskContent = rlTaskContent;
    this.rvTask = rvTask;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvTaskClose = tvTaskClose;
    this.tvTaskRandom = tvTaskRandom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root, not parent; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container field is the root view cast directly, with no id lookup, so it can never be
      // the missing view and always equals rootView; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Example: if rl_task_content and rv_task exist but tv_money does not, id holds
      // R.id.tv_money when the block breaks and the last three lookups are skipped.
      id = R.id.rl_task_content;
      ConstraintLayout rlTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskContent == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      AppCompatTextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_task_close;
      AppCompatImageView tvTaskClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskClose == null) {
        break missingId;
      }

      id = R.id.tv_task_random;
      AppCompatTextView tvTaskRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRandom == null) {
        break missingId;
      }

      return new ActivityTaskBinding((ConstraintLayout) rootView, container, rlTaskContent,
          rvTask, tvMoney, tvMoneyTip, tvTaskClose, tvTaskRandom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
