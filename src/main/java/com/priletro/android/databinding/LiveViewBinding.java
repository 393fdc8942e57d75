/*
 * Binds the children of the live_view layout to typed, final fields so callers can reach each
 * widget directly instead of searching for it again. inflate builds the layout and hands its root
 * to bind. bind looks up every required child by id in a fixed order, stops at the first one it
 * cannot find, and otherwise passes the root and all children to the private constructor. A
 * binding holds only references to views that already exist and shares no other state. Any missing
 * child makes bind throw, so the layout file and this class must list the same ids.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.priletro.android.media.live.view.live.LiveMsgView;
import com.priletro.android.media.live.view.live_AudienceView.LinkLiverView;
import com.priletro.android.media.live.view.live_AudienceView.PkUserView;
import com.priletro.android.widget.BroadsideInfoView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from bind, through the private constructor, and only after every lookup has
 * returned non-null, so every public field of an existing binding refers to a real view.
 */
public final class LiveViewBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. bind casts it to ConstraintLayout, so a layout
   * whose top element is another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is named after the layout id it is read from in bind, turned into camel
   * case. For example, banner_act becomes bannerAct. Renaming an id in the layout changes which
   * field gets it.
   */
  @NonNull
  public final BannerViewPager bannerAct;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final BroadsideInfoView broadsideInfoView;

  @NonNull
  public final ConstraintLayout clActHot;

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
  public final ConstraintLayout clWithdraw;

  @NonNull
  public final AppCompatImageView close;

  /**
   * This field is declared as ImageView rather than AppCompatImageView. Any ImageView subclass
   * under float_btn is accepted here, while stricter neighbours reject a plain ImageView.
   */
  @NonNull
  public final ImageView floatBtn;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView ivExitClear;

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
  public final LiveMsgView liveMsgView;

  @NonNull
  public final AppCompatTextView liveNum;

  /**
   * The three PK user slots are separate fields with their own ids (llv_pk_user_1 to _3). Nothing
   * groups them, so code that handles all of them must name each one.
   */
  @NonNull
  public final PkUserView llvPkUser1;

  @NonNull
  public final PkUserView llvPkUser2;

  @NonNull
  public final PkUserView llvPkUser3;

  /**
   * The three LinkLiverView slots follow the same pattern under llv_user_1 to _3. They are
   * separate from the PK slots above even though the names look alike.
   */
  @NonNull
  public final LinkLiverView llvUser1;

  @NonNull
  public final LinkLiverView llvUser2;

  @NonNull
  public final LinkLiverView llvUser3;

  /**
   * Declared as plain View, so only View methods are available without a cast. Any widget type
   * under this id satisfies the lookup.
   */
  @NonNull
  public final View mark9;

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

  /**
   * pb is typed ProgressBar, so a different widget under R.id.pb would fail the implicit cast in
   * bind.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatImageView pkChange;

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

  @NonNull
  public final AppCompatTextView tvHotCurrent;

  @NonNull
  public final AppCompatTextView tvHotTotal;

  /**
   * These two unread counters are plain TextView, not AppCompatTextView. The lookup only requires
   * the widget under each id to extend TextView.
   */
  @NonNull
  public final TextView tvLiveRtcUnread;

  @NonNull
  public final TextView tvLiveUnread;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  /**
   * The six line views are all typed View, so bind checks only that they exist, not what kind of
   * widget they are.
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
   * The constructor is private and called only from bind. Many parameters share a type, such as
   * eleven ConstraintLayout parameters or two BannerViewPager parameters. Swapping two of them in
   * the call would still compile but wire the wrong views, so the argument order in bind must
   * match this list exactly.
   */
  private LiveViewBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager bannerAct,
      @NonNull BannerViewPager bannerView, @NonNull BroadsideInfoView broadsideInfoView,
      @NonNull ConstraintLayout clActHot, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clPkFinishIcon, @NonNull ConstraintLayout clPkIcon,
      @NonNull ConstraintLayout clPkUser, @NonNull ConstraintLayout clRtc,
      @NonNull ConstraintLayout clRtcIcon, @NonNull ConstraintLayout clRtcUser,
      @NonNull ConstraintLayout clWithdraw, @NonNull AppCompatImageView close,
      @NonNull ImageView floatBtn, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatImageView ivExitClear, @NonNull AppCompatImageView ivFollow,
      @NonNull AppCompatImageView ivFollowPacket, @NonNull AppCompatImageView ivPkFinishIcon,
      @NonNull AppCompatImageView ivPkIcon, @NonNull AppCompatImageView ivPkStatusTip,
      @NonNull AppCompatImageView ivRtcApplyTip, @NonNull AppCompatImageView ivRtcIcon,
      @NonNull AppCompatImageView ivShareIcon, @NonNull RecyclerView listRecyclerView,
      @NonNull LiveMsgView liveMsgView, @NonNull AppCompatTextView liveNum,
      @NonNull PkUserView llvPkUser1, @NonNull PkUserView llvPkUser2,
      @NonNull PkUserView llvPkUser3, @NonNull LinkLiverView llvUser1,
      @NonNull LinkLiverView llvUser2, @NonNull LinkLiverView llvUser3, @NonNull View mark9,
      @NonNull AppCompatImageView mediaMessageListIcon,
      @NonNull ConstraintLayout messageListBtnCon, @NonNull AppCompatTextView money,
      @NonNull AppCompatImageView more, @NonNull AppCompatTextView name, @NonNull ProgressBar pb,
      @NonNull AppCompatImageView pkChange, @NonNull AppCompatImageView setting,
      @NonNull ConstraintLayout share, @NonNull AppCompatImageView sharePacket,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleCon,
      @NonNull AppCompatTextView tvHotCurrent, @NonNull AppCompatTextView tvHotTotal,
      @NonNull TextView tvLiveRtcUnread, @NonNull TextView tvLiveUnread,
      @NonNull AppCompatTextView tvWithdraw, @NonNull View view1Line, @NonNull View view1PkLine,
      @NonNull View view2Line, @NonNull View view2PkLine, @NonNull View viewLineLeft,
      @NonNull View viewLinePkLeft) {
    // Each assignment stores the reference passed in. Views are not copied or touched, so changes
    // made through a field show up on screen.
    this.rootView = rootView;
    this.bannerAct = bannerAct;
    this.bannerView = bannerView;
    this.broadsideInfoView = broadsideInfoView;
    this.clActHot = clActHot;
    this.clBanner = clBanner;
    this.clPkFinishIcon = clPkFinishIcon;
    this.clPkIcon = clPkIcon;
    this.clPkUser = clPkUser;
    this.clRtc = clRtc;
    this.clRtcIcon = clRtcIcon;
    this.clRtcUser = clRtcUser;
    this.clWithdraw = clWithdraw;
    this.close = close;
    this.floatBtn = floatBtn;
    this.headImage = headImage;
    this.ivExitClear = ivExitClear;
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
    this.mark9 = mark9;
    this.mediaMessageListIcon = mediaMessageListIcon;
    this.messageListBtnCon = messageListBtnCon;
    this.money = money;
    this.more = more;
    this.name = name;
    this.pb = pb;
    this.pkChange = pkChange;
    this.setting = setting;
    this.share = share;
    this.sharePacket = sharePacket;
    this.title = title;
    this.titleCon = titleCon;
    this.tvHotCurrent = tvHotCurrent;
    this.tvHotTotal = tvHotTotal;
    this.tvLiveRtcUnread = tvLiveRtcUnread;
    this.tvLiveUnread = tvLiveUnread;
    this.tvWithdraw = tvWithdraw;
    this.view1Line = view1Line;
    this.view1PkLine = view1PkLine;
    this.view2Line = view2Line;
    this.view2PkLine = view2PkLine;
    this.viewLineLeft = viewLineLeft;
    this.viewLinePkLeft = viewLinePkLeft;
  }

  /**
   * This covariant override narrows ViewBinding's View return type to ConstraintLayout. Callers
   * can use constraint-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot build
   * layout params from the root's layout attributes, so the caller must supply params when adding
   * the root somewhere.
   */
  @NonNull
  public static LiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. With false, parent only serves to build layout params for the root.
   */
  @NonNull
  public static LiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it create matching
    // layout params, and attaching is done separately below so that inflate returns the root
    // itself.
    View root = inflater.inflate(R.layout.live_view, parent, false);
    // root is added with the params generated during inflation. That is why the addView call needs
    // no params of its own.
    if (attachToParent) {
      parent.addView(root);
    }
    // The full id check runs here, after any attaching. Both inflate overloads reach this same
    // lookup sequence.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every id listed below. It can also be called
   * directly on a view inflated elsewhere from the same layout.
   */
  @NonNull
  public static LiveViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // The labeled block gives a single exit for failures. The success path returns from inside the
    // block, so the code after it runs only when a lookup returned null, with id still holding the
    // id that failed.
    missingId: {
      // id is set before each lookup so that a break reports the right view. For example, if
      // banner_act exists but banner_view does not, the break at the second check leaves id equal
      // to R.id.banner_view, and the error names that id.
      id = R.id.banner_act;
      // findChildViewById is generic, so the cast to the local variable's declared type happens at
      // this assignment. A view of the wrong class under this id throws ClassCastException here
      // rather than reaching the null check.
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

      id = R.id.cl_act_hot;
      ConstraintLayout clActHot = ViewBindings.findChildViewById(rootView, id);
      if (clActHot == null) {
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

      id = R.id.cl_withdraw;
      ConstraintLayout clWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (clWithdraw == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.float_btn;
      // The target is ImageView, so this check is looser than the AppCompatImageView lookups
      // around it. Both kinds of image widget pass.
      ImageView floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_exit_clear;
      AppCompatImageView ivExitClear = ViewBindings.findChildViewById(rootView, id);
      if (ivExitClear == null) {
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

      // A RecyclerView is required here. Setting its adapter and layout manager is left to the
      // code that uses the binding.
      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.liveMsgView;
      LiveMsgView liveMsgView = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgView == null) {
        break missingId;
      }

      id = R.id.liveNum;
      AppCompatTextView liveNum = ViewBindings.findChildViewById(rootView, id);
      if (liveNum == null) {
        break missingId;
      }

      // The PK slots are checked in order 1, 2, 3. If more than one is missing, the error names
      // the lowest-numbered one.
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

      // The link slots are looked up after all three PK slots. When both groups are incomplete,
      // the error reports a PK id first.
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

      // Because the type is View, this check fails only if mark9 is absent, never because of its
      // widget class.
      id = R.id.mark9;
      View mark9 = ViewBindings.findChildViewById(rootView, id);
      if (mark9 == null) {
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

      id = R.id.pb;
      // A widget under R.id.pb that is not a ProgressBar fails at the cast on this line, before
      // its null check.
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pk_change;
      AppCompatImageView pkChange = ViewBindings.findChildViewById(rootView, id);
      if (pkChange == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // share is a ConstraintLayout container, not an image. Its type differs from the nearby icon
      // lookups, so swapping ids between them in the layout would throw a ClassCastException.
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

      id = R.id.tv_hot_current;
      AppCompatTextView tvHotCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCurrent == null) {
        break missingId;
      }

      id = R.id.tv_hot_total;
      AppCompatTextView tvHotTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTotal == null) {
        break missingId;
      }

      // Both unread counters only need to be TextView subclasses, unlike the AppCompatTextView
      // lookups just above.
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

      id = R.id.tv_withdraw;
      AppCompatTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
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

      // This is the last lookup. Reaching the return below means all the required ids were found.
      id = R.id.view_line_pk_left;
      View viewLinePkLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePkLeft == null) {
        break missingId;
      }

      // The rootView cast is the one check not guarded by the labeled block. A
      // non-ConstraintLayout root passes every child lookup and then fails here with
      // ClassCastException.
      return new LiveViewBinding((ConstraintLayout) rootView, bannerAct, bannerView,
          broadsideInfoView, clActHot, clBanner, clPkFinishIcon, clPkIcon, clPkUser, clRtc,
          clRtcIcon, clRtcUser, clWithdraw, close, floatBtn, headImage, ivExitClear, ivFollow,
          ivFollowPacket, ivPkFinishIcon, ivPkIcon, ivPkStatusTip, ivRtcApplyTip, ivRtcIcon,
          ivShareIcon, listRecyclerView, liveMsgView, liveNum, llvPkUser1, llvPkUser2, llvPkUser3,
          llvUser1, llvUser2, llvUser3, mark9, mediaMessageListIcon, messageListBtnCon, money, more, name,
          pb, pkChange, setting, share, sharePacket, title, titleCon, tvHotCurrent, tvHotTotal,
          tvLiveRtcUnread, tvLiveUnread, tvWithdraw, view1Line, view1PkLine, view2Line, view2PkLine,
          viewLineLeft, viewLinePkLeft);
    }
    // Converts the numeric id into its resource name, which takes the form package:type/entry, so
    // the message shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a partly filled
    // binding. A NullPointerException with this message is how a layout that lacks a required id
    // shows up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
