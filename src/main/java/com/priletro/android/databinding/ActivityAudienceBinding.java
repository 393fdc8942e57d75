/*
 * Connects the views of the activity_audience layout to typed, final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_audience and passes its root to bind. bind looks up each required child by id
 * in a fixed order and stops at the first one it cannot find; otherwise it passes every found view
 * to the private constructor. The resulting object keeps the root ConstraintLayout, returned by
 * getRoot, plus one reference per child, and holds no other state. A missing child ends the bind
 * with a NullPointerException naming the resource id, so a layout edit that drops or renames an id
 * fails at bind time rather than at first use.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.priletro.android.R;
import com.priletro.android.media.live.view.audience.AudienceView;
import com.priletro.android.media.live.view.audience.LoadingView;
import com.priletro.android.media.live.view.audience.SaySthView;
import com.priletro.android.media.live.view.live_AudienceView.Svga_Mp4AnimationView;
import com.priletro.android.widget.hollowImageView.HollowImageView;
import com.priletro.android.widget.overlayView.OverlayView;
import com.priletro.android.widget.redpacketAnimation.RedpacketAnimationView;
import com.priletro.android.widget.redpacketAnimation.TopRedpacketAnimationView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; every field is assigned once there and never changes afterwards.
 */
public final class ActivityAudienceBinding implements ViewBinding {
  /**
   * Same object as the container field: bind passes the root, cast to ConstraintLayout, for both,
   * so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field has the exact class that bind casts the found view to on assignment. If the
   * layout's tag for that id changes to an unrelated class, bind throws ClassCastException, so the
   * type here and the layout must change together.
   */
  @NonNull
  public final Svga_Mp4AnimationView animationView;

  @NonNull
  public final LoadingView audienceLoadingView;

  @NonNull
  public final AudienceView audienceView;

  @NonNull
  public final AppCompatImageView audioAvatar;

  @NonNull
  public final AppCompatImageView audioAvatarGif;

  @NonNull
  public final ConstraintLayout audioStroke;

  @NonNull
  public final BannerViewPager bannerAudienceAct;

  @NonNull
  public final ConstraintLayout bgSaySth;

  @NonNull
  public final ConstraintLayout clBigGift;

  @NonNull
  public final AppCompatImageView clBigGiftPacket;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final AppCompatImageView clGiftPacket;

  @NonNull
  public final ConstraintLayout clHideView;

  @NonNull
  public final ConstraintLayout clHideView2;

  @NonNull
  public final ConstraintLayout clLiveHot;

  @NonNull
  public final ConstraintLayout clRedEnvelope;

  @NonNull
  public final AppCompatImageView clRedEnvelopePacket;

  @NonNull
  public final ConstraintLayout clRtc;

  @NonNull
  public final ConstraintLayout clRtcEnter;

  @NonNull
  public final ConstraintLayout clSaySthEmoji;

  @NonNull
  public final ConstraintLayout clSaySthText;

  @NonNull
  public final ConstraintLayout clVoiceClose;

