/*
 * Binds the message_tanlent_send_item layout, a LinearLayout root with two ImageViews and five
 * TextViews, which are exposed as final public fields. Both inflate overloads end in bind, which
 * can also be called alone on an already inflated tree. bind resolves the seven children by ID one
 * after another. It either returns a binding with every field filled or throws at the first ID it
 * cannot find.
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

public final class MessageTanlentSendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaseAvatar;

  /**
   * ivSendError and tvErrorBlack are required in the same way as every other view here, because
   * bind treats no view as optional. A layout that lacks either of them cannot be bound at all.
   */
  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final TextView tvErrorBlack;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMyMsg;

  @NonNull
  public final TextView tvMyNick;

  @NonNull
  public final TextView tvTime;

  private MessageTanlentSendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBaseAvatar, @NonNull ImageView ivSendError,
      @NonNull TextView tvErrorBlack, @NonNull TextView tvInfo, @NonNull TextView tvMyMsg,
      @NonNull TextView tvMyNick, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBaseAvatar = ivBaseAvatar;
    this.ivSendError = ivSendError;
    this.tvErrorBlack = tvErrorBlack;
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
  public static MessageTanlentSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTanlentSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the item's own root. When
    // attachToParent is true, the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.message_tanlent_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTanlentSendItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks on null, which skips the constructor and leaves id at
    // the failing view. For example, with iv_send_error absent, the exception names iv_send_error
    // and the five TextViews are never searched.
    missingId: {
      id = R.id.iv_base_avatar;
      ImageView ivBaseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseAvatar == null) {
        break missingId;
      }

      id = R.id.iv_send_error;
      ImageView ivSendError = ViewBindings.findChildViewById(rootView, id);
      if (ivSendError == null) {
        break missingId;
      }

      id = R.id.tv_error_black;
      TextView tvErrorBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBlack == null) {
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

      // The cast requires the given view to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new MessageTanlentSendItemBinding((LinearLayout) rootView, ivBaseAvatar, ivSendError,
          tvErrorBlack, tvInfo, tvMyMsg, tvMyNick, tvTime);
    }
    // The message holds the resource name rather than the numeric ID, so a failure points straight
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
