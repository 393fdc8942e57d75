/*
 * Binds the three required children of the message_chat_team_join_item layout, whose root is a
 * plain LinearLayout, to final fields. Both inflate overloads build the tree and hand it to bind.
 * bind looks up each child in declaration order and calls the private constructor only when all
 * three are present.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MessageChatTeamJoinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvJoinMsg;

  @NonNull
  public final AppCompatTextView tvJoinMsgTip;

  @NonNull
  public final TextView tvTime;

  private MessageChatTeamJoinItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvJoinMsg, @NonNull AppCompatTextView tvJoinMsgTip,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvJoinMsg = tvJoinMsg;
    this.tvJoinMsgTip = tvJoinMsgTip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatTeamJoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatTeamJoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root. Attaching
    // happens on the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_chat_team_join_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatTeamJoinItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // id is set before the lookup so that a break leaves it naming the view that was not found.
      // For example, it holds R.id.tv_join_msg_tip when only tv_join_msg exists.
      id = R.id.tv_join_msg;
      AppCompatTextView tvJoinMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMsg == null) {
        break missingId;
      }

      id = R.id.tv_join_msg_tip;
      AppCompatTextView tvJoinMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, and only
      // after all three lookups have succeeded.
      return new MessageChatTeamJoinItemBinding((LinearLayout) rootView, tvJoinMsg, tvJoinMsgTip,
          tvTime);
    }
    // Turns the failing id into its resource name for the exception message. Only the first
    // missing child is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