  /**
   * Not looked up by id: bind fills it with rootView itself. It can therefore never be the missing
   * view named by the exception, and it is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView firstAvatar;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatTextView firstNickname;

  @NonNull
  public final ConstraintLayout firstTop;

  @NonNull
  public final HollowImageView hollowImage;

  @NonNull
  public final AppCompatImageView ivLiveHot;

  @NonNull
  public final AppCompatImageView ivLiveVoice;

  @NonNull
  public final AppCompatImageView ivPkSelfRank;

  @NonNull
  public final AppCompatImageView ivPkSelfResult;

  @NonNull
  public final AppCompatImageView ivRtcStatus;

  @NonNull
  public final ImageView ivSaySthEmoji;

  @NonNull
  public final AppCompatImageView ivSaySthTextPacket;

  @NonNull
  public final FrameLayout layLanternTop;

  @NonNull
  public final LinearLayout llayoutTop;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ConstraintLayout messageCard;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final RedpacketAnimationView redpacketAnimationView;

  @NonNull
  public final ConstraintLayout saySthRight;

  @NonNull
  public final AppCompatTextView saySthText;

  @NonNull
  public final View saySthTextTop;

  @NonNull
  public final SaySthView saySthView;

  @NonNull
  public final AppCompatTextView selfScore;

  @NonNull
  public final SVGAImageView svgaPlayerBigGift;

  @NonNull
  public final SVGAImageView svgaPlayerGift;

  @NonNull
  public final SVGAImageView svgaPlayerPacket;

  @NonNull
  public final TopRedpacketAnimationView topRedPacketAnimationView;

  @NonNull
  public final AppCompatTextView tvLiveHot;

  @NonNull
  public final AppCompatTextView tvLiveHotTitle;

  @NonNull
  public final AppCompatTextView tvNewMsg;

  @NonNull
  public final TextView tvTopContent;

  @NonNull
  public final TXCloudVideoView txCloudView;

  @NonNull
  public final ConstraintLayout viewHide;

  /**
   * Stores each argument in the field of the same name. Adding a view means adding a field, a
   * parameter here, a lookup in bind and an argument in the final call, all in matching positions.
   * Many parameters share a type such as ConstraintLayout, so a swap between them would still
   * compile and bind the wrong view.
   */
  private ActivityAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Svga_Mp4AnimationView animationView, @NonNull LoadingView audienceLoadingView,
      @NonNull AudienceView audienceView, @NonNull AppCompatImageView audioAvatar,
      @NonNull AppCompatImageView audioAvatarGif, @NonNull ConstraintLayout audioStroke,
      @NonNull BannerViewPager bannerAudienceAct, @NonNull ConstraintLayout bgSaySth,
      @NonNull ConstraintLayout clBigGift, @NonNull AppCompatImageView clBigGiftPacket,
      @NonNull ConstraintLayout clGift, @NonNull AppCompatImageView clGiftPacket,
      @NonNull ConstraintLayout clHideView, @NonNull ConstraintLayout clHideView2,
      @NonNull ConstraintLayout clLiveHot, @NonNull ConstraintLayout clRedEnvelope,
      @NonNull AppCompatImageView clRedEnvelopePacket, @NonNull ConstraintLayout clRtc,
      @NonNull ConstraintLayout clRtcEnter, @NonNull ConstraintLayout clSaySthEmoji,
      @NonNull ConstraintLayout clSaySthText, @NonNull ConstraintLayout clVoiceClose,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView firstAvatar,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatTextView firstNickname,
      @NonNull ConstraintLayout firstTop, @NonNull HollowImageView hollowImage,
      @NonNull AppCompatImageView ivLiveHot, @NonNull AppCompatImageView ivLiveVoice,
      @NonNull AppCompatImageView ivPkSelfRank, @NonNull AppCompatImageView ivPkSelfResult,
      @NonNull AppCompatImageView ivRtcStatus, @NonNull ImageView ivSaySthEmoji,
      @NonNull AppCompatImageView ivSaySthTextPacket, @NonNull FrameLayout layLanternTop,
      @NonNull LinearLayout llayoutTop, @NonNull AppCompatTextView message,
      @NonNull ConstraintLayout messageCard, @NonNull RecyclerView messageRecyclerView,
      @NonNull OverlayView overlayView, @NonNull RedpacketAnimationView redpacketAnimationView,
      @NonNull ConstraintLayout saySthRight, @NonNull AppCompatTextView saySthText,
      @NonNull View saySthTextTop, @NonNull SaySthView saySthView,
      @NonNull AppCompatTextView selfScore, @NonNull SVGAImageView svgaPlayerBigGift,
      @NonNull SVGAImageView svgaPlayerGift, @NonNull SVGAImageView svgaPlayerPacket,
      @NonNull TopRedpacketAnimationView topRedPacketAnimationView,
      @NonNull AppCompatTextView tvLiveHot, @NonNull AppCompatTextView tvLiveHotTitle,
      @NonNull AppCompatTextView tvNewMsg, @NonNull TextView tvTopContent,
      @NonNull TXCloudVideoView txCloudView, @NonNull ConstraintLayout viewHide) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.audienceLoadingView = audienceLoadingView;
    this.audienceView = audienceView;
    this.audioAvatar = audioAvatar;
    this.audioAvatarGif = audioAvatarGif;
    this.audioStroke = audioStroke;
    this.bannerAudienceAct = bannerAudienceAct;
    this.bgSaySth = bgSaySth;
    this.clBigGift = clBigGift;
    this.clBigGiftPacket = clBigGiftPacket;
    this.clGift = clGift;
    this.clGiftPacket = clGiftPacket;
    this.clHideView = clHideView;
    this.clHideView2 = clHideView2;
    this.clLiveHot = clLiveHot;
    this.clRedEnvelope = clRedEnvelope;
    this.clRedEnvelopePacket = clRedEnvelopePacket;
    this.clRtc = clRtc;
    this.clRtcEnter = clRtcEnter;
    this.clSaySthEmoji = clSaySthEmoji;
    this.clSaySthText = clSaySthText;
    this.clVoiceClose = clVoiceClose;
    this.container = container;
    this.firstAvatar = firstAvatar;
    this.firstIcon = firstIcon;
    this.firstNickname = firstNickname;
    this.firstTop = firstTop;
    this.hollowImage = hollowImage;
    this.ivLiveHot = ivLiveHot;
    this.ivLiveVoice = ivLiveVoice;
    this.ivPkSelfRank = ivPkSelfRank;
    this.ivPkSelfResult = ivPkSelfResult;
    this.ivRtcStatus = ivRtcStatus;
    this.ivSaySthEmoji = ivSaySthEmoji;
    this.ivSaySthTextPacket = ivSaySthTextPacket;
    this.layLanternTop = layLanternTop;
    this.llayoutTop = llayoutTop;
    this.message = message;
    this.messageCard = messageCard;
    this.messageRecyclerView = messageRecyclerView;
    this.overlayView = overlayView;
    this.redpacketAnimationView = redpacketAnimationView;
    this.saySthRight = saySthRight;
    this.saySthText = saySthText;
    this.saySthTextTop = saySthTextTop;
    this.saySthView = saySthView;
    this.selfScore = selfScore;
    this.svgaPlayerBigGift = svgaPlayerBigGift;
    this.svgaPlayerGift = svgaPlayerGift;
    this.svgaPlayerPacket = svgaPlayerPacket;
    this.topRedPacketAnimationView = topRedPacketAnimationView;
    this.tvLiveHot = tvLiveHot;
    this.tvLiveHotTitle = tvLiveHotTitle;
    this.tvNewMsg = tvNewMsg;
    this.tvTopContent = tvTopContent;
    this.txCloudView = txCloudView;
    this.viewHide = viewHide;
  }

  /**
   * Returns the view that bind received; after inflate this is the freshly inflated top element,
   * which is attached to the parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the layout_ attributes on the root element are
   * not resolved against any parent, and the caller must place getRoot() in its container itself.
   */
  @NonNull
  public static ActivityAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a binding from a fresh inflation; when attachToParent is false the result stays
   * detached, and a given parent only shapes the root's layout params.
   */
  @NonNull
  public static ActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater then uses parent only
    // to create layout params and returns the layout's own root rather than the parent. bind needs
    // that root to find the children and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_audience, parent, false);
    // Adding after inflation places the root as the last child of parent, with the layout params
    // inflate derived from it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up every child on the new tree, so a layout missing a required id throws here, after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries the ids below, not only one produced by inflate; it
   * performs no inflation and leaves the tree unchanged.
   */
  @NonNull
  public static ActivityAudienceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // Labeled block: a break skips the return and lands on the error lines after the block, so
    // reaching them means a lookup failed and id still holds that lookup's resource id.
    missingId: {
      // id is set before each lookup, never after, so a break always names the view just searched
      // for. Example: if animationView and audienceLoadingView are found but audienceView is not,
      // the third check breaks with id equal to R.id.audienceView.
      id = R.id.animationView;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches; the generic result is cast to the declared local type on assignment.
      Svga_Mp4AnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.audienceLoadingView;
      LoadingView audienceLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (audienceLoadingView == null) {
        break missingId;
      }

      id = R.id.audienceView;
      AudienceView audienceView = ViewBindings.findChildViewById(rootView, id);
      if (audienceView == null) {
        break missingId;
      }

      // Resource ids in snake case such as audio_avatar feed the camel-case field audioAvatar; the
      // lookup must use the id as written in the layout, not the field name.
      id = R.id.audio_avatar;
      AppCompatImageView audioAvatar = ViewBindings.findChildViewById(rootView, id);
      if (audioAvatar == null) {
        break missingId;
      }

      id = R.id.audio_avatar_gif;
      AppCompatImageView audioAvatarGif = ViewBindings.findChildViewById(rootView, id);
      if (audioAvatarGif == null) {
        break missingId;
      }

      id = R.id.audio_stroke;
      ConstraintLayout audioStroke = ViewBindings.findChildViewById(rootView, id);
      if (audioStroke == null) {
        break missingId;
      }

      id = R.id.banner_audience_act;
      BannerViewPager bannerAudienceAct = ViewBindings.findChildViewById(rootView, id);
      if (bannerAudienceAct == null) {
        break missingId;
      }

      id = R.id.bg_say_sth;
      ConstraintLayout bgSaySth = ViewBindings.findChildViewById(rootView, id);
      if (bgSaySth == null) {
        break missingId;
      }

      id = R.id.cl_big_gift;
      ConstraintLayout clBigGift = ViewBindings.findChildViewById(rootView, id);
      if (clBigGift == null) {
        break missingId;
      }

      id = R.id.cl_big_gift_packet;
      AppCompatImageView clBigGiftPacket = ViewBindings.findChildViewById(rootView, id);
      if (clBigGiftPacket == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_gift_packet;
      AppCompatImageView clGiftPacket = ViewBindings.findChildViewById(rootView, id);
      if (clGiftPacket == null) {
        break missingId;
      }

      id = R.id.cl_hide_view;
      ConstraintLayout clHideView = ViewBindings.findChildViewById(rootView, id);
      if (clHideView == null) {
        break missingId;
      }

      id = R.id.cl_hide_view2;
      ConstraintLayout clHideView2 = ViewBindings.findChildViewById(rootView, id);
      if (clHideView2 == null) {
        break missingId;
      }

      id = R.id.cl_live_hot;
      ConstraintLayout clLiveHot = ViewBindings.findChildViewById(rootView, id);
      if (clLiveHot == null) {
        break missingId;
      }

      id = R.id.cl_red_envelope;
      ConstraintLayout clRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelope == null) {
        break missingId;
      }

      id = R.id.cl_red_envelope_packet;
      AppCompatImageView clRedEnvelopePacket = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelopePacket == null) {
        break missingId;
      }

      id = R.id.cl_rtc;
      ConstraintLayout clRtc = ViewBindings.findChildViewById(rootView, id);
      if (clRtc == null) {
        break missingId;
      }

      id = R.id.cl_rtc_enter;
      ConstraintLayout clRtcEnter = ViewBindings.findChildViewById(rootView, id);
      if (clRtcEnter == null) {
        break missingId;
      }

      id = R.id.cl_say_sth_emoji;
      ConstraintLayout clSaySthEmoji = ViewBindings.findChildViewById(rootView, id);
      if (clSaySthEmoji == null) {
        break missingId;
      }

      id = R.id.cl_say_sth_text;
      ConstraintLayout clSaySthText = ViewBindings.findChildViewById(rootView, id);
      if (clSaySthText == null) {
        break missingId;
      }

      id = R.id.cl_voice_close;
      ConstraintLayout clVoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceClose == null) {
        break missingId;
      }

      // The only element not found by id: the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, and only after every lookup above has
      // succeeded; an earlier missing view is reported first as a NullPointerException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.first_avatar;
      AppCompatImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.first_icon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.first_nickname;
      AppCompatTextView firstNickname = ViewBindings.findChildViewById(rootView, id);
      if (firstNickname == null) {
        break missingId;
      }

      id = R.id.first_top;
      ConstraintLayout firstTop = ViewBindings.findChildViewById(rootView, id);
      if (firstTop == null) {
        break missingId;
      }

      id = R.id.hollowImage;
      HollowImageView hollowImage = ViewBindings.findChildViewById(rootView, id);
      if (hollowImage == null) {
        break missingId;
      }

      id = R.id.iv_live_hot;
      AppCompatImageView ivLiveHot = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHot == null) {
        break missingId;
      }

      id = R.id.iv_live_voice;
      AppCompatImageView ivLiveVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveVoice == null) {
        break missingId;
      }

      id = R.id.iv_pk_self_rank;
      AppCompatImageView ivPkSelfRank = ViewBindings.findChildViewById(rootView, id);
      if (ivPkSelfRank == null) {
        break missingId;
      }

      id = R.id.iv_pk_self_result;
      AppCompatImageView ivPkSelfResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPkSelfResult == null) {
        break missingId;
      }

      id = R.id.iv_rtc_status;
      AppCompatImageView ivRtcStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRtcStatus == null) {
        break missingId;
      }

      id = R.id.iv_say_sth_emoji;
      // Declared ImageView, so the lookup accepts an AppCompatImageView or any other ImageView
      // subclass under this id.
      ImageView ivSaySthEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivSaySthEmoji == null) {
        break missingId;
      }

      id = R.id.iv_say_sth_text_packet;
      AppCompatImageView ivSaySthTextPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivSaySthTextPacket == null) {
        break missingId;
      }

      id = R.id.lay_lantern_top;
      FrameLayout layLanternTop = ViewBindings.findChildViewById(rootView, id);
      if (layLanternTop == null) {
        break missingId;
      }

      id = R.id.llayout_top;
      LinearLayout llayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (llayoutTop == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageCard;
      ConstraintLayout messageCard = ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      id = R.id.messageRecyclerView;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.redpacketAnimationView;
      RedpacketAnimationView redpacketAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (redpacketAnimationView == null) {
        break missingId;
      }

      id = R.id.say_sth_right;
      ConstraintLayout saySthRight = ViewBindings.findChildViewById(rootView, id);
      if (saySthRight == null) {
        break missingId;
      }

      id = R.id.say_sth_text;
      AppCompatTextView saySthText = ViewBindings.findChildViewById(rootView, id);
      if (saySthText == null) {
        break missingId;
      }

      id = R.id.say_sth_text_top;
      // Typed as plain View, so this step checks only that the id is present, not what kind of
      // view carries it.
      View saySthTextTop = ViewBindings.findChildViewById(rootView, id);
      if (saySthTextTop == null) {
        break missingId;
      }

      id = R.id.saySthView;
      SaySthView saySthView = ViewBindings.findChildViewById(rootView, id);
      if (saySthView == null) {
        break missingId;
      }

      id = R.id.self_score;
      AppCompatTextView selfScore = ViewBindings.findChildViewById(rootView, id);
      if (selfScore == null) {
        break missingId;
      }

      // Three lookups in a row share SVGAImageView. Because their types match, mixing up the ids
      // would still bind without error; the id on each line is all that ties a field to its view.
      id = R.id.svga_player_big_gift;
      SVGAImageView svgaPlayerBigGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayerBigGift == null) {
        break missingId;
      }

      id = R.id.svga_player_gift;
      SVGAImageView svgaPlayerGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayerGift == null) {
        break missingId;
      }

      id = R.id.svga_player_packet;
      SVGAImageView svgaPlayerPacket = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayerPacket == null) {
        break missingId;
      }

      id = R.id.topRedPacketAnimationView;
      TopRedpacketAnimationView topRedPacketAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (topRedPacketAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_live_hot;
      AppCompatTextView tvLiveHot = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHot == null) {
        break missingId;
      }

      id = R.id.tv_live_hot_title;
      AppCompatTextView tvLiveHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHotTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      AppCompatTextView tvNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsg == null) {
        break missingId;
      }

      id = R.id.tv_top_content;
      // TextView is wide enough to accept an AppCompatTextView in the layout, since that class
      // extends TextView.
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view;
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view is present and control falls through to
      // the return.
      id = R.id.view_hide;
      ConstraintLayout viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. rootView is cast again
      // here, which cannot fail, because the same cast already succeeded for container.
      return new ActivityAudienceBinding((ConstraintLayout) rootView, animationView,
          audienceLoadingView, audienceView, audioAvatar, audioAvatarGif, audioStroke,
          bannerAudienceAct, bgSaySth, clBigGift, clBigGiftPacket, clGift, clGiftPacket,
          clHideView, clHideView2, clLiveHot, clRedEnvelope, clRedEnvelopePacket, clRtc,
          clRtcEnter, clSaySthEmoji, clSaySthText, clVoiceClose, container, firstAvatar, firstIcon,
          firstNickname, firstTop, hollowImage, ivLiveHot, ivLiveVoice, ivPkSelfRank,
          ivPkSelfResult, ivRtcStatus, ivSaySthEmoji, ivSaySthTextPacket, layLanternTop, llayoutTop,
          message, messageCard, messageRecyclerView, overlayView, redpacketAnimationView,
          saySthRight, saySthText, saySthTextTop, saySthView, selfScore, svgaPlayerBigGift,
          svgaPlayerGift, svgaPlayerPacket, topRedPacketAnimationView, tvLiveHot, tvLiveHotTitle,
          tvNewMsg, tvTopContent, txCloudView, viewHide);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry; for example, a missing R.id.audio_avatar yields a name ending in
    // id/audio_avatar, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through inflate to callers without a throws clause; no binding
    // object exists in this case, so a field is never seen holding null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
