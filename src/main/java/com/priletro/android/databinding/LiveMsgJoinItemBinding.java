/*
 * Wraps the live_msg_join_item layout, whose only bound child is the message text view. inflate
 * creates the tree and bind finds tv_live_msg, throwing with its resource name if it is absent,
 * before the private constructor stores the root and the text view.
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

/**
 * View Binding 文件
 */
public final class LiveMsgJoinItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLiveMsg;

  private LiveMsgJoinItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLiveMsg) {
    this.rootView = rootView;
    this.tvLiveMsg = tvLiveMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgJoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view; it is added afterwards only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static LiveMsgJoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_msg_join_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgJoinItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the error path
    // with id still set.
    missingId: {
      id = R.id.tv_live_msg;
      TextView tvLiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMsg == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup succeeds, so a missing tv_live_msg is
      // reported before any ClassCastException for a non-RelativeLayout root.
      return new LiveMsgJoinItemBinding((RelativeLayout) rootView, tvLiveMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
