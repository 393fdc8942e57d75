/*
 * Binds the views of the activity_live layout to typed final fields, so code can reach them
 * without repeated id lookups. Either inflate overload builds the layout from
 * R.layout.activity_live and hands the new root to bind. bind can also be called directly on a
 * root that was inflated elsewhere. bind resolves each required child by id in a fixed order, then
 * either passes all of them to the private constructor or, at the first view it cannot find,
 * throws a NullPointerException naming that id. The root must be a ConstraintLayout and is stored
 * twice, as rootView and as container, and once built the instance only hands back the references
 * it holds.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.priletro.android.R;
import com.priletro.android.media.live.view.LiveGiftRecyclerView;
import com.priletro.android.media.live.view.live.LiveOverView;
import com.priletro.android.media.live.view.live.LivePreview;
import com.priletro.android.media.live.view.live.LiveView;
import com.priletro.android.media.live.view.live_AudienceView.Svga_Mp4AnimationView;
import com.priletro.android.widget.hollowImageView.HollowImageView;
import com.priletro.android.widget.overlayView.OverlayView;
import com.priletro.android.widget.redpacketAnimation.RedpacketAnimationView;
import com.priletro.android.widget.redpacketAnimation.TopRedpacketAnimationView;

/**
 * Final, with a private constructor, so instances come only from bind, called directly or through
 * either inflate overload. Every public field is therefore a view that bind found non-null at
 * construction time.
 */
