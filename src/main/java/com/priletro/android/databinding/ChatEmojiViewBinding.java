/*
 * Holds typed references to the root ConstraintLayout of the chat_emoji_view layout and four of
 * its descendants. Both inflate overloads build the tree and pass it to bind. bind looks up
 * iv_delete, recyclerView, rl_delete and tv_send in that order. It stops at the first one absent
 * and throws a NullPointerException naming it. Otherwise it constructs the instance with all four
 * fields non-null.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ChatEmojiViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so each instance comes from bind after all four lookups succeeded.
   */
  private ChatEmojiViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDelete,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.rlDelete = rlDelete;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a given parent only shapes layout parameters. When
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.chat_emoji_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmojiViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With iv_delete present but rl_delete and tv_send both absent, the break happens at
    // rl_delete. So the message names rl_delete, and tv_send is not searched.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup is confined to views beneath this root. The same R.id.recyclerView appearing in
      // another layout therefore does not interfere.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Otherwise
      // ClassCastException follows even after every child was found.
      return new ChatEmojiViewBinding((ConstraintLayout) rootView, ivDelete, recyclerView,
          rlDelete, tvSend);
    }
    // getResourceName yields the "package:id/entry" name of the saved id. bind reports every
    // missing view through this exception and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
