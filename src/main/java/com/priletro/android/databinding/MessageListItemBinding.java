/*
 * Holds the eleven required views of the message_list_item layout under a ConstraintLayout root.
 * One of them is a SwipeMenuLayout from the swipemenulib library. Each inflate overload builds the
 * views and delegates to bind. bind walks the ids in a fixed order, gives up at the first id with
 * no matching view, and otherwise passes every view to the private constructor. The fields are
 * final, so a binding keeps pointing at the same view objects for as long as it lives.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.priletro.android.R;

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView headImageYd;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final RelativeLayout msgListDel;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView respond;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvUnread;

  /**
   * Private and called only by bind, after each of the eleven views has been found, so none of
   * these fields is ever null.
   */
  private MessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout container,
      @NonNull TextView content, @NonNull ImageView headImage, @NonNull ImageView headImageYd,
      @NonNull AppCompatImageView ivAlert, @NonNull RelativeLayout msgListDel,
      @NonNull TextView name, @NonNull AppCompatTextView respond,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.container = container;
    this.content = content;
    this.headImage = headImage;
    this.headImageYd = headImageYd;
    this.ivAlert = ivAlert;
    this.msgListDel = msgListDel;
    this.name = name;
    this.respond = respond;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. The root's layout_ attributes are
    // therefore dropped and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root and the binding can wrap it.
    // When the caller wants attachment, addView below performs it, which fails if parent is null.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so on a break it names the view that failed. If
    // iv_alert is missing, cl_right, container, content, headImage and headImage_yd were found and
    // the message reports iv_alert.
    int id;
    missingId: {
      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headImage_yd;
      ImageView headImageYd = ViewBindings.findChildViewById(rootView, id);
      if (headImageYd == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.msg_list_del;
      RelativeLayout msgListDel = ViewBindings.findChildViewById(rootView, id);
      if (msgListDel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.respond;
      AppCompatTextView respond = ViewBindings.findChildViewById(rootView, id);
      if (respond == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // Reached only when all eleven views exist. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new MessageListItemBinding((ConstraintLayout) rootView, clRight, container, content,
          headImage, headImageYd, ivAlert, msgListDel, name, respond, swipeMenuLayout, tvUnread);
    }
    // Reached only through a break. The id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
