/*
 * Binds the fragment_audience layout to one object that holds a typed, non-null reference to each
 * of its listed views. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * the ids below the root in a fixed order and casts each hit to the class of its field. On the
 * first id it cannot find, bind throws with that id's resource name instead of returning a partly
 * filled object. The root must be a ConstraintLayout; getRoot returns it, and the container field
 * exposes the same object.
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
import com.priletro.android.media.live.view.audience.AudienceOverView4Fragment;
import com.priletro.android.media.live.view.audience.AudienceView4Fragment;
import com.priletro.android.media.live.view.audience.LoadingView;
import com.priletro.android.media.live.view.audience.SaySthView4Fragment;
import com.priletro.android.media.live.view.live_AudienceView.Svga_Mp4AnimationView;
import com.priletro.android.widget.hollowImageView.HollowImageView;
import com.priletro.android.widget.redpacketAnimation.RedpacketAnimationView;
import com.priletro.android.widget.redpacketAnimation.TopRedpacketAnimationView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot. The constructor is
 * private and bind calls it only after all lookups succeed, so no public field of a built instance
 * is ever null. None of the fields can be reassigned, because all of them are final.
 */
public final class FragmentAudienceBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. bind casts the view it receives to ConstraintLayout, so
   * a root of another class fails with ClassCastException, unless a required child turns out to be
   * missing first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the fields below it, this is set once in the constructor from a lookup in bind keyed by
   * the matching R.id entry. The field's class decides the cast, so the layout must declare this
   * id on a Svga_Mp4AnimationView or a subclass of it.
   */
  @NonNull
  public final Svga_Mp4AnimationView animationView;

  /**
   * Typed as plain ImageView, so the lookup also accepts any subclass of it, such as
   * AppCompatImageView. Only ImageView methods are reachable without a further cast.
   */
  @NonNull
  public final ImageView audienceCoverView;

  /**
   * LoadingView, AudienceOverView4Fragment and AudienceView4Fragment below are project view
   * classes. bind casts to each of them, so the layout must inflate those classes, or subclasses,
   * under these ids.
   */
  @NonNull
  public final LoadingView audienceLoadingView;

  @NonNull
  public final AudienceOverView4Fragment audienceOverView;

  @NonNull
  public final AudienceView4Fragment audienceView;

  @NonNull
  public final AppCompatImageView audioAvatar;

  @NonNull
  public final AppCompatImageView audioAvatarGif;

  @NonNull
  public final ConstraintLayout audioStroke;

  /**
   * The lookup for banner_audience_act casts to BannerViewPager from the imported bannerview
   * library.
   */
  @NonNull
  public final BannerViewPager bannerAudienceAct;

  @NonNull
  public final ConstraintLayout bgSaySth;

  @NonNull
  public final ConstraintLayout clBigGift;

  /**
   * Despite the cl prefix this field is an AppCompatImageView, and so are clGiftPacket and
   * clRedEnvelopePacket. Code that expects a container here will not compile against this type.
   */
  @NonNull
  public final AppCompatImageView clBigGiftPacket;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final AppCompatImageView clGiftPacket;

  @NonNull
  public final ConstraintLayout clHideView;

  /**
   * clHideView2 and clHideView3 come from ids written in two styles, cl_hide_view2 and
   * cl_hide_view_3, yet both map to field names of the same shape.
   */
  @NonNull
  public final ConstraintLayout clHideView2;

  @NonNull
  public final ConstraintLayout clHideView3;

  @NonNull
  public final ConstraintLayout clLiveFamily;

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
  public final ConstraintLayout clRedEnvelope;

  @NonNull
  public final AppCompatImageView clRedEnvelopePacket;

  @NonNull
  public final ConstraintLayout clResultWidth;

  @NonNull
  public final ConstraintLayout clRtc;

  @NonNull
  public final ConstraintLayout clRtcEnter;

  @NonNull
  public final ConstraintLayout clSaySthEmoji;

  @NonNull
  public final ConstraintLayout clSaySthText;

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

  @NonNull
  public final ConstraintLayout clVoiceClose;

  /**
   * Same object as the private rootView. bind assigns the cast root here instead of searching for
   * it, so getRoot() == container holds for every instance.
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

  @NonNull
  public final HollowImageView hollowImage;

  @NonNull
  public final AppCompatImageView ivLiveFamily;

  @NonNull
  public final AppCompatImageView ivLiveHot;

  @NonNull
  public final AppCompatImageView ivLiveVoice;

  @NonNull
  public final AppCompatImageView ivPkChangeAttention;

  @NonNull
  public final AppCompatImageView ivPkChangeCloseVoice;

  @NonNull
  public final AppCompatImageView ivPkSelfRank;

  @NonNull
  public final AppCompatImageView ivPkSelfResult;

  @NonNull
  public final AppCompatImageView ivRtcStatus;

  /**
   * Unlike most image fields here this is a plain ImageView, so AppCompatImageView methods need a
   * cast. The lookup accepts either class.
   */
  @NonNull
  public final ImageView ivSaySthEmoji;

  @NonNull
  public final AppCompatImageView ivSaySthTextPacket;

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
  public final AppCompatImageView ivTopClose;

  @NonNull
  public final AppCompatImageView ivTopOpen;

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
  public final RedpacketAnimationView redpacketAnimationView;

  @NonNull
  public final ConstraintLayout saySthRight;

  @NonNull
  public final AppCompatTextView saySthText;

  /**
   * Typed as plain View, so the say_sth_text_top lookup can fail only when the id is absent, never
   * on class.
   */
  @NonNull
  public final View saySthTextTop;

  @NonNull
  public final SaySthView4Fragment saySthView;

  @NonNull
  public final AppCompatTextView selfScore;

  /**
   * One of three SVGAImageView fields, each found under its own id, so they are distinct view
   * objects.
   */
  @NonNull
  public final SVGAImageView svgaPlayerBigGift;

  @NonNull
  public final SVGAImageView svgaPlayerGift;

  @NonNull
  public final SVGAImageView svgaPlayerPacket;

  /**
   * The field spells RedPacket with a capital P, following the layout id
   * topRedPacketAnimationView. Its type TopRedpacketAnimationView and the sibling field
   * redpacketAnimationView use a lower-case p.
   */
  @NonNull
  public final TopRedpacketAnimationView topRedPacketAnimationView;

  @NonNull
  public final AppCompatTextView tvLiveFamilyTitle;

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
   * A plain TextView, unlike the AppCompatTextView fields around it; the lookup accepts either
   * class.
   */
  @NonNull
  public final TextView tvTopContent;

  /**
   * Cast to TXCloudVideoView from the imported rtmp UI package when tx_cloud_view is found.
   */
  @NonNull
  public final TXCloudVideoView txCloudView;

  @NonNull
  public final ConstraintLayout viewHide;

  private FragmentAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Svga_Mp4AnimationView animationView, @NonNull ImageView audienceCoverView,
      @NonNull LoadingView audienceLoadingView, @NonNull AudienceOverView4Fragment audienceOverView,
      @NonNull AudienceView4Fragment audienceView, @NonNull AppCompatImageView audioAvatar,
      @NonNull AppCompatImageView audioAvatarGif, @NonNull ConstraintLayout audioStroke,
      @NonNull BannerViewPager bannerAudienceAct, @NonNull ConstraintLayout bgSaySth,
      @NonNull ConstraintLayout clBigGift, @NonNull AppCompatImageView clBigGiftPacket,
      @NonNull ConstraintLayout clGift, @NonNull AppCompatImageView clGiftPacket,
      @NonNull ConstraintLayout clHideView, @NonNull ConstraintLayout clHideView2,
      @NonNull ConstraintLayout clHideView3, @NonNull ConstraintLayout clLiveFamily,
      @NonNull ConstraintLayout clLiveHot, @NonNull ConstraintLayout clMiddleScore,
      @NonNull ConstraintLayout clPkChangeInfo, @NonNull ConstraintLayout clPkChangeNickname,
      @NonNull ConstraintLayout clPkSelfInfo, @NonNull ConstraintLayout clPkStatus,
      @NonNull ConstraintLayout clRedEnvelope, @NonNull AppCompatImageView clRedEnvelopePacket,
      @NonNull ConstraintLayout clResultWidth, @NonNull ConstraintLayout clRtc,
      @NonNull ConstraintLayout clRtcEnter, @NonNull ConstraintLayout clSaySthEmoji,
      @NonNull ConstraintLayout clSaySthText, @NonNull ConstraintLayout clScoreMiddleForth,
      @NonNull ConstraintLayout clScoreMiddleThird, @NonNull ConstraintLayout clScoreSecond,
      @NonNull ConstraintLayout clScoreSelf, @NonNull ConstraintLayout clScoreThird,
      @NonNull ConstraintLayout clSelf, @NonNull ConstraintLayout clSelfTopInfo,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTopScore,
      @NonNull ConstraintLayout clVoiceClose, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView firstAvatar, @NonNull AppCompatImageView firstAvatarRtc,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatTextView firstNickname,
      @NonNull ConstraintLayout firstTop, @NonNull HollowImageView hollowImage,
      @NonNull AppCompatImageView ivLiveFamily, @NonNull AppCompatImageView ivLiveHot,
      @NonNull AppCompatImageView ivLiveVoice, @NonNull AppCompatImageView ivPkChangeAttention,
      @NonNull AppCompatImageView ivPkChangeCloseVoice, @NonNull AppCompatImageView ivPkSelfRank,
      @NonNull AppCompatImageView ivPkSelfResult, @NonNull AppCompatImageView ivRtcStatus,
      @NonNull ImageView ivSaySthEmoji, @NonNull AppCompatImageView ivSaySthTextPacket,
      @NonNull AppCompatImageView ivScoreMiddleForth, @NonNull AppCompatImageView ivScoreMiddleThird,
      @NonNull AppCompatImageView ivScoreSecond, @NonNull AppCompatImageView ivScoreSelf,
      @NonNull AppCompatImageView ivScoreThird, @NonNull AppCompatImageView ivSelf,
      @NonNull AppCompatImageView ivTopClose, @NonNull AppCompatImageView ivTopOpen,
      @NonNull FrameLayout layLanternTop, @NonNull LinearLayout llayoutTop,
      @NonNull AppCompatTextView message, @NonNull ConstraintLayout messageCard,
      @NonNull RecyclerView messageRecyclerView,
      @NonNull RedpacketAnimationView redpacketAnimationView,
      @NonNull ConstraintLayout saySthRight, @NonNull AppCompatTextView saySthText,
      @NonNull View saySthTextTop, @NonNull SaySthView4Fragment saySthView,
      @NonNull AppCompatTextView selfScore, @NonNull SVGAImageView svgaPlayerBigGift,
      @NonNull SVGAImageView svgaPlayerGift, @NonNull SVGAImageView svgaPlayerPacket,
      @NonNull TopRedpacketAnimationView topRedPacketAnimationView,
      @NonNull AppCompatTextView tvLiveFamilyTitle, @NonNull AppCompatTextView tvLiveHot,
      @NonNull AppCompatTextView tvLiveHotTitle, @NonNull AppCompatTextView tvNewMsg,
      @NonNull AppCompatTextView tvPkChangeName, @NonNull AppCompatTextView tvPkSelfName,
      @NonNull AppCompatTextView tvPkStatus, @NonNull AppCompatTextView tvScoreMiddleForth,
      @NonNull AppCompatTextView tvScoreMiddleThird, @NonNull AppCompatTextView tvScoreSecond,
      @NonNull AppCompatTextView tvScoreSelf, @NonNull AppCompatTextView tvScoreThird,
      @NonNull TextView tvTopContent, @NonNull TXCloudVideoView txCloudView,
      @NonNull ConstraintLayout viewHide) {
    // Plain assignments only. No view is modified, so visibility, listeners and content remain
    // exactly as inflation or the caller left them.
    this.rootView = rootView;
    this.animationView = animationView;
    this.audienceCoverView = audienceCoverView;
    this.audienceLoadingView = audienceLoadingView;
    this.audienceOverView = audienceOverView;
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
    this.clHideView3 = clHideView3;
    this.clLiveFamily = clLiveFamily;
    this.clLiveHot = clLiveHot;
    this.clMiddleScore = clMiddleScore;
    this.clPkChangeInfo = clPkChangeInfo;
    this.clPkChangeNickname = clPkChangeNickname;
    this.clPkSelfInfo = clPkSelfInfo;
    this.clPkStatus = clPkStatus;
    this.clRedEnvelope = clRedEnvelope;
    this.clRedEnvelopePacket = clRedEnvelopePacket;
    this.clResultWidth = clResultWidth;
    this.clRtc = clRtc;
    this.clRtcEnter = clRtcEnter;
    this.clSaySthEmoji = clSaySthEmoji;
    this.clSaySthText = clSaySthText;
    this.clScoreMiddleForth = clScoreMiddleForth;
    this.clScoreMiddleThird = clScoreMiddleThird;
    this.clScoreSecond = clScoreSecond;
    this.clScoreSelf = clScoreSelf;
    this.clScoreThird = clScoreThird;
    this.clSelf = clSelf;
    this.clSelfTopInfo = clSelfTopInfo;
    this.clTop = clTop;
    this.clTopScore = clTopScore;
    this.clVoiceClose = clVoiceClose;
    this.container = container;
    this.firstAvatar = firstAvatar;
    this.firstAvatarRtc = firstAvatarRtc;
    this.firstIcon = firstIcon;
    this.firstNickname = firstNickname;
    this.firstTop = firstTop;
    this.hollowImage = hollowImage;
    this.ivLiveFamily = ivLiveFamily;
    this.ivLiveHot = ivLiveHot;
    this.ivLiveVoice = ivLiveVoice;
    this.ivPkChangeAttention = ivPkChangeAttention;
    this.ivPkChangeCloseVoice = ivPkChangeCloseVoice;
    this.ivPkSelfRank = ivPkSelfRank;
    this.ivPkSelfResult = ivPkSelfResult;
    this.ivRtcStatus = ivRtcStatus;
    this.ivSaySthEmoji = ivSaySthEmoji;
    this.ivSaySthTextPacket = ivSaySthTextPacket;
    this.ivScoreMiddleForth = ivScoreMiddleForth;
    this.ivScoreMiddleThird = ivScoreMiddleThird;
    this.ivScoreSecond = ivScoreSecond;
    this.ivScoreSelf = ivScoreSelf;
    this.ivScoreThird = ivScoreThird;
    this.ivSelf = ivSelf;
    this.ivTopClose = ivTopClose;
    this.ivTopOpen = ivTopOpen;
    this.layLanternTop = layLanternTop;
    this.llayoutTop = llayoutTop;
    this.message = message;
    this.messageCard = messageCard;
    this.messageRecyclerView = messageRecyclerView;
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
    this.tvLiveFamilyTitle = tvLiveFamilyTitle;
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
   * A covariant override that narrows ViewBinding's View return type to ConstraintLayout, so
   * callers can use constraint and child methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the null parent is never dereferenced.
   * With a null root, LayoutInflater cannot turn the root element's layout_ attributes into
   * LayoutParams, so they are dropped until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams of the parent's kind from the root's
   * layout_ attributes. attachToRoot false keeps the inflater from adding the view itself. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException; when
   * it is false, parent may be null.
   */
  @NonNull
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audience, parent, false);
    // The add happens before bind runs, so if a required view is missing, the root stays attached
    // to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view and class checks in bind apply equally to
    // freshly inflated views.
    return bind(root);
  }

  /**
   * Wraps a root that has already been inflated. Each lookup uses ViewBindings.findChildViewById,
   * which searches the descendants of rootView and returns null when none has the id. If rootView
   * is not a ViewGroup, the first lookup already returns null, so the error names animationView.
   * Results reach typed locals through a generic unchecked cast, so a view that has the right id
   * but the wrong class throws ClassCastException at that assignment rather than the missing-view
   * message.
   */
  @NonNull
  public static FragmentAudienceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break anywhere inside jumps past the return to the code after the closing brace.
    missingId: {
      // id is assigned before each call, which lets the error at the end name the right view. A
      // lookup added without its own id assignment would report the id of the previous lookup.
      id = R.id.animationView;
      // Only descendants of rootView can match, never rootView itself, which is why the root is
      // cast at the container step rather than looked up.
      Svga_Mp4AnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.audienceCoverView;
      ImageView audienceCoverView = ViewBindings.findChildViewById(rootView, id);
      if (audienceCoverView == null) {
        break missingId;
      }

      id = R.id.audienceLoadingView;
      LoadingView audienceLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (audienceLoadingView == null) {
        break missingId;
      }

      id = R.id.audienceOverView;
      AudienceOverView4Fragment audienceOverView = ViewBindings.findChildViewById(rootView, id);
      if (audienceOverView == null) {
        break missingId;
      }

      id = R.id.audienceView;
      AudienceView4Fragment audienceView = ViewBindings.findChildViewById(rootView, id);
      if (audienceView == null) {
        break missingId;
      }

      // The layout id audio_avatar becomes the local and field audioAvatar: underscores are
      // dropped and the letter after each one is capitalised.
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

      // Fetched as AppCompatImageView. A layout that put a ConstraintLayout under
      // cl_big_gift_packet would throw ClassCastException here, not the missing-view error.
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
      // Worked example: if animationView through cl_gift are found but cl_gift_packet is not,
      // control leaves with id equal to R.id.cl_gift_packet, and none of the lookups after it run.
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

      // cl_hide_view_3 maps to clHideView3, and cl_hide_view2 above maps to clHideView2.
      id = R.id.cl_hide_view_3;
      ConstraintLayout clHideView3 = ViewBindings.findChildViewById(rootView, id);
      if (clHideView3 == null) {
        break missingId;
      }

      id = R.id.cl_live_family;
      ConstraintLayout clLiveFamily = ViewBindings.findChildViewById(rootView, id);
      if (clLiveFamily == null) {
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

      id = R.id.cl_result_width;
      ConstraintLayout clResultWidth = ViewBindings.findChildViewById(rootView, id);
      if (clResultWidth == null) {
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

      id = R.id.cl_voice_close;
      ConstraintLayout clVoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceClose == null) {
        break missingId;
      }

      // No lookup or id assignment happens here, because the container is the root itself. id
      // still holds R.id.cl_voice_close, but that lookup succeeded, so the value is never read.
      // The cast throws ClassCastException for a root of another class, but only after every
      // earlier lookup has succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here on the lookups follow the same pattern, and each one can still leave the block
      // after the root cast has succeeded.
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

      id = R.id.iv_live_family;
      AppCompatImageView ivLiveFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveFamily == null) {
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

      id = R.id.iv_rtc_status;
      AppCompatImageView ivRtcStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRtcStatus == null) {
        break missingId;
      }

      // Fetched as plain ImageView, so an AppCompatImageView under iv_say_sth_emoji also satisfies
      // this cast.
      id = R.id.iv_say_sth_emoji;
      ImageView ivSaySthEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivSaySthEmoji == null) {
        break missingId;
      }

      id = R.id.iv_say_sth_text_packet;
      AppCompatImageView ivSaySthTextPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivSaySthTextPacket == null) {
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

      // The target type is View, so this cast cannot fail; only a missing id stops bind here.
      id = R.id.say_sth_text_top;
      View saySthTextTop = ViewBindings.findChildViewById(rootView, id);
      if (saySthTextTop == null) {
        break missingId;
      }

      id = R.id.saySthView;
      SaySthView4Fragment saySthView = ViewBindings.findChildViewById(rootView, id);
      if (saySthView == null) {
        break missingId;
      }

      id = R.id.self_score;
      AppCompatTextView selfScore = ViewBindings.findChildViewById(rootView, id);
      if (selfScore == null) {
        break missingId;
      }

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

      id = R.id.tv_live_family_title;
      AppCompatTextView tvLiveFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFamilyTitle == null) {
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

      id = R.id.tx_cloud_view;
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every listed id was found and cast.
      id = R.id.view_hide;
      ConstraintLayout viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the first argument and
      // container are the same object. Neighbours of one type, such as clHideView, clHideView2 and
      // clHideView3, would still compile if swapped, so the order is checked only by reading it.
      return new FragmentAudienceBinding((ConstraintLayout) rootView, animationView,
          audienceCoverView, audienceLoadingView, audienceOverView, audienceView, audioAvatar,
          audioAvatarGif, audioStroke, bannerAudienceAct, bgSaySth, clBigGift, clBigGiftPacket,
          clGift, clGiftPacket, clHideView, clHideView2, clHideView3, clLiveFamily, clLiveHot,
          clMiddleScore, clPkChangeInfo, clPkChangeNickname, clPkSelfInfo, clPkStatus, clRedEnvelope,
          clRedEnvelopePacket, clResultWidth, clRtc, clRtcEnter, clSaySthEmoji, clSaySthText,
          clScoreMiddleForth, clScoreMiddleThird, clScoreSecond, clScoreSelf, clScoreThird, clSelf,
          clSelfTopInfo, clTop, clTopScore, clVoiceClose, container, firstAvatar, firstAvatarRtc,
          firstIcon, firstNickname, firstTop, hollowImage, ivLiveFamily, ivLiveHot, ivLiveVoice,
          ivPkChangeAttention, ivPkChangeCloseVoice, ivPkSelfRank, ivPkSelfResult, ivRtcStatus,
          ivSaySthEmoji, ivSaySthTextPacket, ivScoreMiddleForth, ivScoreMiddleThird, ivScoreSecond,
          ivScoreSelf, ivScoreThird, ivSelf, ivTopClose, ivTopOpen, layLanternTop, llayoutTop,
          message, messageCard, messageRecyclerView, redpacketAnimationView, saySthRight, saySthText,
          saySthTextTop, saySthView, selfScore, svgaPlayerBigGift, svgaPlayerGift, svgaPlayerPacket,
          topRedPacketAnimationView, tvLiveFamilyTitle, tvLiveHot, tvLiveHotTitle, tvNewMsg,
          tvPkChangeName, tvPkSelfName, tvPkStatus, tvScoreMiddleForth, tvScoreMiddleThird,
          tvScoreSecond, tvScoreSelf, tvScoreThird, tvTopContent, txCloudView, viewHide);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message from the earlier example ends in id/cl_gift_packet,
    // a name that can be searched for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name. The caller gets no binding object, and no
    // instance exists with any field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