public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Private because the ViewBinding interface exposes it through getRoot. It refers to the same
   * object as the public container field, since bind fills both from the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.animationView. The layout mixes camelCase ids like this one with snake_case
   * ids like audio_avatar, and each field name is the camelCase form of its id.
   */
  @NonNull
  public final Svga_Mp4AnimationView animationView;

  @NonNull
  public final AppCompatImageView audioAvatar;

  @NonNull
  public final AppCompatImageView audioAvatarGif;

  @NonNull
  public final AppCompatImageView audioBg;

  /**
   * Declared as a ConstraintLayout rather than an image view, so the element with id audio_stroke
   * must be a ConstraintLayout or a subclass; any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout audioStroke;

  @NonNull
  public final ConstraintLayout clGiftList;

  @NonNull
  public final ConstraintLayout clGiftListInfo;

  @NonNull
  public final ConstraintLayout clHideView;

  @NonNull
  public final ConstraintLayout clLiveHot;

  @NonNull
  public final ConstraintLayout clMiddleScore;

  @NonNull
  public final ConstraintLayout clPkChangeInfo;

  @NonNull
  public final ConstraintLayout clPkChangeNickname;

  @NonNull
  public final ConstraintLayout clPkSelfInfo;

  @NonNull
  public final ConstraintLayout clPkStatus;

  @NonNull
  public final ConstraintLayout clRtc;

  @NonNull
  public final ConstraintLayout clScoreMiddleForth;

  @NonNull
  public final ConstraintLayout clScoreMiddleThird;

  @NonNull
  public final ConstraintLayout clScoreSecond;

  @NonNull
  public final ConstraintLayout clScoreSelf;

  @NonNull
  public final ConstraintLayout clScoreThird;

  @NonNull
  public final ConstraintLayout clSelf;

  @NonNull
  public final ConstraintLayout clSelfTopInfo;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopScore;

  /**
   * Not looked up by id: bind assigns it the root view itself, so container and getRoot() return
   * the same object, and a change made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView firstAvatar;

  @NonNull
  public final AppCompatImageView firstAvatarRtc;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatTextView firstNickname;

  @NonNull
  public final ConstraintLayout firstTop;

  /**
   * Typed as HollowImageView, so the hollowImage element in the layout must be that class or a
   * subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final HollowImageView hollowImage;

  @NonNull
  public final AppCompatImageView ivLiveHot;

  @NonNull
  public final AppCompatImageView ivPkChangeAttention;

  @NonNull
  public final AppCompatImageView ivPkChangeCloseVoice;

  @NonNull
  public final AppCompatImageView ivPkSelfRank;

  @NonNull
  public final AppCompatImageView ivPkSelfResult;

  @NonNull
  public final AppCompatImageView ivScoreMiddleForth;

  @NonNull
  public final AppCompatImageView ivScoreMiddleThird;

  @NonNull
  public final AppCompatImageView ivScoreSecond;

  @NonNull
  public final AppCompatImageView ivScoreSelf;

  @NonNull
  public final AppCompatImageView ivScoreThird;

  @NonNull
  public final AppCompatImageView ivSelf;

  @NonNull
  public final AppCompatImageView ivTaskLive;

  @NonNull
  public final AppCompatImageView ivTopClose;

  @NonNull
  public final AppCompatImageView ivTopOpen;

  @NonNull
  public final FrameLayout layLanternTop;

  @NonNull
  public final LiveOverView liveOverView;

  @NonNull
  public final LivePreview livePreview;

  @NonNull
  public final LiveView liveView;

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

  /**
   * Typed as LiveGiftRecyclerView, while messageRecyclerView is a plain RecyclerView. Swapping the
   * element classes of these two in the layout would make bind throw ClassCastException at the
   * first mismatched lookup.
   */
  @NonNull
  public final LiveGiftRecyclerView rvGiftList;

  @NonNull
  public final AppCompatSeekBar seek;

  @NonNull
  public final AppCompatTextView selfScore;

  /**
   * The field and its id are spelled topRedPacketAnimationView, while its class and the
   * redpacketAnimationView field use a lowercase p, so references must match each spelling
   * exactly.
   */
  @NonNull
  public final TopRedpacketAnimationView topRedPacketAnimationView;

  @NonNull
  public final AppCompatTextView tvGiftList;

  @NonNull
  public final AppCompatTextView tvGiftListNewMsg;

  @NonNull
  public final AppCompatTextView tvLiveHot;

  @NonNull
  public final AppCompatTextView tvLiveHotTitle;

  @NonNull
  public final AppCompatTextView tvNewMsg;

  @NonNull
  public final AppCompatTextView tvPkChangeName;

  @NonNull
  public final AppCompatTextView tvPkSelfName;

  @NonNull
  public final AppCompatTextView tvPkStatus;

  @NonNull
  public final AppCompatTextView tvScoreMiddleForth;

  @NonNull
  public final AppCompatTextView tvScoreMiddleThird;

  @NonNull
  public final AppCompatTextView tvScoreSecond;

  @NonNull
  public final AppCompatTextView tvScoreSelf;

  @NonNull
  public final AppCompatTextView tvScoreThird;

  /**
   * The only text field typed as plain TextView rather than AppCompatTextView, so any TextView at
   * tv_top_content satisfies bind.
   */
  @NonNull
  public final TextView tvTopContent;

  /**
   * Typed with the Tencent RTMP SDK's TXCloudVideoView class and bound from tx_cloud_view like the
   * other children; this binding does no setup of the video view itself.
   */
  @NonNull
  public final TXCloudVideoView txCloudView;

  /**
   * Separate from clHideView: bind looks up view_hide and cl_hide_view as two distinct ids, and
   * both must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout viewHide;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null when it
   * arrives. It performs no checks of its own and only stores the references, which makes bind the
   * sole place where the layout is validated.
   */
  private ActivityLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Svga_Mp4AnimationView animationView, @NonNull AppCompatImageView audioAvatar,
      @NonNull AppCompatImageView audioAvatarGif, @NonNull AppCompatImageView audioBg,
      @NonNull ConstraintLayout audioStroke, @NonNull ConstraintLayout clGiftList,
      @NonNull ConstraintLayout clGiftListInfo, @NonNull ConstraintLayout clHideView,
      @NonNull ConstraintLayout clLiveHot, @NonNull ConstraintLayout clMiddleScore,
      @NonNull ConstraintLayout clPkChangeInfo, @NonNull ConstraintLayout clPkChangeNickname,
      @NonNull ConstraintLayout clPkSelfInfo, @NonNull ConstraintLayout clPkStatus,
      @NonNull ConstraintLayout clRtc, @NonNull ConstraintLayout clScoreMiddleForth,
      @NonNull ConstraintLayout clScoreMiddleThird, @NonNull ConstraintLayout clScoreSecond,
      @NonNull ConstraintLayout clScoreSelf, @NonNull ConstraintLayout clScoreThird,
      @NonNull ConstraintLayout clSelf, @NonNull ConstraintLayout clSelfTopInfo,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTopScore,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView firstAvatar,
      @NonNull AppCompatImageView firstAvatarRtc, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatTextView firstNickname, @NonNull ConstraintLayout firstTop,
      @NonNull HollowImageView hollowImage, @NonNull AppCompatImageView ivLiveHot,
      @NonNull AppCompatImageView ivPkChangeAttention,
      @NonNull AppCompatImageView ivPkChangeCloseVoice, @NonNull AppCompatImageView ivPkSelfRank,
      @NonNull AppCompatImageView ivPkSelfResult, @NonNull AppCompatImageView ivScoreMiddleForth,
      @NonNull AppCompatImageView ivScoreMiddleThird, @NonNull AppCompatImageView ivScoreSecond,
      @NonNull AppCompatImageView ivScoreSelf, @NonNull AppCompatImageView ivScoreThird,
      @NonNull AppCompatImageView ivSelf, @NonNull AppCompatImageView ivTaskLive,
      @NonNull AppCompatImageView ivTopClose, @NonNull AppCompatImageView ivTopOpen,
      @NonNull FrameLayout layLanternTop, @NonNull LiveOverView liveOverView,
      @NonNull LivePreview livePreview, @NonNull LiveView liveView,
      @NonNull LinearLayout llayoutTop, @NonNull AppCompatTextView message,
      @NonNull ConstraintLayout messageCard, @NonNull RecyclerView messageRecyclerView,
      @NonNull OverlayView overlayView, @NonNull RedpacketAnimationView redpacketAnimationView,
      @NonNull LiveGiftRecyclerView rvGiftList, @NonNull AppCompatSeekBar seek,
      @NonNull AppCompatTextView selfScore,
      @NonNull TopRedpacketAnimationView topRedPacketAnimationView,
      @NonNull AppCompatTextView tvGiftList, @NonNull AppCompatTextView tvGiftListNewMsg,
      @NonNull AppCompatTextView tvLiveHot, @NonNull AppCompatTextView tvLiveHotTitle,
      @NonNull AppCompatTextView tvNewMsg, @NonNull AppCompatTextView tvPkChangeName,
      @NonNull AppCompatTextView tvPkSelfName, @NonNull AppCompatTextView tvPkStatus,
      @NonNull AppCompatTextView tvScoreMiddleForth, @NonNull AppCompatTextView tvScoreMiddleThird,
      @NonNull AppCompatTextView tvScoreSecond, @NonNull AppCompatTextView tvScoreSelf,
      @NonNull AppCompatTextView tvScoreThird, @NonNull TextView tvTopContent,
      @NonNull TXCloudVideoView txCloudView, @NonNull ConstraintLayout viewHide) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.audioAvatar = audioAvatar;
    this.audioAvatarGif = audioAvatarGif;
    this.audioBg = audioBg;
    this.audioStroke = audioStroke;
    this.clGiftList = clGiftList;
    this.clGiftListInfo = clGiftListInfo;
    this.clHideView = clHideView;
    this.clLiveHot = clLiveHot;
    this.clMiddleScore = clMiddleScore;
    this.clPkChangeInfo = clPkChangeInfo;
    this.clPkChangeNickname = clPkChangeNickname;
    this.clPkSelfInfo = clPkSelfInfo;
    this.clPkStatus = clPkStatus;
    this.clRtc = clRtc;
    this.clScoreMiddleForth = clScoreMiddleForth;
    this.clScoreMiddleThird = clScoreMiddleThird;
    this.clScoreSecond = clScoreSecond;
    this.clScoreSelf = clScoreSelf;
    this.clScoreThird = clScoreThird;
    this.clSelf = clSelf;
    this.clSelfTopInfo = clSelfTopInfo;
    this.clTop = clTop;
    this.clTopScore = clTopScore;
    this.container = container;
    this.firstAvatar = firstAvatar;
    this.firstAvatarRtc = firstAvatarRtc;
    this.firstIcon = firstIcon;
    this.firstNickname = firstNickname;
    this.firstTop = firstTop;
    this.hollowImage = hollowImage;
    this.ivLiveHot = ivLiveHot;
    this.ivPkChangeAttention = ivPkChangeAttention;
    this.ivPkChangeCloseVoice = ivPkChangeCloseVoice;
    this.ivPkSelfRank = ivPkSelfRank;
    this.ivPkSelfResult = ivPkSelfResult;
    this.ivScoreMiddleForth = ivScoreMiddleForth;
    this.ivScoreMiddleThird = ivScoreMiddleThird;
    this.ivScoreSecond = ivScoreSecond;
    this.ivScoreSelf = ivScoreSelf;
    this.ivScoreThird = ivScoreThird;
    this.ivSelf = ivSelf;
    this.ivTaskLive = ivTaskLive;
    this.ivTopClose = ivTopClose;
    this.ivTopOpen = ivTopOpen;
    this.layLanternTop = layLanternTop;
    this.liveOverView = liveOverView;
    this.livePreview = livePreview;
    this.liveView = liveView;
    this.llayoutTop = llayoutTop;
    this.message = message;
    this.messageCard = messageCard;
    this.messageRecyclerView = messageRecyclerView;
    this.overlayView = overlayView;
    this.redpacketAnimationView = redpacketAnimationView;
    this.rvGiftList = rvGiftList;
    this.seek = seek;
    this.selfScore = selfScore;
    this.topRedPacketAnimationView = topRedPacketAnimationView;
    this.tvGiftList = tvGiftList;
    this.tvGiftListNewMsg = tvGiftListNewMsg;
    this.tvLiveHot = tvLiveHot;
    this.tvLiveHotTitle = tvLiveHotTitle;
    this.tvNewMsg = tvNewMsg;
    this.tvPkChangeName = tvPkChangeName;
    this.tvPkSelfName = tvPkSelfName;
    this.tvPkStatus = tvPkStatus;
    this.tvScoreMiddleForth = tvScoreMiddleForth;
    this.tvScoreMiddleThird = tvScoreMiddleThird;
    this.tvScoreSecond = tvScoreSecond;
    this.tvScoreSelf = tvScoreSelf;
    this.tvScoreThird = tvScoreThird;
    this.tvTopContent = tvTopContent;
    this.txCloudView = txCloudView;
    this.viewHide = viewHide;
  }

  /**
   * Returns the stored root with no lookup. The return type is narrowed from the interface's View
   * to ConstraintLayout, which Java allows because override return types may be covariant.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container. Nothing is attached, and placing the returned root in the view hierarchy is left to
   * the caller.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build the root's layout parameters from that parent even
   * when nothing is attached. When attachToParent is true, parent must be non-null, because
   * addView is then called on it.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. With attach set to true,
    // inflate would return the parent instead of the layout's own top view, and bind needs that
    // top view.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      // addView uses the layout parameters the inflater generated from parent in the call above,
      // so the root keeps the sizes declared in its XML.
      parent.addView(root);
    }
    // bind does all the id checks after addView. If a required view is missing, the exception
    // leaves the root already added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be the top of an activity_live tree or an equivalent one. Views are searched
   * among its descendants, and rootView itself must be a ConstraintLayout, or the casts for
   * container and the constructor argument throw ClassCastException.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump past the return to the single throw below,
    // instead of repeating the throw for each view. id is assigned before each lookup, so after a
    // break it still holds the id that failed.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both animationView and seek are
      // missing, only animationView is reported, and no view after a miss is ever checked.
      id = R.id.animationView;
      // findChildViewById returns a generic type that is cast at this assignment. An element with
      // this id but a different class therefore throws ClassCastException here instead of taking
      // the missing-view path.
      Svga_Mp4AnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Every block from here on repeats the same three steps: record the id, look it up, break on
      // null. A new view added to the layout needs one more such block and a matching field and
      // constructor parameter.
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

      id = R.id.audio_bg;
      AppCompatImageView audioBg = ViewBindings.findChildViewById(rootView, id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.audio_stroke;
      ConstraintLayout audioStroke = ViewBindings.findChildViewById(rootView, id);
      if (audioStroke == null) {
        break missingId;
      }

      // Views are found at any depth below the root, because each child's findViewById searches
      // that child's whole subtree. Moving an element deeper inside a container therefore does not
      // change these lookups.
      id = R.id.cl_gift_list;
      ConstraintLayout clGiftList = ViewBindings.findChildViewById(rootView, id);
      if (clGiftList == null) {
        break missingId;
      }

      id = R.id.cl_gift_list_info;
      ConstraintLayout clGiftListInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGiftListInfo == null) {
        break missingId;
      }

      id = R.id.cl_hide_view;
      ConstraintLayout clHideView = ViewBindings.findChildViewById(rootView, id);
      if (clHideView == null) {
        break missingId;
      }

      id = R.id.cl_live_hot;
      ConstraintLayout clLiveHot = ViewBindings.findChildViewById(rootView, id);
      if (clLiveHot == null) {
        break missingId;
      }

      id = R.id.cl_middle_score;
      ConstraintLayout clMiddleScore = ViewBindings.findChildViewById(rootView, id);
      if (clMiddleScore == null) {
        break missingId;
      }

      id = R.id.cl_pk_change_info;
      ConstraintLayout clPkChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPkChangeInfo == null) {
        break missingId;
      }

      id = R.id.cl_pk_change_nickname;
      ConstraintLayout clPkChangeNickname = ViewBindings.findChildViewById(rootView, id);
      if (clPkChangeNickname == null) {
        break missingId;
      }

      id = R.id.cl_pk_self_info;
      ConstraintLayout clPkSelfInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPkSelfInfo == null) {
        break missingId;
      }

      id = R.id.cl_pk_status;
      ConstraintLayout clPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPkStatus == null) {
        break missingId;
      }

      id = R.id.cl_rtc;
      ConstraintLayout clRtc = ViewBindings.findChildViewById(rootView, id);
      if (clRtc == null) {
        break missingId;
      }

      id = R.id.cl_score_middle_forth;
      ConstraintLayout clScoreMiddleForth = ViewBindings.findChildViewById(rootView, id);
      if (clScoreMiddleForth == null) {
        break missingId;
      }

      id = R.id.cl_score_middle_third;
      ConstraintLayout clScoreMiddleThird = ViewBindings.findChildViewById(rootView, id);
      if (clScoreMiddleThird == null) {
        break missingId;
      }

      id = R.id.cl_score_second;
      ConstraintLayout clScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (clScoreSecond == null) {
        break missingId;
      }

      id = R.id.cl_score_self;
      ConstraintLayout clScoreSelf = ViewBindings.findChildViewById(rootView, id);
      if (clScoreSelf == null) {
        break missingId;
      }

      id = R.id.cl_score_third;
      ConstraintLayout clScoreThird = ViewBindings.findChildViewById(rootView, id);
      if (clScoreThird == null) {
        break missingId;
      }

      id = R.id.cl_self;
      ConstraintLayout clSelf = ViewBindings.findChildViewById(rootView, id);
      if (clSelf == null) {
        break missingId;
      }

      id = R.id.cl_self_top_info;
      ConstraintLayout clSelfTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSelfTopInfo == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_top_score;
      ConstraintLayout clTopScore = ViewBindings.findChildViewById(rootView, id);
      if (clTopScore == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // below rootView and would not return the root for its own id. No break follows, since the
      // value is the argument itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups resume after the cast. Until the next assignment id still holds R.id.cl_top_score
      // from the earlier block, which does no harm because that lookup succeeded.
      id = R.id.first_avatar;
      AppCompatImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.first_avatar_rtc;
      AppCompatImageView firstAvatarRtc = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatarRtc == null) {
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

      id = R.id.iv_pk_change_attention;
      AppCompatImageView ivPkChangeAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivPkChangeAttention == null) {
        break missingId;
      }

      id = R.id.iv_pk_change_close_voice;
      AppCompatImageView ivPkChangeCloseVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPkChangeCloseVoice == null) {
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

      id = R.id.iv_score_middle_forth;
      AppCompatImageView ivScoreMiddleForth = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreMiddleForth == null) {
        break missingId;
      }

      id = R.id.iv_score_middle_third;
      AppCompatImageView ivScoreMiddleThird = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreMiddleThird == null) {
        break missingId;
      }

      id = R.id.iv_score_second;
      AppCompatImageView ivScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSecond == null) {
        break missingId;
      }

      id = R.id.iv_score_self;
      AppCompatImageView ivScoreSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSelf == null) {
        break missingId;
      }

      id = R.id.iv_score_third;
      AppCompatImageView ivScoreThird = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreThird == null) {
        break missingId;
      }

      id = R.id.iv_self;
      AppCompatImageView ivSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivSelf == null) {
        break missingId;
      }

      id = R.id.iv_task_live;
      AppCompatImageView ivTaskLive = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskLive == null) {
        break missingId;
      }

      id = R.id.iv_top_close;
      AppCompatImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.iv_top_open;
      AppCompatImageView ivTopOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivTopOpen == null) {
        break missingId;
      }

      id = R.id.lay_lantern_top;
      FrameLayout layLanternTop = ViewBindings.findChildViewById(rootView, id);
      if (layLanternTop == null) {
        break missingId;
      }

      // liveOverView, livePreview and liveView are three distinct project view classes at three
      // ids, and each must match its declared type exactly or as a subclass.
      id = R.id.live_over_view;
      LiveOverView liveOverView = ViewBindings.findChildViewById(rootView, id);
      if (liveOverView == null) {
        break missingId;
      }

      id = R.id.live_preview;
      LivePreview livePreview = ViewBindings.findChildViewById(rootView, id);
      if (livePreview == null) {
        break missingId;
      }

      id = R.id.live_view;
      LiveView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.llayout_top;
      LinearLayout llayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (llayoutTop == null) {
        break missingId;
      }

      // message, messageCard and messageRecyclerView are three separate ids, each with its own
      // break. A view that contains another is still checked by its own id, not through its
      // container.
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

      id = R.id.rv_gift_list;
      LiveGiftRecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      // No view in this binding is optional. Removing any element, including this seek bar, from
      // the layout makes every call to bind throw rather than return a partial binding.
      id = R.id.seek;
      AppCompatSeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.self_score;
      AppCompatTextView selfScore = ViewBindings.findChildViewById(rootView, id);
      if (selfScore == null) {
        break missingId;
      }

      id = R.id.topRedPacketAnimationView;
      TopRedpacketAnimationView topRedPacketAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (topRedPacketAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_gift_list;
      AppCompatTextView tvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftList == null) {
        break missingId;
      }

      id = R.id.tv_gift_list_new_msg;
      AppCompatTextView tvGiftListNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftListNewMsg == null) {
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

      id = R.id.tv_pk_change_name;
      AppCompatTextView tvPkChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkChangeName == null) {
        break missingId;
      }

      id = R.id.tv_pk_self_name;
      AppCompatTextView tvPkSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkSelfName == null) {
        break missingId;
      }

      id = R.id.tv_pk_status;
      AppCompatTextView tvPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPkStatus == null) {
        break missingId;
      }

      id = R.id.tv_score_middle_forth;
      AppCompatTextView tvScoreMiddleForth = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreMiddleForth == null) {
        break missingId;
      }

      id = R.id.tv_score_middle_third;
      AppCompatTextView tvScoreMiddleThird = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreMiddleThird == null) {
        break missingId;
      }

      id = R.id.tv_score_second;
      AppCompatTextView tvScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSecond == null) {
        break missingId;
      }

      id = R.id.tv_score_self;
      AppCompatTextView tvScoreSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSelf == null) {
        break missingId;
      }

      id = R.id.tv_score_third;
      AppCompatTextView tvScoreThird = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreThird == null) {
        break missingId;
      }

      id = R.id.tv_top_content;
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      // Like every other entry, the video view is matched only by id and class. Its content and
      // state are untouched here, so whatever configures it must run after bind returns.
      id = R.id.tx_cloud_view;
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // view_hide is the last lookup. Once it succeeds every id has been found, so control reaches
      // the return and never the throw.
      id = R.id.view_hide;
      ConstraintLayout viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      // Passes the root twice, cast once as rootView and once more as container, followed by every
      // found view in the constructor's parameter order. Many parameters share a type, so a
      // swapped argument would still compile yet bind the wrong view to a field; order must match
      // exactly.
      return new ActivityLiveBinding((ConstraintLayout) rootView, animationView, audioAvatar,
          audioAvatarGif, audioBg, audioStroke, clGiftList, clGiftListInfo, clHideView, clLiveHot,
          clMiddleScore, clPkChangeInfo, clPkChangeNickname, clPkSelfInfo, clPkStatus, clRtc,
          clScoreMiddleForth, clScoreMiddleThird, clScoreSecond, clScoreSelf, clScoreThird, clSelf,
          clSelfTopInfo, clTop, clTopScore, container, firstAvatar, firstAvatarRtc, firstIcon,
          firstNickname, firstTop, hollowImage, ivLiveHot, ivPkChangeAttention,
          ivPkChangeCloseVoice, ivPkSelfRank, ivPkSelfResult, ivScoreMiddleForth,
          ivScoreMiddleThird, ivScoreSecond, ivScoreSelf, ivScoreThird, ivSelf, ivTaskLive,
          ivTopClose, ivTopOpen, layLanternTop, liveOverView, livePreview, liveView, llayoutTop,
          message, messageCard, messageRecyclerView, overlayView, redpacketAnimationView,
          rvGiftList, seek, selfScore, topRedPacketAnimationView, tvGiftList, tvGiftListNewMsg,
          tvLiveHot, tvLiveHotTitle, tvNewMsg, tvPkChangeName, tvPkSelfName, tvPkStatus,
          tvScoreMiddleForth, tvScoreMiddleThird, tvScoreSecond, tvScoreSelf, tvScoreThird,
          tvTopContent, txCloudView, viewHide);
    }
    // Reached only through a break, so id holds the first failed lookup. getResourceName turns it
    // into the full "package:type/entry" form. For example, a missing audio_avatar reads as
    // something like "com.priletro.android:id/audio_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching view lookup failures must catch that
    // type. Resulting message example: "Missing required view with ID:
    // com.priletro.android:id/audio_avatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
