/*
 * Holds typed references to the root ConstraintLayout of the chat_emoji_list_item layout and its
 * one TextView, tvEmoji. The inflate overloads produce the tree and call bind. bind looks up
 * tv_emoji under the root and throws a NullPointerException naming that id if it is absent.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ChatEmojiListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmoji;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ChatEmojiListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEmoji) {
    this.rootView = rootView;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmojiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmojiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The optional addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_emoji_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmojiListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only required child, so on failure id can only be R.id.tv_emoji.
      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      // The view given to bind must be a ConstraintLayout itself. Any other root type throws
      // ClassCastException here.
      return new ChatEmojiListItemBinding((ConstraintLayout) rootView, tvEmoji);
    }
    // Converts the id to its "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
