/*
 * Wraps the live_msg_view layout, a ConstraintLayout holding two lists, a LiveMsgRecyclerView and
 * a plain RecyclerView, plus a container and text view with the new_msg IDs. The inflate overloads
 * build the tree and pass it to bind, which finds the four children in order and is the only
 * caller of the private constructor. A missing child stops bind at that lookup and becomes an
 * exception carrying its resource name.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.media.live.view.LiveMsgRecyclerView;

/**
 * View Binding 文件
 */
public final class LiveMsgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LiveMsgRecyclerView, so a view under this ID of another type fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final LiveMsgRecyclerView chatRecyclerView;

  @NonNull
  public final ConstraintLayout clNewMsg;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final AppCompatTextView tvNewMsg;

  private LiveMsgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveMsgRecyclerView chatRecyclerView, @NonNull ConstraintLayout clNewMsg,
      @NonNull RecyclerView listRecyclerView, @NonNull AppCompatTextView tvNewMsg) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
    this.clNewMsg = clNewMsg;
    this.listRecyclerView = listRecyclerView;
    this.tvNewMsg = tvNewMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is not attached during inflation; it is added to parent only when attachToParent is
   * true, and a null parent then fails.
   */
  @NonNull
  public static LiveMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break out of this block reports the first absent
    // view.
    missingId: {
      id = R.id.chatRecyclerView;
      // The generic lookup result is cast to LiveMsgRecyclerView on assignment, which throws if
      // the found view is some other type.
      LiveMsgRecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.cl_new_msg;
      ConstraintLayout clNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (clNewMsg == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      AppCompatTextView tvNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsg == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new LiveMsgViewBinding((ConstraintLayout) rootView, chatRecyclerView, clNewMsg,
          listRecyclerView, tvNewMsg);
    }
    // Replaces the integer ID with its full resource name; a layout with chatRecyclerView but no
    // cl_new_msg fails the second check and names cl_new_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
