/*
 * Binds the two required text children of the message_chat_tips_receive_item layout, whose root is
 * a LinearLayout. Both inflate paths end in bind, which returns a binding only when both ids
 * resolve and otherwise throws a NullPointerException naming the missing id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MessageChatTipsReceiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipsMsg;

  private MessageChatTipsReceiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTime, @NonNull TextView tvTipsMsg) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTipsMsg = tvTipsMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatTipsReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatTipsReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.message_chat_tips_receive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatTipsReceiveItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // id is set before each lookup. If tv_time is found but tv_tips_msg is not, id is
    // R.id.tv_tips_msg after the break.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips_msg;
      TextView tvTipsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMsg == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise a ClassCastException follows after both
      // lookups have passed.
      return new MessageChatTipsReceiveItemBinding((LinearLayout) rootView, tvTime, tvTipsMsg);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
