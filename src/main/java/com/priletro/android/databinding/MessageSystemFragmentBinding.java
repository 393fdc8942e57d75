/*
 * Binds the message_system_fragment layout, a RelativeLayout holding the app's FragmentTitleView
 * and a RecyclerView. inflate builds the tree and bind checks both ids. bind throws naming the
 * first missing one, and otherwise returns a binding whose final fields point at those views.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class MessageSystemFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final RecyclerView msgChatRecyclerView;

  /**
   * Private, so a binding only exists after bind has found both views.
   */
  private MessageSystemFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentTitleView fragmentTitle, @NonNull RecyclerView msgChatRecyclerView) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.msgChatRecyclerView = msgChatRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSystemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with parent null and attachToParent false. The root's
    // layout_ attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSystemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout params without attaching. The addView
    // below attaches when requested, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.message_system_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSystemFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each search, so a break leaves it on the failing id, for example
    // R.id.msg_chat_recyclerView when only the title view was found.
    int id;
    missingId: {
      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.msg_chat_recyclerView;
      RecyclerView msgChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgChatRecyclerView == null) {
        break missingId;
      }

      // Reached when both views were found. The cast requires the root view to be a
      // RelativeLayout.
      return new MessageSystemFragmentBinding((RelativeLayout) rootView, fragmentTitle,
          msgChatRecyclerView);
    }
    // Only a break leads here. The resource name of the id makes the exception say which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
