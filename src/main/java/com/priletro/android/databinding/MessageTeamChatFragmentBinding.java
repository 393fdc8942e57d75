/*
 * Holds typed references to the 29 views that the message_team_chat_fragment layout must contain
 * under a ConstraintLayout root. A binding is made in one of two ways: inflate builds the view
 * tree and passes its root to bind, or a caller hands an existing root straight to bind. bind
 * looks up every child ID in a fixed sequence, stops at the first one that is absent and reports
 * it by resource name, so an instance exists only when all 29 lookups succeeded. All fields are
 * final and set in the single private constructor, so a binding never changes which views it
 * points to.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.message.view.ChatEmojiView;
import com.priletro.android.widget.FragmentTitleView;

public final class MessageTeamChatFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ChatEmojiView is a project class; this binding only stores the instance found under
   * R.id.chatEmojiview and adds no behaviour of its own.
   */
  @NonNull
  public final ChatEmojiView chatEmojiview;

  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clAudioReady;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clChatEmoji;

  @NonNull
  public final ConstraintLayout clChatMore;

  @NonNull
  public final ConstraintLayout clMoreLive;

  /**
   * Typed as AppCompatImageView even though the neighbouring cl-prefixed fields are
   * ConstraintLayouts, so code using it must go by this type and not by the prefix.
   */
  @NonNull
  public final AppCompatImageView clMorePacket;

  @NonNull
  public final EditText etSendmessage;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final ImageButton ibtnSendMessage;

  @NonNull
  public final AppCompatImageView ivAudioClose;

  @NonNull
  public final AppCompatImageView ivAudioGif;

  @NonNull
  public final AppCompatImageView ivBtnEmoji;

  @NonNull
  public final AppCompatImageView ivBtnOther;

  @NonNull
  public final AppCompatImageView ivBtnType;

  @NonNull
  public final ImageView ivChatMoreAlbum;

  @NonNull
  public final ImageView ivChatMoreCamera;

  /**
   * llBtnEmoji, llBtnOther and llBtnType are ConstraintLayouts, while llayoutBottom and
   * llayoutMsgBottom below are LinearLayoutCompats, so the ll prefix does not fix the container
   * type.
   */
  @NonNull
  public final ConstraintLayout llBtnEmoji;

  @NonNull
  public final ConstraintLayout llBtnOther;

  @NonNull
  public final ConstraintLayout llBtnType;

  @NonNull
  public final LinearLayoutCompat llayoutBottom;

  @NonNull
  public final LinearLayoutCompat llayoutMsgBottom;

  @NonNull
  public final RecyclerView msgChatRecyclerView;

  /**
   * rlMsgAudio is a ConstraintLayout while rlMsgKeybroad is a RelativeLayout, so layout params set
   * on their children must match each field's actual type.
   */
  @NonNull
  public final ConstraintLayout rlMsgAudio;

  @NonNull
  public final RelativeLayout rlMsgKeybroad;

  @NonNull
  public final AppCompatTextView tvAudioContent;

  @NonNull
  public final AppCompatTextView tvAudioTime;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null before it arrives here.
   */
  private MessageTeamChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatEmojiView chatEmojiview, @NonNull ConstraintLayout clAlbum,
      @NonNull ConstraintLayout clAudio, @NonNull ConstraintLayout clAudioReady,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clChatEmoji,
      @NonNull ConstraintLayout clChatMore, @NonNull ConstraintLayout clMoreLive,
      @NonNull AppCompatImageView clMorePacket, @NonNull EditText etSendmessage,
      @NonNull FragmentTitleView fragmentTitle, @NonNull ImageButton ibtnSendMessage,
      @NonNull AppCompatImageView ivAudioClose, @NonNull AppCompatImageView ivAudioGif,
      @NonNull AppCompatImageView ivBtnEmoji, @NonNull AppCompatImageView ivBtnOther,
      @NonNull AppCompatImageView ivBtnType, @NonNull ImageView ivChatMoreAlbum,
      @NonNull ImageView ivChatMoreCamera, @NonNull ConstraintLayout llBtnEmoji,
      @NonNull ConstraintLayout llBtnOther, @NonNull ConstraintLayout llBtnType,
      @NonNull LinearLayoutCompat llayoutBottom, @NonNull LinearLayoutCompat llayoutMsgBottom,
      @NonNull RecyclerView msgChatRecyclerView, @NonNull ConstraintLayout rlMsgAudio,
      @NonNull RelativeLayout rlMsgKeybroad, @NonNull AppCompatTextView tvAudioContent,
      @NonNull AppCompatTextView tvAudioTime) {
    this.rootView = rootView;
    this.chatEmojiview = chatEmojiview;
    this.clAlbum = clAlbum;
    this.clAudio = clAudio;
    this.clAudioReady = clAudioReady;
    this.clCamera = clCamera;
    this.clChatEmoji = clChatEmoji;
    this.clChatMore = clChatMore;
    this.clMoreLive = clMoreLive;
    this.clMorePacket = clMorePacket;
    this.etSendmessage = etSendmessage;
    this.fragmentTitle = fragmentTitle;
    this.ibtnSendMessage = ibtnSendMessage;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioGif = ivAudioGif;
    this.ivBtnEmoji = ivBtnEmoji;
    this.ivBtnOther = ivBtnOther;
    this.ivBtnType = ivBtnType;
    this.ivChatMoreAlbum = ivChatMoreAlbum;
    this.ivChatMoreCamera = ivChatMoreCamera;
    this.llBtnEmoji = llBtnEmoji;
    this.llBtnOther = llBtnOther;
    this.llBtnType = llBtnType;
    this.llayoutBottom = llayoutBottom;
    this.llayoutMsgBottom = llayoutMsgBottom;
    this.msgChatRecyclerView = msgChatRecyclerView;
    this.rlMsgAudio = rlMsgAudio;
    this.rlMsgKeybroad = rlMsgKeybroad;
    this.tvAudioContent = tvAudioContent;
    this.tvAudioTime = tvAudioTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTeamChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root carries no parent layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTeamChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while still returning the layout root itself, which is then attached by addView only when
    // asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.message_team_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, provided every required ID is present below that root.
   */
  @NonNull
  public static MessageTeamChatFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the first
    // missing view. With cl_audio_ready absent, for example, cl_camera and every later ID are
    // never looked up, and the exception names cl_audio_ready.
    missingId: {
      id = R.id.chatEmojiview;
      // findChildViewById is generic, so its target type comes from the assignment. A view with
      // this ID but of another class fails with ClassCastException here rather than yielding null.
      ChatEmojiView chatEmojiview = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiview == null) {
        break missingId;
      }

      id = R.id.cl_album;
      ConstraintLayout clAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clAlbum == null) {
        break missingId;
      }

      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.cl_audio_ready;
      ConstraintLayout clAudioReady = ViewBindings.findChildViewById(rootView, id);
      if (clAudioReady == null) {
        break missingId;
      }

      id = R.id.cl_camera;
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.cl_chat_emoji;
      ConstraintLayout clChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (clChatEmoji == null) {
        break missingId;
      }

      id = R.id.cl_chat_more;
      ConstraintLayout clChatMore = ViewBindings.findChildViewById(rootView, id);
      if (clChatMore == null) {
        break missingId;
      }

      id = R.id.cl_more_live;
      ConstraintLayout clMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (clMoreLive == null) {
        break missingId;
      }

      id = R.id.cl_more_packet;
      // The cl_more_packet lookup expects an AppCompatImageView, so the layout element carrying
      // that ID must be one or a subclass of it.
      AppCompatImageView clMorePacket = ViewBindings.findChildViewById(rootView, id);
      if (clMorePacket == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EditText etSendmessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      // Unlike most IDs in this method this one is camelCase, and it must be referenced exactly as
      // R.id.fragmentTitle.
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.ibtn_send_message;
      ImageButton ibtnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSendMessage == null) {
        break missingId;
      }

      id = R.id.iv_audio_close;
      AppCompatImageView ivAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_gif;
      AppCompatImageView ivAudioGif = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioGif == null) {
        break missingId;
      }

      id = R.id.iv_btn_emoji;
      AppCompatImageView ivBtnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnEmoji == null) {
        break missingId;
      }

      id = R.id.iv_btn_other;
      AppCompatImageView ivBtnOther = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnOther == null) {
        break missingId;
      }

      id = R.id.iv_btn_type;
      AppCompatImageView ivBtnType = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnType == null) {
        break missingId;
      }

      id = R.id.iv_chat_more_album;
      ImageView ivChatMoreAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreAlbum == null) {
        break missingId;
      }

      id = R.id.iv_chat_more_camera;
      ImageView ivChatMoreCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreCamera == null) {
        break missingId;
      }

      id = R.id.ll_btn_emoji;
      ConstraintLayout llBtnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llBtnEmoji == null) {
        break missingId;
      }

      id = R.id.ll_btn_other;
      ConstraintLayout llBtnOther = ViewBindings.findChildViewById(rootView, id);
      if (llBtnOther == null) {
        break missingId;
      }

      id = R.id.ll_btn_type;
      ConstraintLayout llBtnType = ViewBindings.findChildViewById(rootView, id);
      if (llBtnType == null) {
        break missingId;
      }

      id = R.id.llayout_bottom;
      LinearLayoutCompat llayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (llayoutBottom == null) {
        break missingId;
      }

      id = R.id.llayout_msg_bottom;
      LinearLayoutCompat llayoutMsgBottom = ViewBindings.findChildViewById(rootView, id);
      if (llayoutMsgBottom == null) {
        break missingId;
      }

      id = R.id.msg_chat_recyclerView;
      // The RecyclerView is only bound here; no adapter or layout manager is set on it in this
      // class, so callers supply them before it shows items.
      RecyclerView msgChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_msg_audio;
      ConstraintLayout rlMsgAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgAudio == null) {
        break missingId;
      }

      id = R.id.rl_msg_keybroad;
      RelativeLayout rlMsgKeybroad = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgKeybroad == null) {
        break missingId;
      }

      id = R.id.tv_audio_content;
      AppCompatTextView tvAudioContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioContent == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      // This is the last lookup, so reaching the constructor call below means all 29 views were
      // found.
      AppCompatTextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      // Arguments are positional and several neighbours share a type, such as the seven
      // ConstraintLayouts from clAlbum to clMoreLive. Reordering them would still compile but bind
      // views to the wrong fields, and the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new MessageTeamChatFragmentBinding((ConstraintLayout) rootView, chatEmojiview, clAlbum,
          clAudio, clAudioReady, clCamera, clChatEmoji, clChatMore, clMoreLive, clMorePacket,
          etSendmessage, fragmentTitle, ibtnSendMessage, ivAudioClose, ivAudioGif, ivBtnEmoji,
          ivBtnOther, ivBtnType, ivChatMoreAlbum, ivChatMoreCamera, llBtnEmoji, llBtnOther,
          llBtnType, llayoutBottom, llayoutMsgBottom, msgChatRecyclerView, rlMsgAudio,
          rlMsgKeybroad, tvAudioContent, tvAudioTime);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends in id/cl_audio_ready. If the ID is unknown to the resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
