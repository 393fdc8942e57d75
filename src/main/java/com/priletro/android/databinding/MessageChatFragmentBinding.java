/*
 * Binds the message_chat_fragment layout, whose root must be a ConstraintLayout, to one public
 * field per required view. Both inflate methods inflate the layout and pass its root to bind. bind
 * finds 41 child views by ID in a fixed order and stops at the first one that is missing. It then
 * builds the binding through the private constructor, or throws with that view's resource name.
 * Every field is final and set once, so a binding either has all views or is never created, and
 * holding it keeps the whole view tree reachable.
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

public final class MessageChatFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also stored in xxx.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's view with this ID must be a ChatEmojiView or a subclass. Otherwise the assignment
   * in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final ChatEmojiView chatEmojiview;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clAudioReady;

  @NonNull
  public final AppCompatImageView clBigGiftPacket;

  @NonNull
  public final AppCompatImageView clBigGiftPacketLive;

  @NonNull
  public final ConstraintLayout clChatEmoji;

  @NonNull
  public final ConstraintLayout clChatMore;

  @NonNull
  public final AppCompatImageView clGiftPacket;

  @NonNull
  public final AppCompatImageView clGiftPacketLive;

  @NonNull
  public final ConstraintLayout clMoreLive;

  @NonNull
  public final ConstraintLayout clMoreNolive;

  @NonNull
  public final AppCompatImageView clMorePacket;

  @NonNull
  public final AppCompatImageView clRedEnvelopePacket;

  @NonNull
  public final AppCompatImageView clRedEnvelopePacketLive;

  @NonNull
  public final EditText etSendmessage;

  /**
   * The layout's view with this ID must be a FragmentTitleView. A plain View under the same ID
   * would pass the lookup but fail the cast in bind.
   */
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
  public final ImageView ivChatMoreAlbumLive;

  @NonNull
  public final ImageView ivChatMoreBigGift;

  @NonNull
  public final ImageView ivChatMoreBigGiftLive;

  @NonNull
  public final ImageView ivChatMoreBonus;

  @NonNull
  public final ImageView ivChatMoreBonusLive;

  @NonNull
  public final ImageView ivChatMoreCamera;

  @NonNull
  public final ImageView ivChatMoreGift;

  @NonNull
  public final ImageView ivChatMoreGiftLive;

  /**
   * These three IDs are bound as ConstraintLayout, so the layout must declare those views as
   * ConstraintLayout or a subclass. Changing their type in the layout means changing these fields
   * too.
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
   * Bound as ConstraintLayout, unlike rlMsgKeybroad, which is a RelativeLayout. Each field type
   * has to match the layout's view class for its ID.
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
   * bind sets this to the root itself, not to a child view. It is therefore always the same object
   * as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout xxx;

  /**
   * Only bind calls this constructor, and only after all lookups have succeeded. Its parameter
   * order must match the argument order in bind, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private MessageChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatEmojiView chatEmojiview, @NonNull ConstraintLayout clAudio,
      @NonNull ConstraintLayout clAudioReady, @NonNull AppCompatImageView clBigGiftPacket,
      @NonNull AppCompatImageView clBigGiftPacketLive, @NonNull ConstraintLayout clChatEmoji,
      @NonNull ConstraintLayout clChatMore, @NonNull AppCompatImageView clGiftPacket,
      @NonNull AppCompatImageView clGiftPacketLive, @NonNull ConstraintLayout clMoreLive,
      @NonNull ConstraintLayout clMoreNolive, @NonNull AppCompatImageView clMorePacket,
      @NonNull AppCompatImageView clRedEnvelopePacket,
      @NonNull AppCompatImageView clRedEnvelopePacketLive, @NonNull EditText etSendmessage,
      @NonNull FragmentTitleView fragmentTitle, @NonNull ImageButton ibtnSendMessage,
      @NonNull AppCompatImageView ivAudioClose, @NonNull AppCompatImageView ivAudioGif,
      @NonNull AppCompatImageView ivBtnEmoji, @NonNull AppCompatImageView ivBtnOther,
      @NonNull AppCompatImageView ivBtnType, @NonNull ImageView ivChatMoreAlbum,
      @NonNull ImageView ivChatMoreAlbumLive, @NonNull ImageView ivChatMoreBigGift,
      @NonNull ImageView ivChatMoreBigGiftLive, @NonNull ImageView ivChatMoreBonus,
      @NonNull ImageView ivChatMoreBonusLive, @NonNull ImageView ivChatMoreCamera,
      @NonNull ImageView ivChatMoreGift, @NonNull ImageView ivChatMoreGiftLive,
      @NonNull ConstraintLayout llBtnEmoji, @NonNull ConstraintLayout llBtnOther,
      @NonNull ConstraintLayout llBtnType, @NonNull LinearLayoutCompat llayoutBottom,
      @NonNull LinearLayoutCompat llayoutMsgBottom, @NonNull RecyclerView msgChatRecyclerView,
      @NonNull ConstraintLayout rlMsgAudio, @NonNull RelativeLayout rlMsgKeybroad,
      @NonNull AppCompatTextView tvAudioContent, @NonNull AppCompatTextView tvAudioTime,
      @NonNull ConstraintLayout xxx) {
    this.rootView = rootView;
    this.chatEmojiview = chatEmojiview;
    this.clAudio = clAudio;
    this.clAudioReady = clAudioReady;
    this.clBigGiftPacket = clBigGiftPacket;
    this.clBigGiftPacketLive = clBigGiftPacketLive;
    this.clChatEmoji = clChatEmoji;
    this.clChatMore = clChatMore;
    this.clGiftPacket = clGiftPacket;
    this.clGiftPacketLive = clGiftPacketLive;
    this.clMoreLive = clMoreLive;
    this.clMoreNolive = clMoreNolive;
    this.clMorePacket = clMorePacket;
    this.clRedEnvelopePacket = clRedEnvelopePacket;
    this.clRedEnvelopePacketLive = clRedEnvelopePacketLive;
    this.etSendmessage = etSendmessage;
    this.fragmentTitle = fragmentTitle;
    this.ibtnSendMessage = ibtnSendMessage;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioGif = ivAudioGif;
    this.ivBtnEmoji = ivBtnEmoji;
    this.ivBtnOther = ivBtnOther;
    this.ivBtnType = ivBtnType;
    this.ivChatMoreAlbum = ivChatMoreAlbum;
    this.ivChatMoreAlbumLive = ivChatMoreAlbumLive;
    this.ivChatMoreBigGift = ivChatMoreBigGift;
    this.ivChatMoreBigGiftLive = ivChatMoreBigGiftLive;
    this.ivChatMoreBonus = ivChatMoreBonus;
    this.ivChatMoreBonusLive = ivChatMoreBonusLive;
    this.ivChatMoreCamera = ivChatMoreCamera;
    this.ivChatMoreGift = ivChatMoreGift;
    this.ivChatMoreGiftLive = ivChatMoreGiftLive;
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
    this.xxx = xxx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so a given parent only supplies layout params and this call
    // returns the layout's root. With true, inflate would return the parent, and bind would then
    // look for the root's views under the wrong view.
    View root = inflater.inflate(R.layout.message_chat_fragment, parent, false);
    // The root is attached here, before bind runs. This means the view is already in the parent
    // even if bind then throws for a missing ID.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below shares this labeled block. A null result breaks out with id still holding
    // that lookup's ID, so the error path after the block can name it.
    missingId: {
      id = R.id.chatEmojiview;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // with the right ID but an incompatible class throws ClassCastException here, and only a
      // missing ID reaches the break.
      ChatEmojiView chatEmojiview = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiview == null) {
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

      // The cl_ IDs in this run are bound as AppCompatImageView, not as layouts. The layout must
      // declare them as AppCompatImageView or a subclass.
      id = R.id.cl_big_gift_packet;
      AppCompatImageView clBigGiftPacket = ViewBindings.findChildViewById(rootView, id);
      if (clBigGiftPacket == null) {
        break missingId;
      }

      id = R.id.cl_big_gift_packet_live;
      AppCompatImageView clBigGiftPacketLive = ViewBindings.findChildViewById(rootView, id);
      if (clBigGiftPacketLive == null) {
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

      id = R.id.cl_gift_packet;
      AppCompatImageView clGiftPacket = ViewBindings.findChildViewById(rootView, id);
      if (clGiftPacket == null) {
        break missingId;
      }

      id = R.id.cl_gift_packet_live;
      AppCompatImageView clGiftPacketLive = ViewBindings.findChildViewById(rootView, id);
      if (clGiftPacketLive == null) {
        break missingId;
      }

      id = R.id.cl_more_live;
      ConstraintLayout clMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (clMoreLive == null) {
        break missingId;
      }

      id = R.id.cl_more_nolive;
      ConstraintLayout clMoreNolive = ViewBindings.findChildViewById(rootView, id);
      if (clMoreNolive == null) {
        break missingId;
      }

      id = R.id.cl_more_packet;
      AppCompatImageView clMorePacket = ViewBindings.findChildViewById(rootView, id);
      if (clMorePacket == null) {
        break missingId;
      }

      id = R.id.cl_red_envelope_packet;
      AppCompatImageView clRedEnvelopePacket = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelopePacket == null) {
        break missingId;
      }

      id = R.id.cl_red_envelope_packet_live;
      AppCompatImageView clRedEnvelopePacketLive = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelopePacketLive == null) {
        break missingId;
      }

      // A plain EditText is enough here, so any EditText subclass in the layout also binds.
      id = R.id.et_sendmessage;
      EditText etSendmessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      // Bound as ImageButton, which is itself an ImageView subclass. The layout view for
      // ibtn_send_message must be an ImageButton or a subclass.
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

      // The iv_chat_more_ views use the plain ImageView type. This accepts both ImageView and
      // AppCompatImageView in the layout, unlike the iv_btn_ fields above, which require
      // AppCompatImageView.
      id = R.id.iv_chat_more_album;
      ImageView ivChatMoreAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreAlbum == null) {
        break missingId;
      }

      id = R.id.iv_chat_more_album_live;
      ImageView ivChatMoreAlbumLive = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreAlbumLive == null) {
        break missingId;
      }

      id = R.id.iv_chat_more_big_gift;
      ImageView ivChatMoreBigGift = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreBigGift == null) {
        break missingId;
      }

      id = R.id.iv_chat_more_big_gift_live;
      ImageView ivChatMoreBigGiftLive = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreBigGiftLive == null) {
        break missingId;
      }

      id = R.id.iv_chat_more_bonus;
      ImageView ivChatMoreBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreBonus == null) {
        break missingId;
      }

      id = R.id.iv_chat_more_bonus_live;
      ImageView ivChatMoreBonusLive = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreBonusLive == null) {
        break missingId;
      }

      id = R.id.iv_chat_more_camera;
      ImageView ivChatMoreCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreCamera == null) {
        break missingId;
      }

      id = R.id.iv_chat_more_gift;
      ImageView ivChatMoreGift = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreGift == null) {
        break missingId;
      }

      id = R.id.iv_chat_more_gift_live;
      ImageView ivChatMoreGiftLive = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreGiftLive == null) {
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

      // Both bottom containers must be LinearLayoutCompat. A plain LinearLayout is not a
      // LinearLayoutCompat subclass and would fail the cast.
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

      // The RecyclerView is bound with its adapter and layout manager unset, so these must be
      // attached by the caller after binding.
      id = R.id.msg_chat_recyclerView;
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

      // This is the last lookup. If the earlier 40 all succeeded and tv_audio_time is missing, the
      // thrown message names tv_audio_time.
      id = R.id.tv_audio_time;
      AppCompatTextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      // No lookup is done for xxx, so it can never be the missing ID. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout xxx = (ConstraintLayout) rootView;

      // Reached only when all 41 lookups returned a view. The root cast is repeated for rootView,
      // so both rootView and xxx refer to the same ConstraintLayout.
      return new MessageChatFragmentBinding((ConstraintLayout) rootView, chatEmojiview, clAudio,
          clAudioReady, clBigGiftPacket, clBigGiftPacketLive, clChatEmoji, clChatMore, clGiftPacket,
          clGiftPacketLive, clMoreLive, clMoreNolive, clMorePacket, clRedEnvelopePacket,
          clRedEnvelopePacketLive, etSendmessage, fragmentTitle, ibtnSendMessage, ivAudioClose,
          ivAudioGif, ivBtnEmoji, ivBtnOther, ivBtnType, ivChatMoreAlbum, ivChatMoreAlbumLive,
          ivChatMoreBigGift, ivChatMoreBigGiftLive, ivChatMoreBonus, ivChatMoreBonusLive,
          ivChatMoreCamera, ivChatMoreGift, ivChatMoreGiftLive, llBtnEmoji, llBtnOther, llBtnType,
          llayoutBottom, llayoutMsgBottom, msgChatRecyclerView, rlMsgAudio, rlMsgKeybroad,
          tvAudioContent, tvAudioTime, xxx);
    }
    // id still holds the first ID that was not found, and getResourceName turns it into
    // package:type/entry form. For example, if cl_audio is absent, the check stops after the
    // second lookup and the message ends in id/cl_audio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
