/*
 * Binds the children of the live_reward_dialogfragment layout, whose root is a RelativeLayout, to
 * non-null fields. The inflate overloads inflate the layout and hand it to bind. bind checks eight
 * IDs in a fixed order and throws with the resource name of the first one missing, so every field
 * of a returned binding is set.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LiveRewardDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textLine2;

  @NonNull
  public final TextView textLine3;

  @NonNull
  public final TextView textLine4;

  /**
   * Typed as plain View, so a widget of any class under this ID passes bind, whereas the other
   * seven fields must be TextViews.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind's null checks are the only path to an instance.
   */
  private LiveRewardDialogfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView submit, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textLine2, @NonNull TextView textLine3,
      @NonNull TextView textLine4, @NonNull View view1) {
    this.rootView = rootView;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textLine2 = textLine2;
    this.textLine3 = textLine3;
    this.textLine4 = textLine4;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRewardDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because its flag is always false; attachToParent instead triggers
   * addView. A null parent with attachToParent true therefore throws there, before bind runs.
   */
  @NonNull
  public static LiveRewardDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_reward_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if text2 and view1 are both missing, text2 is reported, because its check runs third
   * and breaks before view1 is reached.
   */
  @NonNull
  public static LiveRewardDialogfragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_line_2;
      TextView textLine2 = ViewBindings.findChildViewById(rootView, id);
      if (textLine2 == null) {
        break missingId;
      }

      id = R.id.text_line_3;
      TextView textLine3 = ViewBindings.findChildViewById(rootView, id);
      if (textLine3 == null) {
        break missingId;
      }

      id = R.id.text_line_4;
      TextView textLine4 = ViewBindings.findChildViewById(rootView, id);
      if (textLine4 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class fails this cast with a
      // ClassCastException even when all eight children exist.
      return new LiveRewardDialogfragmentBinding((RelativeLayout) rootView, submit, text1, text2,
          text3, textLine2, textLine3, textLine4, view1);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
