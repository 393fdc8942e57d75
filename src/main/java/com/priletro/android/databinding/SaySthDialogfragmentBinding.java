/*
 * Holds typed references to the sixteen required child views of the say_sth_dialogfragment layout
 * under a ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called
 * on a view tree that already exists. bind looks up each child id in a fixed order and builds an
 * instance only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id it could not find. All fields are final and set once, so an instance always describes
 * the tree it was bound to.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.message.view.ChatEmojiView;
import com.priletro.android.utils.blurview.ShapeBlurView;

/**
 * Instances come only from bind, because the constructor is private; the inflate overloads are
 * thin wrappers that inflate the layout and then delegate to it.
 */
public final class SaySthDialogfragmentBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot, while each child view is a public final
   * field that callers read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatEmojiView chatEmojiview;

  @NonNull
  public final ConstraintLayout clChatEmoji;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final AppCompatEditText edit1;

  @NonNull
  public final RecyclerView flowQuickMenu;

  @NonNull
  public final RecyclerView horizontalQuickmenu;

  @NonNull
  public final ImageView ivBtnEmoji;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final ConstraintLayout llBtnEmoji;

  @NonNull
  public final TextView moreQuickmenu;

  @NonNull
  public final View outView;

  @NonNull
  public final ShapeBlurView shapeBlurView;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final View viewBg;

  /**
   * Receives views that bind has already resolved and checked for null and does no lookups itself,
   * so its argument order must match the call at the end of bind.
   */
  private SaySthDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatEmojiView chatEmojiview, @NonNull ConstraintLayout clChatEmoji,
      @NonNull ConstraintLayout clLink, @NonNull ConstraintLayout clPic,
      @NonNull ConstraintLayout con1, @NonNull AppCompatEditText edit1,
      @NonNull RecyclerView flowQuickMenu, @NonNull RecyclerView horizontalQuickmenu,
      @NonNull ImageView ivBtnEmoji, @NonNull AppCompatImageView ivPic,
      @NonNull ConstraintLayout llBtnEmoji, @NonNull TextView moreQuickmenu, @NonNull View outView,
      @NonNull ShapeBlurView shapeBlurView, @NonNull AppCompatTextView tvLink,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.chatEmojiview = chatEmojiview;
    this.clChatEmoji = clChatEmoji;
    this.clLink = clLink;
    this.clPic = clPic;
    this.con1 = con1;
    this.edit1 = edit1;
    this.flowQuickMenu = flowQuickMenu;
    this.horizontalQuickmenu = horizontalQuickmenu;
    this.ivBtnEmoji = ivBtnEmoji;
    this.ivPic = ivPic;
    this.llBtnEmoji = llBtnEmoji;
    this.moreQuickmenu = moreQuickmenu;
    this.outView = outView;
    this.shapeBlurView = shapeBlurView;
    this.tvLink = tvLink;
    this.viewBg = viewBg;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, which holds because bind
   * casts the root to that type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's own layout_ attributes get no container to resolve
   * against and the returned tree stays detached.
   */
  @NonNull
  public static SaySthDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaySthDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs; parent still supplies the layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.say_sth_dialogfragment, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and fails on the first one that is not found.
   * rootView must be a ConstraintLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static SaySthDialogfragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, with chatEmojiview and cl_chat_emoji present but cl_link absent, id
      // holds R.id.cl_link when the block is left.
      id = R.id.chatEmojiview;
      ChatEmojiView chatEmojiview = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiview == null) {
        break missingId;
      }

      id = R.id.cl_chat_emoji;
      ConstraintLayout clChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (clChatEmoji == null) {
        break missingId;
      }

      id = R.id.cl_link;
      ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.cl_pic;
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.edit1;
      AppCompatEditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.flow_quickMenu;
      RecyclerView flowQuickMenu = ViewBindings.findChildViewById(rootView, id);
      if (flowQuickMenu == null) {
        break missingId;
      }

      id = R.id.horizontal_quickmenu;
      RecyclerView horizontalQuickmenu = ViewBindings.findChildViewById(rootView, id);
      if (horizontalQuickmenu == null) {
        break missingId;
      }

      id = R.id.iv_btn_emoji;
      ImageView ivBtnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnEmoji == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_btn_emoji;
      ConstraintLayout llBtnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llBtnEmoji == null) {
        break missingId;
      }

      id = R.id.more_quickmenu;
      TextView moreQuickmenu = ViewBindings.findChildViewById(rootView, id);
      if (moreQuickmenu == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = ViewBindings.findChildViewById(rootView, id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.shapeBlurView;
      ShapeBlurView shapeBlurView = ViewBindings.findChildViewById(rootView, id);
      if (shapeBlurView == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new SaySthDialogfragmentBinding((ConstraintLayout) rootView, chatEmojiview,
          clChatEmoji, clLink, clPic, con1, edit1, flowQuickMenu, horizontalQuickmenu, ivBtnEmoji,
          ivPic, llBtnEmoji, moreQuickmenu, outView, shapeBlurView, tvLink, viewBg);
    }
    // getResourceName turns the int id into its package:type/entry form, so the example above
    // yields the message Missing required view with ID: <package>:id/cl_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
