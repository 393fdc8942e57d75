/*
 * Binds the message_list_fragment layout, whose root is a ConstraintLayout, to seven required
 * child views. Among them are the app's own BaseSmartRefreshRecyclerView and RoundRelativeLayout.
 * inflate creates the view tree and passes it to bind, which looks up each id in turn and either
 * returns a complete binding or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.RoundRelativeLayout;

public final class MessageListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout fragmentTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final BaseSmartRefreshRecyclerView msgListRecyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RoundRelativeLayout rrlAvatar;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, once all seven lookups are non-null.
   */
  private MessageListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ConstraintLayout fragmentTitle, @NonNull ImageView ivAvatar,
      @NonNull BaseSmartRefreshRecyclerView msgListRecyclerView, @NonNull RelativeLayout rlSearch,
      @NonNull RoundRelativeLayout rrlAvatar, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fragmentTitle = fragmentTitle;
    this.ivAvatar = ivAvatar;
    this.msgListRecyclerView = msgListRecyclerView;
    this.rlSearch = rlSearch;
    this.rrlAvatar = rrlAvatar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root proper layout params but
    // leaves attaching to the addView below. Because of this, attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.message_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListFragmentBinding bind(@NonNull View rootView) {
    // Set before each search, so when a lookup fails it still names that view. For example, a
    // missing rl_search leaves id at R.id.rl_search after cancel, fragmentTitle, iv_avatar and
    // msg_list_recyclerView were found.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      ConstraintLayout fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.msg_list_recyclerView;
      BaseSmartRefreshRecyclerView msgListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgListRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rrl_avatar;
      RoundRelativeLayout rrlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rrlAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root view to be a
      // ConstraintLayout.
      return new MessageListFragmentBinding((ConstraintLayout) rootView, cancel, fragmentTitle,
          ivAvatar, msgListRecyclerView, rlSearch, rrlAvatar, title);
    }
    // Reached only by a break. The resource name makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
