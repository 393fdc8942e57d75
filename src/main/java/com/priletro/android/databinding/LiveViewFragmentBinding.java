/*
 * Binds the views of the live_view_fragment layout to typed fields so that callers can reach each
 * child without calling findViewById themselves. The static inflate methods build the view tree
 * and then hand its root to bind. bind looks up every required child by resource id, in a fixed
 * order, and builds the binding only when all of them are found. If any child is missing, no
 * binding is returned and a NullPointerException names the first missing id. After construction
 * the binding only holds references and makes no further lookups, so every field refers to the
 * same view for the binding's lifetime.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.media.live.view.audience.LiveMsgView4Fragment;
import com.priletro.android.media.live.view.live_AudienceView.LinkLiverView;
import com.priletro.android.media.live.view.live_AudienceView.PkUserView;
import com.priletro.android.widget.BroadsideInfoView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore non-null for every instance: bind refuses to construct a binding until each lookup has
 * succeeded. The fields are final, so a binding that is kept after the layout is replaced still
 * points at the old views.
 */
public final class LiveViewFragmentBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it. Unlike the child fields, it is private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bannerAct and bannerView share the type BannerViewPager and differ only by their ids,
   * banner_act and banner_view. The compiler cannot catch a mix-up between the two, so check the
   * id when changing either one.
   */
  @NonNull
  public final BannerViewPager bannerAct;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final BroadsideInfoView broadsideInfoView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clPkFinishIcon;

  @NonNull
  public final ConstraintLayout clPkIcon;

  @NonNull
  public final ConstraintLayout clPkUser;

  @NonNull
  public final ConstraintLayout clRtc;

  @NonNull
  public final ConstraintLayout clRtcIcon;

  @NonNull
  public final ConstraintLayout clRtcUser;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout durationRewardCon;

  @NonNull
  public final ConstraintLayout durationRewardCon2;

  @NonNull
  public final AppCompatTextView durationTime;

  @NonNull
  public final AppCompatTextView durationTime2;

  /**
   * Declared as a plain ImageView rather than AppCompatImageView, so the lookup in bind accepts
   * any ImageView under float_btn.
   */
  @NonNull
  public final ImageView floatBtn;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivFollowPacket;

  @NonNull
  public final AppCompatImageView ivPkFinishIcon;

  @NonNull
  public final AppCompatImageView ivPkIcon;

  @NonNull
  public final AppCompatImageView ivPkStatusTip;

  @NonNull
  public final AppCompatImageView ivRtcApplyTip;

  @NonNull
  public final AppCompatImageView ivRtcIcon;

  @NonNull
  public final AppCompatImageView ivShareIcon;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final LiveMsgView4Fragment liveMsgView;

  @NonNull
  public final AppCompatTextView liveNum;

  /**
   * The three PkUserView fields are filled from llv_pk_user_1, llv_pk_user_2 and llv_pk_user_3, in
   * that order. Each field's number matches its id suffix.
   */
  @NonNull
  public final PkUserView llvPkUser1;

  @NonNull
  public final PkUserView llvPkUser2;

  @NonNull
  public final PkUserView llvPkUser3;

  /**
   * The LinkLiverView trio is a different type from the PkUserView trio. llvUser1 to llvUser3 are
   * filled from llv_user_1 to llv_user_3.
   */
  @NonNull
  public final LinkLiverView llvUser1;

  @NonNull
  public final LinkLiverView llvUser2;

  @NonNull
  public final LinkLiverView llvUser3;

  @NonNull
  public final AppCompatImageView mediaMessageListIcon;

  @NonNull
  public final ConstraintLayout messageListBtnCon;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView packetOpenBg;

  @NonNull
  public final AppCompatImageView packetOpenBg2;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final AppCompatImageView sharePacket;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleCon;

  /**
   * Both unread counters are typed as plain TextView, so any TextView subclass under
   * tv_live_rtc_unread or tv_live_unread satisfies bind.
   */
  @NonNull
  public final TextView tvLiveRtcUnread;

  @NonNull
  public final TextView tvLiveUnread;

  /**
   * The six line fields are typed as plain View. Any view carrying these ids passes the type check
   * in bind, so only the presence of the id is enforced.
   */
  @NonNull
  public final View view1Line;

  @NonNull
  public final View view1PkLine;

  @NonNull
  public final View view2Line;

  @NonNull
  public final View view2PkLine;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLinePkLeft;

  /**
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, for example eight ConstraintLayout and many AppCompatImageView, so swapping two
   * of them still compiles but binds the wrong view.
   */
  private LiveViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerAct, @NonNull BannerViewPager bannerView,
      @NonNull BroadsideInfoView broadsideInfoView, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clPkFinishIcon, @NonNull ConstraintLayout clPkIcon,
      @NonNull ConstraintLayout clPkUser, @NonNull ConstraintLayout clRtc,
      @NonNull ConstraintLayout clRtcIcon, @NonNull ConstraintLayout clRtcUser,
      @NonNull AppCompatImageView close, @NonNull ConstraintLayout durationRewardCon,
      @NonNull ConstraintLayout durationRewardCon2, @NonNull AppCompatTextView durationTime,
      @NonNull AppCompatTextView durationTime2, @NonNull ImageView floatBtn,
      @NonNull AppCompatImageView headImage, @NonNull AppCompatImageView ivFollow,
      @NonNull AppCompatImageView ivFollowPacket, @NonNull AppCompatImageView ivPkFinishIcon,
      @NonNull AppCompatImageView ivPkIcon, @NonNull AppCompatImageView ivPkStatusTip,
      @NonNull AppCompatImageView ivRtcApplyTip, @NonNull AppCompatImageView ivRtcIcon,
      @NonNull AppCompatImageView ivShareIcon, @NonNull RecyclerView listRecyclerView,
      @NonNull LiveMsgView4Fragment liveMsgView, @NonNull AppCompatTextView liveNum,
      @NonNull PkUserView llvPkUser1, @NonNull PkUserView llvPkUser2,
      @NonNull PkUserView llvPkUser3, @NonNull LinkLiverView llvUser1,
      @NonNull LinkLiverView llvUser2, @NonNull LinkLiverView llvUser3,
      @NonNull AppCompatImageView mediaMessageListIcon, @NonNull ConstraintLayout messageListBtnCon,
      @NonNull AppCompatTextView money, @NonNull AppCompatImageView more,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView packetOpenBg,
      @NonNull AppCompatImageView packetOpenBg2, @NonNull AppCompatImageView setting,
      @NonNull ConstraintLayout share, @NonNull AppCompatImageView sharePacket,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleCon,
      @NonNull TextView tvLiveRtcUnread, @NonNull TextView tvLiveUnread, @NonNull View view1Line,
      @NonNull View view1PkLine, @NonNull View view2Line, @NonNull View view2PkLine,
      @NonNull View viewLineLeft, @NonNull View viewLinePkLeft) {
    // Only stores references and does no null checks of its own. The non-null guarantee rests
    // entirely on bind having checked each view first.
    this.rootView = rootView;
    this.bannerAct = bannerAct;
    this.bannerView = bannerView;
    this.broadsideInfoView = broadsideInfoView;
    this.clBanner = clBanner;
    this.clPkFinishIcon = clPkFinishIcon;
    this.clPkIcon = clPkIcon;
    this.clPkUser = clPkUser;
    this.clRtc = clRtc;
    this.clRtcIcon = clRtcIcon;
    this.clRtcUser = clRtcUser;
    this.close = close;
    this.durationRewardCon = durationRewardCon;
    this.durationRewardCon2 = durationRewardCon2;
    this.durationTime = durationTime;
    this.durationTime2 = durationTime2;
    this.floatBtn = floatBtn;
    this.headImage = headImage;
    this.ivFollow = ivFollow;
    this.ivFollowPacket = ivFollowPacket;
    this.ivPkFinishIcon = ivPkFinishIcon;
    this.ivPkIcon = ivPkIcon;
    this.ivPkStatusTip = ivPkStatusTip;
    this.ivRtcApplyTip = ivRtcApplyTip;
    this.ivRtcIcon = ivRtcIcon;
    this.ivShareIcon = ivShareIcon;
    this.listRecyclerView = listRecyclerView;
    this.liveMsgView = liveMsgView;
    this.liveNum = liveNum;
    this.llvPkUser1 = llvPkUser1;
    this.llvPkUser2 = llvPkUser2;
    this.llvPkUser3 = llvPkUser3;
    this.llvUser1 = llvUser1;
    this.llvUser2 = llvUser2;
    this.llvUser3 = llvUser3;
    this.mediaMessageListIcon = mediaMessageListIcon;
    this.messageListBtnCon = messageListBtnCon;
    this.money = money;
    this.more = more;
    this.name = name;
    this.packetOpenBg = packetOpenBg;
    this.packetOpenBg2 = packetOpenBg2;
    this.setting = setting;
    this.share = share;
    this.sharePacket = sharePacket;
    this.title = title;
    this.titleCon = titleCon;
    this.tvLiveRtcUnread = tvLiveRtcUnread;
    this.tvLiveUnread = tvLiveUnread;
    this.view1Line = view1Line;
    this.view1PkLine = view1PkLine;
    this.view2Line = view2Line;
    this.view2PkLine = view2PkLine;
    this.viewLineLeft = viewLineLeft;
    this.viewLinePkLeft = viewLinePkLeft;
  }

  /**
   * Returns the ConstraintLayout root of the inflated layout, which is the view a caller attaches
   * or returns as the fragment's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams, so the root
   * element's layout_ attributes are dropped. The caller must supply parameters when it adds the
   * root to a container later.
   */
  @NonNull
  public static LiveViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. The parent is used
    // only to create the root's LayoutParams. Attaching here would make inflate return the parent
    // instead of the layout root, and bind would then cast the parent.
    View root = inflater.inflate(R.layout.live_view_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates to the caller. After an attach, the root stays added to
    // parent even if binding then fails.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, and rootView itself must be the layout's
   * ConstraintLayout. Every lookup searches below rootView, so the views must already be present
   * as its descendants.
   */
  @NonNull
  public static LiveViewFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // The labeled block has exactly one normal exit, the return of a complete binding. Every break
    // jumps past that return to the exception code, and the locals declared inside the block are
    // out of scope there.
    missingId: {
      // id is set before each lookup rather than after it. When a break happens, id still holds
      // the id of the view that was just found missing.
      id = R.id.banner_act;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // If a view exists under the id but has an unrelated type, a ClassCastException is thrown
      // here instead of the missing-view NullPointerException.
      BannerViewPager bannerAct = ViewBindings.findChildViewById(rootView, id);
      if (bannerAct == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.broadsideInfoView;
      BroadsideInfoView broadsideInfoView = ViewBindings.findChildViewById(rootView, id);
      if (broadsideInfoView == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_pk_finish_icon;
      ConstraintLayout clPkFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (clPkFinishIcon == null) {
        break missingId;
      }

      id = R.id.cl_pk_icon;
      ConstraintLayout clPkIcon = ViewBindings.findChildViewById(rootView, id);
      if (clPkIcon == null) {
        break missingId;
      }

      id = R.id.cl_pk_user;
      ConstraintLayout clPkUser = ViewBindings.findChildViewById(rootView, id);
      if (clPkUser == null) {
        break missingId;
      }

      id = R.id.cl_rtc;
      ConstraintLayout clRtc = ViewBindings.findChildViewById(rootView, id);
      if (clRtc == null) {
        break missingId;
      }

      id = R.id.cl_rtc_icon;
      ConstraintLayout clRtcIcon = ViewBindings.findChildViewById(rootView, id);
      if (clRtcIcon == null) {
        break missingId;
      }

      id = R.id.cl_rtc_user;
      ConstraintLayout clRtcUser = ViewBindings.findChildViewById(rootView, id);
      if (clRtcUser == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.durationRewardCon;
      ConstraintLayout durationRewardCon = ViewBindings.findChildViewById(rootView, id);
      if (durationRewardCon == null) {
        break missingId;
      }

      id = R.id.durationRewardCon2;
      ConstraintLayout durationRewardCon2 = ViewBindings.findChildViewById(rootView, id);
      if (durationRewardCon2 == null) {
        break missingId;
      }

      id = R.id.durationTime;
      AppCompatTextView durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.durationTime2;
      AppCompatTextView durationTime2 = ViewBindings.findChildViewById(rootView, id);
      if (durationTime2 == null) {
        break missingId;
      }

      // The plain ImageView target type here matches the field declaration, so an
      // AppCompatImageView or any other ImageView subclass under float_btn passes.
      id = R.id.float_btn;
      ImageView floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_follow_packet;
      AppCompatImageView ivFollowPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowPacket == null) {
        break missingId;
      }

      id = R.id.iv_pk_finish_icon;
      AppCompatImageView ivPkFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPkFinishIcon == null) {
        break missingId;
      }

      id = R.id.iv_pk_icon;
      AppCompatImageView ivPkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPkIcon == null) {
        break missingId;
      }

      id = R.id.iv_pk_status_tip;
      AppCompatImageView ivPkStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPkStatusTip == null) {
        break missingId;
      }

      id = R.id.iv_rtc_apply_tip;
      AppCompatImageView ivRtcApplyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRtcApplyTip == null) {
        break missingId;
      }

      id = R.id.iv_rtc_icon;
      AppCompatImageView ivRtcIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRtcIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      AppCompatImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.liveMsgView;
      LiveMsgView4Fragment liveMsgView = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgView == null) {
        break missingId;
      }

      id = R.id.liveNum;
      AppCompatTextView liveNum = ViewBindings.findChildViewById(rootView, id);
      if (liveNum == null) {
        break missingId;
      }

      // The three PkUserView lookups run in suffix order 1, 2, 3. If llv_pk_user_2 and
      // llv_pk_user_3 are both absent, the error names llv_pk_user_2.
      id = R.id.llv_pk_user_1;
      PkUserView llvPkUser1 = ViewBindings.findChildViewById(rootView, id);
      if (llvPkUser1 == null) {
        break missingId;
      }

      id = R.id.llv_pk_user_2;
      PkUserView llvPkUser2 = ViewBindings.findChildViewById(rootView, id);
      if (llvPkUser2 == null) {
        break missingId;
      }

      id = R.id.llv_pk_user_3;
      PkUserView llvPkUser3 = ViewBindings.findChildViewById(rootView, id);
      if (llvPkUser3 == null) {
        break missingId;
      }

      // LinkLiverView lookups follow the PK trio. A layout that has the PK views but lacks
      // llv_user_1 fails here, after every earlier view has already been found.
      id = R.id.llv_user_1;
      LinkLiverView llvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (llvUser1 == null) {
        break missingId;
      }

      id = R.id.llv_user_2;
      LinkLiverView llvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (llvUser2 == null) {
        break missingId;
      }

      id = R.id.llv_user_3;
      LinkLiverView llvUser3 = ViewBindings.findChildViewById(rootView, id);
      if (llvUser3 == null) {
        break missingId;
      }

      id = R.id.media_message_list_icon;
      AppCompatImageView mediaMessageListIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaMessageListIcon == null) {
        break missingId;
      }

      id = R.id.message_list_btn_con;
      ConstraintLayout messageListBtnCon = ViewBindings.findChildViewById(rootView, id);
      if (messageListBtnCon == null) {
        break missingId;
      }

      id = R.id.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.packet_open_bg;
      AppCompatImageView packetOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (packetOpenBg == null) {
        break missingId;
      }

      id = R.id.packet_open_bg2;
      AppCompatImageView packetOpenBg2 = ViewBindings.findChildViewById(rootView, id);
      if (packetOpenBg2 == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // share is looked up as a ConstraintLayout, not an image view. A layout that puts an image
      // directly under the share id therefore fails the cast at this assignment.
      id = R.id.share;
      ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_packet;
      AppCompatImageView sharePacket = ViewBindings.findChildViewById(rootView, id);
      if (sharePacket == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleCon;
      ConstraintLayout titleCon = ViewBindings.findChildViewById(rootView, id);
      if (titleCon == null) {
        break missingId;
      }

      id = R.id.tv_live_rtc_unread;
      TextView tvLiveRtcUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRtcUnread == null) {
        break missingId;
      }

      id = R.id.tv_live_unread;
      TextView tvLiveUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveUnread == null) {
        break missingId;
      }

      id = R.id.view1_line;
      View view1Line = ViewBindings.findChildViewById(rootView, id);
      if (view1Line == null) {
        break missingId;
      }

      id = R.id.view1_pk_line;
      View view1PkLine = ViewBindings.findChildViewById(rootView, id);
      if (view1PkLine == null) {
        break missingId;
      }

      id = R.id.view2_line;
      View view2Line = ViewBindings.findChildViewById(rootView, id);
      if (view2Line == null) {
        break missingId;
      }

      id = R.id.view2_pk_line;
      View view2PkLine = ViewBindings.findChildViewById(rootView, id);
      if (view2PkLine == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id checked above was found
      // with a compatible type.
      id = R.id.view_line_pk_left;
      View viewLinePkLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePkLeft == null) {
        break missingId;
      }

      // The cast of rootView is unchecked until this point, so a root that is not a
      // ConstraintLayout fails with a ClassCastException only after all children were found. The
      // argument order mirrors the constructor's parameter order.
      return new LiveViewFragmentBinding((ConstraintLayout) rootView, bannerAct, bannerView,
          broadsideInfoView, clBanner, clPkFinishIcon, clPkIcon, clPkUser, clRtc, clRtcIcon,
          clRtcUser, close, durationRewardCon, durationRewardCon2, durationTime, durationTime2,
          floatBtn, headImage, ivFollow, ivFollowPacket, ivPkFinishIcon, ivPkIcon, ivPkStatusTip,
          ivRtcApplyTip, ivRtcIcon, ivShareIcon, listRecyclerView, liveMsgView, liveNum,
          llvPkUser1, llvPkUser2, llvPkUser3, llvUser1, llvUser2, llvUser3, mediaMessageListIcon,
          messageListBtnCon, money, more, name, packetOpenBg, packetOpenBg2, setting, share,
          sharePacket, title, titleCon, tvLiveRtcUnread, tvLiveUnread, view1Line, view1PkLine,
          view2Line, view2PkLine, viewLineLeft, viewLinePkLeft);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, a break
    // at R.id.close produces a name ending in ":id/close".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though nothing was dereferenced,
    // so callers that recover from binding failures must catch that type. For example, if both
    // close and more are absent, close is checked first and is the only id named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
