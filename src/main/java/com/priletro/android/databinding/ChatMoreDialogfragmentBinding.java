/*
 * Inflates the chat_more_dialogfragment layout and keeps typed references to its root
 * ConstraintLayout and four required children. Both inflate overloads end in bind, which can also
 * be called on a view inflated elsewhere. bind either returns an instance with every field set or
 * throws, so no field is ever null afterwards.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ChatMoreDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatMoreAll;

  @NonNull
  public final ConstraintLayout chatMoreMenu;

  @NonNull
  public final LinearLayout llChatMoreJubao;

  @NonNull
  public final LinearLayout llChatMoreLahei;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ChatMoreDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatMoreAll, @NonNull ConstraintLayout chatMoreMenu,
      @NonNull LinearLayout llChatMoreJubao, @NonNull LinearLayout llChatMoreLahei) {
    this.rootView = rootView;
    this.chatMoreAll = chatMoreAll;
    this.chatMoreMenu = chatMoreMenu;
    this.llChatMoreJubao = llChatMoreJubao;
    this.llChatMoreLahei = llChatMoreLahei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMoreDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMoreDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_more_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMoreDialogfragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so when a break leaves this block, id holds the first
    // view that could not be found.
    missingId: {
      id = R.id.chat_more_all;
      ConstraintLayout chatMoreAll = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreAll == null) {
        break missingId;
      }

      id = R.id.chat_more_menu;
      ConstraintLayout chatMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreMenu == null) {
        break missingId;
      }

      id = R.id.ll_chat_more_jubao;
      LinearLayout llChatMoreJubao = ViewBindings.findChildViewById(rootView, id);
      if (llChatMoreJubao == null) {
        break missingId;
      }

      id = R.id.ll_chat_more_lahei;
      LinearLayout llChatMoreLahei = ViewBindings.findChildViewById(rootView, id);
      if (llChatMoreLahei == null) {
        break missingId;
      }

      return new ChatMoreDialogfragmentBinding((ConstraintLayout) rootView, chatMoreAll,
          chatMoreMenu, llChatMoreJubao, llChatMoreLahei);
    }
    // For example, if chat_more_menu is absent the message reads "Missing required view with ID:
    // <package>:id/chat_more_menu", and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
