/*
 * Maps the team_apply_list_adapter layout onto five typed child fields and a ConstraintLayout
 * root. The inflate overloads create the view tree and delegate to bind, which resolves agree,
 * container, content, headImage and name by id. It builds the object only when all five exist. The
 * first id that cannot be found ends bind with a NullPointerException carrying its resource name.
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

public final class TeamApplyListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agree;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatTextView name;

  private TeamApplyListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agree, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.agree = agree;
    this.container = container;
    this.content = content;
    this.headImage = headImage;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamApplyListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamApplyListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only supplies layout params here, and
    // addView below performs the attach when requested.
    View root = inflater.inflate(R.layout.team_apply_list_adapter, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamApplyListAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the failing value.
    missingId: {
      id = R.id.agree;
      AppCompatTextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.container;
      // container is typed ConstraintLayout, so a view with that id of an unrelated class causes a
      // ClassCastException at this assignment.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new TeamApplyListAdapterBinding((ConstraintLayout) rootView, agree, container, content,
          headImage, name);
    }
    // Only a break reaches here; getResourceName turns the numeric id into its package:type/entry
    // form, for example com.priletro.android:id/agree, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
