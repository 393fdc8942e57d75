/*
 * Binds the layout for a revoked message, which holds only two text views, tvRevokeMsg and tvTime,
 * under a plain LinearLayout root. inflate loads R.layout.message_chat_revoke_item and passes the
 * root to bind. bind checks both children and throws, naming the first one that is missing.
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

public final class MessageChatRevokeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRevokeMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the two views already found; it can be called only from bind.
   */
  private MessageChatRevokeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRevokeMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvRevokeMsg = tvRevokeMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatRevokeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatRevokeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given, but attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.message_chat_revoke_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatRevokeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // tv_revoke_msg is checked before tv_time, so it is the one reported when both are absent.
    missingId: {
      id = R.id.tv_revoke_msg;
      TextView tvRevokeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // after both lookups succeed.
      return new MessageChatRevokeItemBinding((LinearLayout) rootView, tvRevokeMsg, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
