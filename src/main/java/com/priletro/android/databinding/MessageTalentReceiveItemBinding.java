/*
 * Wraps a message_talent_receive_item view tree, made of a LinearLayout root with one ImageView
 * and four TextViews, and exposes those children as final public fields. inflate creates the tree
 * and passes its root to bind, and bind can also be called alone on a tree inflated elsewhere. A
 * binding is returned only when all five children are found; otherwise bind throws and names the
 * first ID it could not find.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MessageTalentReceiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaseAvatar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMyMsg;

  @NonNull
  public final TextView tvMyNick;

  @NonNull
  public final TextView tvTime;

  private MessageTalentReceiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBaseAvatar, @NonNull TextView tvInfo, @NonNull TextView tvMyMsg,
      @NonNull TextView tvMyNick, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBaseAvatar = ivBaseAvatar;
    this.tvInfo = tvInfo;
    this.tvMyMsg = tvMyMsg;
    this.tvMyNick = tvMyNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTalentReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays unattached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTalentReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachToRoot stays false so that the
    // inflater returns the layout's own root rather than the parent. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.message_talent_receive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTalentReceiveItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first ID that was not found. For
    // example, if tv_info is absent, tv_my_msg and the later views are never searched, and the
    // exception names tv_info.
    missingId: {
      id = R.id.iv_base_avatar;
      ImageView ivBaseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseAvatar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_msg;
      TextView tvMyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMsg == null) {
        break missingId;
      }

      id = R.id.tv_my_nick;
      TextView tvMyNick = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new MessageTalentReceiveItemBinding((LinearLayout) rootView, ivBaseAvatar, tvInfo,
          tvMyMsg, tvMyNick, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
