/*
 * Binds the views of the friend_fragment layout to typed, final fields so callers can reach each
 * one without looking it up again. Callers get an instance from either inflate overload, which
 * inflates R.layout.friend_fragment and passes the new root to bind, or they call bind directly on
 * a view tree inflated elsewhere. bind looks up every required child by resource id in a fixed
 * order and passes all of them to the private constructor, which only stores them. If any id is
 * missing, bind throws instead of returning a partly filled binding, so each public field is
 * non-null for the life of the object. The root view must be a ConstraintLayout.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.priletro.android.R;
import com.priletro.android.friend.view.MyIconView;
import com.priletro.android.friend.view.PlazaListView;
import com.priletro.android.widget.GSYVideoPlayer.EmptyShopVideo;
import com.priletro.android.widget.RoundRelativeLayout;
import com.priletro.android.widget.overlayView.OverlayView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. An instance holds a
 * strong reference to every bound view, so keeping the binding keeps the whole view tree
 * reachable; dropping it once the views are no longer used lets them be collected.
 */
public final class FriendFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as ConstraintLayout because bind casts
   * the view it was given to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first id bind checks. If the layout lacks banner_view_left, the error names this
   * id before any other is tried.
   */
  @NonNull
  public final BannerViewPager bannerViewLeft;

  @NonNull
  public final BannerViewPager bannerViewRight;

  @NonNull
  public final AppCompatImageView btnChat;

  @NonNull
  public final AppCompatImageView btnHot;

  @NonNull
  public final AppCompatImageView btnLive;

  /**
   * The cl-prefixed fields from here to clRtcUserAll are all ConstraintLayout. Code that needs
   * ConstraintLayout-specific calls on them, such as constraint sets, can use the fields directly
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout clFriend;

  @NonNull
  public final ConstraintLayout clFriendIcon;

  @NonNull
  public final ConstraintLayout clFriendNoPremission;

  @NonNull
  public final ConstraintLayout clFriendRefresh;

  @NonNull
  public final ConstraintLayout clFriendView;

  @NonNull
  public final ConstraintLayout clHot;

  @NonNull
  public final ConstraintLayout clLiveView;

  @NonNull
  public final ConstraintLayout clMyMsg;

  @NonNull
  public final ConstraintLayout clRefreshLayout;

  /**
   * clRtcUser1, clRtcUser2, clRtcUser3 and clRtcUserAll are four separate ids. All of them are
   * required, so removing any one from the layout makes bind fail.
   */
  @NonNull
  public final ConstraintLayout clRtcUser1;

  @NonNull
  public final ConstraintLayout clRtcUser2;

  @NonNull
  public final ConstraintLayout clRtcUser3;

  @NonNull
  public final ConstraintLayout clRtcUserAll;

  /**
   * The only EditText in the binding. Read its text through the usual EditText API.
   */
  @NonNull
  public final EditText etFriend;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final RecyclerView horizontalQuickmenu;

  @NonNull
  public final ImageView ivFriendAvatar;

  @NonNull
  public final ImageView ivFriendBg;

  /**
   * Typed AppCompatImageView, while ivFriendBg just above is a plain ImageView. Calls that exist
   * only on the AppCompat class compile against this field but not against ivFriendBg.
   */
  @NonNull
  public final AppCompatImageView ivFriendBg2;

  @NonNull
  public final ImageView ivFriendHot;

  @NonNull
  public final AppCompatImageView ivFriendIconBorderLive;

  /**
   * Bound to R.id.iv_friend_icon_border_live_2, with an underscore before the digit. The field
   * below is bound to iv_friend_icon_border_live3, without one, and the fourth uses
   * iv_friend_icon_border_live_4. Renaming ids in the layout must keep each of these exact forms,
   * or bind stops at the first one that no longer matches.
   */
  @NonNull
  public final AppCompatImageView ivFriendIconBorderLive2;

  @NonNull
  public final AppCompatImageView ivFriendIconBorderLive3;

  @NonNull
  public final AppCompatImageView ivFriendIconBorderLive4;

  @NonNull
  public final ImageView ivFriendLike;

  @NonNull
  public final ImageView ivFriendRefreshDown;

  @NonNull
  public final ImageView ivFriendRefreshUp;

  @NonNull
  public final ImageView ivFriendSend;

  @NonNull
  public final ImageView ivLivereward;

  @NonNull
  public final ImageView ivMyState;

  @NonNull
  public final ImageView ivOpenChatroom;

  /**
   * Bound to R.id.iv_q_a. The related text fields use tv_q_a_new and tv_qa_tip, which spell the
   * same prefix two different ways.
   */
  @NonNull
  public final AppCompatImageView ivQA;

  @NonNull
  public final AppCompatImageView ivStateEnter;

  @NonNull
  public final ImageView ivWutaiImg;

  @NonNull
  public final ImageView ivWutaiJoin;

  @NonNull
  public final ImageView ivWutaiVoice;

  /**
   * A PlazaListView from the app's own view package, bound to R.id.listview. The layout element
   * with that id must be this class or a subclass of it.
   */
  @NonNull
  public final PlazaListView listview;

  @NonNull
  public final BannerViewPager liveBannerLeft;

  @NonNull
  public final BannerViewPager liveBannerRight;

  @NonNull
  public final ImageView livingIcon;

  @NonNull
  public final TextView livingTitle;

  @NonNull
  public final ConstraintLayout llBtn;

  @NonNull
  public final RelativeLayout myIconTheworld;

  @NonNull
  public final RelativeLayout myIconTheworld2;

  @NonNull
  public final MyIconView myIconView;

  /**
   * Bound to R.id.overlayView, which is camel-case unlike most ids here. That spelling must be
   * kept in the layout XML.
   */
  @NonNull
  public final OverlayView overlayView;

  /**
   * Declared as plain View, so only View methods are available through this field. Anything more
   * specific needs a cast whose success depends on what the layout declares for
   * puppet_banner_view.
   */
  @NonNull
  public final View puppetBannerView;

  /**
   * EmptyShopVideo, from the app's widget package under GSYVideoPlayer. It is looked up like any
   * other child and gets no extra setup here.
   */
  @NonNull
  public final EmptyShopVideo puppetPlayer;

  @NonNull
  public final RecyclerView rcvFastReply;

  /**
   * A SmartRefreshLayout bound to R.id.refreshLayout, which is also camel-case. Do not confuse it
   * with clRefreshLayout, which is a ConstraintLayout bound to cl_refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rewardRefresh;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlFriendMymsg;

  @NonNull
  public final RelativeLayout rlFriendMymsg2;

  @NonNull
  public final RelativeLayout rlLivingIcon;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rrlFriendAvatar;

  @NonNull
  public final RelativeLayout rrlFriendHot;

  @NonNull
  public final RelativeLayout rrlFriendLike;

  @NonNull
  public final RelativeLayout rrlFriendMore;

  @NonNull
  public final RelativeLayout rrlFriendRefresh;

  @NonNull
  public final RelativeLayout rrlFriendRefresh2;

  /**
   * Bound to R.id.rrlFriendRefresh3. The two siblings above use snake-case ids, rrl_friend_refresh
   * and rrl_friend_refresh2.
   */
  @NonNull
  public final RelativeLayout rrlFriendRefresh3;

  /**
   * Typed ConstraintLayout even though its rrl siblings are RelativeLayout. Casting it to
   * RelativeLayout would fail at runtime.
   */
  @NonNull
  public final ConstraintLayout rrlFriendRefreshAll;

  @NonNull
  public final RelativeLayout rrlFriendScreen;

  @NonNull
  public final RelativeLayout rrlFriendSearch;

  @NonNull
  public final RelativeLayout rrlFriendShare;

  @NonNull
  public final RelativeLayout rrlFriendShop;

  /**
   * rrlFriendSwitch and rrlWutai are RoundRelativeLayout from the app's widget package. They are
   * the only fields of that type.
   */
  @NonNull
  public final RoundRelativeLayout rrlFriendSwitch;

  @NonNull
  public final RoundRelativeLayout rrlWutai;

  @NonNull
  public final ImageView rrlWutaiDown;

  @NonNull
  public final ImageView rrlWutaiUp;

  /**
   * Declared as plain View despite its tv prefix. TextView methods are not available without a
   * cast.
   */
  @NonNull
  public final View tvEdit;

  /**
   * Bound to R.id.tvEditCancel, a camel-case id, while the field above is bound to tv_edit.
   */
  @NonNull
  public final TextView tvEditCancel;

  @NonNull
  public final TextView tvFriendMymsg;

  @NonNull
  public final TextView tvFriendMymsg2;

  @NonNull
  public final TextView tvFriendPermission;

  @NonNull
  public final TextView tvFriendSwitch;

  @NonNull
  public final TextView tvHotUnread;

  @NonNull
  public final TextView tvMainUnread;

  @NonNull
  public final TextView tvMyState;

  @NonNull
  public final AppCompatTextView tvQANew;

  @NonNull
  public final AppCompatTextView tvQaTip;

  /**
   * A TXCloudVideoView bound to tx_cloud_view. The binding only stores it and starts no rendering.
   */
  @NonNull
  public final TXCloudVideoView txCloudView;

  /**
   * Bound to R.id.viewPager2. This is the last id bind checks before it constructs the object.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument list in bind exactly. Many parameters share a type, for example the many
   * RelativeLayout and ImageView ones, so swapping two of them still compiles but silently puts
   * the wrong views in the fields.
   */
  private FriendFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewLeft, @NonNull BannerViewPager bannerViewRight,
      @NonNull AppCompatImageView btnChat, @NonNull AppCompatImageView btnHot,
      @NonNull AppCompatImageView btnLive, @NonNull ConstraintLayout clFriend,
      @NonNull ConstraintLayout clFriendIcon, @NonNull ConstraintLayout clFriendNoPremission,
      @NonNull ConstraintLayout clFriendRefresh, @NonNull ConstraintLayout clFriendView,
      @NonNull ConstraintLayout clHot, @NonNull ConstraintLayout clLiveView,
      @NonNull ConstraintLayout clMyMsg, @NonNull ConstraintLayout clRefreshLayout,
      @NonNull ConstraintLayout clRtcUser1, @NonNull ConstraintLayout clRtcUser2,
      @NonNull ConstraintLayout clRtcUser3, @NonNull ConstraintLayout clRtcUserAll,
      @NonNull EditText etFriend, @NonNull ImageView gifImage,
      @NonNull RecyclerView horizontalQuickmenu, @NonNull ImageView ivFriendAvatar,
      @NonNull ImageView ivFriendBg, @NonNull AppCompatImageView ivFriendBg2,
      @NonNull ImageView ivFriendHot, @NonNull AppCompatImageView ivFriendIconBorderLive,
      @NonNull AppCompatImageView ivFriendIconBorderLive2,
      @NonNull AppCompatImageView ivFriendIconBorderLive3,
      @NonNull AppCompatImageView ivFriendIconBorderLive4, @NonNull ImageView ivFriendLike,
      @NonNull ImageView ivFriendRefreshDown, @NonNull ImageView ivFriendRefreshUp,
      @NonNull ImageView ivFriendSend, @NonNull ImageView ivLivereward,
      @NonNull ImageView ivMyState, @NonNull ImageView ivOpenChatroom, @NonNull AppCompatImageView ivQA,
      @NonNull AppCompatImageView ivStateEnter, @NonNull ImageView ivWutaiImg,
      @NonNull ImageView ivWutaiJoin, @NonNull ImageView ivWutaiVoice,
      @NonNull PlazaListView listview,
      @NonNull BannerViewPager liveBannerLeft, @NonNull BannerViewPager liveBannerRight,
      @NonNull ImageView livingIcon, @NonNull TextView livingTitle, @NonNull ConstraintLayout llBtn,
      @NonNull RelativeLayout myIconTheworld, @NonNull RelativeLayout myIconTheworld2,
      @NonNull MyIconView myIconView, @NonNull OverlayView overlayView,
      @NonNull View puppetBannerView, @NonNull EmptyShopVideo puppetPlayer,
      @NonNull RecyclerView rcvFastReply,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView rewardRefresh,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlFriendMymsg,
      @NonNull RelativeLayout rlFriendMymsg2, @NonNull RelativeLayout rlLivingIcon,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rrlFriendAvatar,
      @NonNull RelativeLayout rrlFriendHot, @NonNull RelativeLayout rrlFriendLike,
      @NonNull RelativeLayout rrlFriendMore, @NonNull RelativeLayout rrlFriendRefresh,
      @NonNull RelativeLayout rrlFriendRefresh2, @NonNull RelativeLayout rrlFriendRefresh3,
      @NonNull ConstraintLayout rrlFriendRefreshAll,
      @NonNull RelativeLayout rrlFriendScreen, @NonNull RelativeLayout rrlFriendSearch,
      @NonNull RelativeLayout rrlFriendShare, @NonNull RelativeLayout rrlFriendShop,
      @NonNull RoundRelativeLayout rrlFriendSwitch, @NonNull RoundRelativeLayout rrlWutai,
      @NonNull ImageView rrlWutaiDown, @NonNull ImageView rrlWutaiUp, @NonNull View tvEdit,
      @NonNull TextView tvEditCancel,
      @NonNull TextView tvFriendMymsg, @NonNull TextView tvFriendMymsg2,
      @NonNull TextView tvFriendPermission, @NonNull TextView tvFriendSwitch,
      @NonNull TextView tvHotUnread, @NonNull TextView tvMainUnread, @NonNull TextView tvMyState,
      @NonNull AppCompatTextView tvQANew, @NonNull AppCompatTextView tvQaTip,
      @NonNull TXCloudVideoView txCloudView, @NonNull ViewPager2 viewPager2) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind, which
    // only calls this constructor after every lookup has succeeded.
    this.rootView = rootView;
    this.bannerViewLeft = bannerViewLeft;
    this.bannerViewRight = bannerViewRight;
    this.btnChat = btnChat;
    this.btnHot = btnHot;
    this.btnLive = btnLive;
    this.clFriend = clFriend;
    this.clFriendIcon = clFriendIcon;
    this.clFriendNoPremission = clFriendNoPremission;
    this.clFriendRefresh = clFriendRefresh;
    this.clFriendView = clFriendView;
    this.clHot = clHot;
    this.clLiveView = clLiveView;
    this.clMyMsg = clMyMsg;
    this.clRefreshLayout = clRefreshLayout;
    this.clRtcUser1 = clRtcUser1;
    this.clRtcUser2 = clRtcUser2;
    this.clRtcUser3 = clRtcUser3;
    this.clRtcUserAll = clRtcUserAll;
    this.etFriend = etFriend;
    this.gifImage = gifImage;
    this.horizontalQuickmenu = horizontalQuickmenu;
    this.ivFriendAvatar = ivFriendAvatar;
    this.ivFriendBg = ivFriendBg;
    this.ivFriendBg2 = ivFriendBg2;
    this.ivFriendHot = ivFriendHot;
    this.ivFriendIconBorderLive = ivFriendIconBorderLive;
    this.ivFriendIconBorderLive2 = ivFriendIconBorderLive2;
    this.ivFriendIconBorderLive3 = ivFriendIconBorderLive3;
    this.ivFriendIconBorderLive4 = ivFriendIconBorderLive4;
    this.ivFriendLike = ivFriendLike;
    this.ivFriendRefreshDown = ivFriendRefreshDown;
    this.ivFriendRefreshUp = ivFriendRefreshUp;
    this.ivFriendSend = ivFriendSend;
    this.ivLivereward = ivLivereward;
    this.ivMyState = ivMyState;
    this.ivOpenChatroom = ivOpenChatroom;
    this.ivQA = ivQA;
    this.ivStateEnter = ivStateEnter;
    this.ivWutaiImg = ivWutaiImg;
    this.ivWutaiJoin = ivWutaiJoin;
    this.ivWutaiVoice = ivWutaiVoice;
    this.listview = listview;
    this.liveBannerLeft = liveBannerLeft;
    this.liveBannerRight = liveBannerRight;
    this.livingIcon = livingIcon;
    this.livingTitle = livingTitle;
    this.llBtn = llBtn;
    this.myIconTheworld = myIconTheworld;
    this.myIconTheworld2 = myIconTheworld2;
    this.myIconView = myIconView;
    this.overlayView = overlayView;
    this.puppetBannerView = puppetBannerView;
    this.puppetPlayer = puppetPlayer;
    this.rcvFastReply = rcvFastReply;
    this.refreshLayout = refreshLayout;
    this.rewardRefresh = rewardRefresh;
    this.rlEdit = rlEdit;
    this.rlFriendMymsg = rlFriendMymsg;
    this.rlFriendMymsg2 = rlFriendMymsg2;
    this.rlLivingIcon = rlLivingIcon;
    this.rlLoading = rlLoading;
    this.rrlFriendAvatar = rrlFriendAvatar;
    this.rrlFriendHot = rrlFriendHot;
    this.rrlFriendLike = rrlFriendLike;
    this.rrlFriendMore = rrlFriendMore;
    this.rrlFriendRefresh = rrlFriendRefresh;
    this.rrlFriendRefresh2 = rrlFriendRefresh2;
    this.rrlFriendRefresh3 = rrlFriendRefresh3;
    this.rrlFriendRefreshAll = rrlFriendRefreshAll;
    this.rrlFriendScreen = rrlFriendScreen;
    this.rrlFriendSearch = rrlFriendSearch;
    this.rrlFriendShare = rrlFriendShare;
    this.rrlFriendShop = rrlFriendShop;
    this.rrlFriendSwitch = rrlFriendSwitch;
    this.rrlWutai = rrlWutai;
    this.rrlWutaiDown = rrlWutaiDown;
    this.rrlWutaiUp = rrlWutaiUp;
    this.tvEdit = tvEdit;
    this.tvEditCancel = tvEditCancel;
    this.tvFriendMymsg = tvFriendMymsg;
    this.tvFriendMymsg2 = tvFriendMymsg2;
    this.tvFriendPermission = tvFriendPermission;
    this.tvFriendSwitch = tvFriendSwitch;
    this.tvHotUnread = tvHotUnread;
    this.tvMainUnread = tvMainUnread;
    this.tvMyState = tvMyState;
    this.tvQANew = tvQANew;
    this.tvQaTip = tvQaTip;
    this.txCloudView = txCloudView;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the exact ConstraintLayout that bind received. After inflate, that is the root of
   * friend_fragment, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. Because there is no parent, the inflater cannot build
   * layout params for the root, so the layout_ attributes on the root element of friend_fragment
   * have no effect until the caller adds the view to a container.
   */
  @NonNull
  public static FriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it. When attachToParent is false, parent is used only to create layout params for the root.
   */
  @NonNull
  public static FriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets LayoutInflater build layout params of the
    // parent's type from the root's layout_ attributes. It also makes inflate return the layout
    // root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.friend_fragment, parent, false);
    // The view is attached before bind runs. If bind then throws because an id is missing, the
    // inflated root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds on the inflated root, not on parent, so lookups only search this layout's own tree.
    // Views in the parent with matching ids are not picked up.
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order and constructs the binding only if all are
   * found. On the first missing id it jumps to the error path, so at most one id is ever reported
   * per call. For example, if the layout lacked only cl_hot, the lookups from banner_view_left
   * through cl_friend_view would succeed, cl_hot would return null, and the thrown message would
   * name cl_hot; the later ids would never be checked.
   */
  @NonNull
  public static FriendFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. The error message after the block is built from that value.
    int id;
    // A labeled block used as a jump target. Each break skips the remaining lookups and the return
    // and lands on the error path. The block cannot finish normally, because it ends in a return.
    missingId: {
      id = R.id.banner_view_left;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants but
      // not rootView itself, so a root carrying this id would not satisfy the lookup. With
      // duplicate ids, it returns whichever match the search reaches first. The result is cast to
      // the local variable's type at the assignment, so a view with the right id but the wrong
      // class throws ClassCastException here, not the missing-id error.
      BannerViewPager bannerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewLeft == null) {
        break missingId;
      }

      id = R.id.banner_view_right;
      BannerViewPager bannerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewRight == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      AppCompatImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_hot;
      AppCompatImageView btnHot = ViewBindings.findChildViewById(rootView, id);
      if (btnHot == null) {
        break missingId;
      }

      id = R.id.btn_live;
      AppCompatImageView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.cl_friend;
      ConstraintLayout clFriend = ViewBindings.findChildViewById(rootView, id);
      if (clFriend == null) {
        break missingId;
      }

      id = R.id.cl_friend_icon;
      ConstraintLayout clFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (clFriendIcon == null) {
        break missingId;
      }

      id = R.id.cl_friend_no_premission;
      ConstraintLayout clFriendNoPremission = ViewBindings.findChildViewById(rootView, id);
      if (clFriendNoPremission == null) {
        break missingId;
      }

      id = R.id.cl_friend_refresh;
      ConstraintLayout clFriendRefresh = ViewBindings.findChildViewById(rootView, id);
      if (clFriendRefresh == null) {
        break missingId;
      }

      id = R.id.cl_friend_view;
      ConstraintLayout clFriendView = ViewBindings.findChildViewById(rootView, id);
      if (clFriendView == null) {
        break missingId;
      }

      id = R.id.cl_hot;
      ConstraintLayout clHot = ViewBindings.findChildViewById(rootView, id);
      if (clHot == null) {
        break missingId;
      }

      id = R.id.cl_live_view;
      ConstraintLayout clLiveView = ViewBindings.findChildViewById(rootView, id);
      if (clLiveView == null) {
        break missingId;
      }

      id = R.id.cl_my_msg;
      ConstraintLayout clMyMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMyMsg == null) {
        break missingId;
      }

      // The id is cl_refreshLayout, mixed case, which must match the XML exactly.
      id = R.id.cl_refreshLayout;
      ConstraintLayout clRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cl_rtc_user1;
      ConstraintLayout clRtcUser1 = ViewBindings.findChildViewById(rootView, id);
      if (clRtcUser1 == null) {
        break missingId;
      }

      id = R.id.cl_rtc_user2;
      ConstraintLayout clRtcUser2 = ViewBindings.findChildViewById(rootView, id);
      if (clRtcUser2 == null) {
        break missingId;
      }

      id = R.id.cl_rtc_user3;
      ConstraintLayout clRtcUser3 = ViewBindings.findChildViewById(rootView, id);
      if (clRtcUser3 == null) {
        break missingId;
      }

      id = R.id.cl_rtc_user_all;
      ConstraintLayout clRtcUserAll = ViewBindings.findChildViewById(rootView, id);
      if (clRtcUserAll == null) {
        break missingId;
      }

      id = R.id.et_friend;
      EditText etFriend = ViewBindings.findChildViewById(rootView, id);
      if (etFriend == null) {
        break missingId;
      }

      id = R.id.gif_image;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.horizontal_quickmenu;
      RecyclerView horizontalQuickmenu = ViewBindings.findChildViewById(rootView, id);
      if (horizontalQuickmenu == null) {
        break missingId;
      }

      id = R.id.iv_friend_avatar;
      ImageView ivFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendAvatar == null) {
        break missingId;
      }

      id = R.id.iv_friend_bg;
      ImageView ivFriendBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendBg == null) {
        break missingId;
      }

      id = R.id.iv_friend_bg2;
      AppCompatImageView ivFriendBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendBg2 == null) {
        break missingId;
      }

      id = R.id.iv_friend_hot;
      ImageView ivFriendHot = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendHot == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon_border_live;
      AppCompatImageView ivFriendIconBorderLive = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIconBorderLive == null) {
        break missingId;
      }

      // Uses iv_friend_icon_border_live_2, and the next lookup uses iv_friend_icon_border_live3.
      // The two spellings differ, and both are required.
      id = R.id.iv_friend_icon_border_live_2;
      AppCompatImageView ivFriendIconBorderLive2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIconBorderLive2 == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon_border_live3;
      AppCompatImageView ivFriendIconBorderLive3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIconBorderLive3 == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon_border_live_4;
      AppCompatImageView ivFriendIconBorderLive4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIconBorderLive4 == null) {
        break missingId;
      }

      id = R.id.iv_friend_like;
      ImageView ivFriendLike = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendLike == null) {
        break missingId;
      }

      id = R.id.iv_friend_refresh_down;
      ImageView ivFriendRefreshDown = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendRefreshDown == null) {
        break missingId;
      }

      id = R.id.iv_friend_refresh_up;
      ImageView ivFriendRefreshUp = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendRefreshUp == null) {
        break missingId;
      }

      id = R.id.iv_friend_send;
      ImageView ivFriendSend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendSend == null) {
        break missingId;
      }

      id = R.id.iv_livereward;
      ImageView ivLivereward = ViewBindings.findChildViewById(rootView, id);
      if (ivLivereward == null) {
        break missingId;
      }

      id = R.id.iv_my_state;
      ImageView ivMyState = ViewBindings.findChildViewById(rootView, id);
      if (ivMyState == null) {
        break missingId;
      }

      id = R.id.iv_open_chatroom;
      ImageView ivOpenChatroom = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenChatroom == null) {
        break missingId;
      }

      id = R.id.iv_q_a;
      AppCompatImageView ivQA = ViewBindings.findChildViewById(rootView, id);
      if (ivQA == null) {
        break missingId;
      }

      id = R.id.iv_state_enter;
      AppCompatImageView ivStateEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivStateEnter == null) {
        break missingId;
      }

      id = R.id.iv_wutai_img;
      ImageView ivWutaiImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWutaiImg == null) {
        break missingId;
      }

      id = R.id.iv_wutai_join;
      ImageView ivWutaiJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivWutaiJoin == null) {
        break missingId;
      }

      id = R.id.iv_wutai_voice;
      ImageView ivWutaiVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivWutaiVoice == null) {
        break missingId;
      }

      // The local variable's PlazaListView type decides the cast. If the layout has a plain
      // ListView under this id, this line fails with ClassCastException.
      id = R.id.listview;
      PlazaListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.live_banner_left;
      BannerViewPager liveBannerLeft = ViewBindings.findChildViewById(rootView, id);
      if (liveBannerLeft == null) {
        break missingId;
      }

      id = R.id.live_banner_right;
      BannerViewPager liveBannerRight = ViewBindings.findChildViewById(rootView, id);
      if (liveBannerRight == null) {
        break missingId;
      }

      id = R.id.living_icon;
      ImageView livingIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingIcon == null) {
        break missingId;
      }

      id = R.id.living_title;
      TextView livingTitle = ViewBindings.findChildViewById(rootView, id);
      if (livingTitle == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      ConstraintLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.my_icon_theworld;
      RelativeLayout myIconTheworld = ViewBindings.findChildViewById(rootView, id);
      if (myIconTheworld == null) {
        break missingId;
      }

      id = R.id.my_icon_theworld2;
      RelativeLayout myIconTheworld2 = ViewBindings.findChildViewById(rootView, id);
      if (myIconTheworld2 == null) {
        break missingId;
      }

      id = R.id.my_icon_view;
      MyIconView myIconView = ViewBindings.findChildViewById(rootView, id);
      if (myIconView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.puppet_banner_view;
      // The only lookups typed as plain View are this one and tv_edit. Any view class with this id
      // passes, so a change to the element's type in the layout is not caught here.
      View puppetBannerView = ViewBindings.findChildViewById(rootView, id);
      if (puppetBannerView == null) {
        break missingId;
      }

      id = R.id.puppet_player;
      EmptyShopVideo puppetPlayer = ViewBindings.findChildViewById(rootView, id);
      if (puppetPlayer == null) {
        break missingId;
      }

      id = R.id.rcvFastReply;
      RecyclerView rcvFastReply = ViewBindings.findChildViewById(rootView, id);
      if (rcvFastReply == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_refresh;
      ImageView rewardRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rewardRefresh == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_friend_mymsg;
      RelativeLayout rlFriendMymsg = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendMymsg == null) {
        break missingId;
      }

      id = R.id.rl_friend_mymsg2;
      RelativeLayout rlFriendMymsg2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendMymsg2 == null) {
        break missingId;
      }

      id = R.id.rl_living_icon;
      RelativeLayout rlLivingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlLivingIcon == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rrl_friend_avatar;
      RelativeLayout rrlFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendAvatar == null) {
        break missingId;
      }

      id = R.id.rrl_friend_hot;
      RelativeLayout rrlFriendHot = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendHot == null) {
        break missingId;
      }

      id = R.id.rrl_friend_like;
      RelativeLayout rrlFriendLike = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendLike == null) {
        break missingId;
      }

      id = R.id.rrl_friend_more;
      RelativeLayout rrlFriendMore = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendMore == null) {
        break missingId;
      }

      id = R.id.rrl_friend_refresh;
      RelativeLayout rrlFriendRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendRefresh == null) {
        break missingId;
      }

      id = R.id.rrl_friend_refresh2;
      RelativeLayout rrlFriendRefresh2 = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendRefresh2 == null) {
        break missingId;
      }

      // Uses the camel-case id rrlFriendRefresh3, while its two siblings above use snake_case.
      id = R.id.rrlFriendRefresh3;
      RelativeLayout rrlFriendRefresh3 = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendRefresh3 == null) {
        break missingId;
      }

      id = R.id.rrl_friend_refresh_all;
      // The expected type is ConstraintLayout even though the id shares the rrl_friend_ prefix
      // with RelativeLayout siblings. The layout element must match this type.
      ConstraintLayout rrlFriendRefreshAll = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendRefreshAll == null) {
        break missingId;
      }

      id = R.id.rrl_friend_screen;
      RelativeLayout rrlFriendScreen = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendScreen == null) {
        break missingId;
      }

      id = R.id.rrl_friend_search;
      RelativeLayout rrlFriendSearch = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendSearch == null) {
        break missingId;
      }

      id = R.id.rrl_friend_share;
      RelativeLayout rrlFriendShare = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendShare == null) {
        break missingId;
      }

      id = R.id.rrl_friend_shop;
      RelativeLayout rrlFriendShop = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendShop == null) {
        break missingId;
      }

      id = R.id.rrl_friend_switch;
      RoundRelativeLayout rrlFriendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendSwitch == null) {
        break missingId;
      }

      id = R.id.rrl_wutai;
      RoundRelativeLayout rrlWutai = ViewBindings.findChildViewById(rootView, id);
      if (rrlWutai == null) {
        break missingId;
      }

      id = R.id.rrl_wutai_down;
      ImageView rrlWutaiDown = ViewBindings.findChildViewById(rootView, id);
      if (rrlWutaiDown == null) {
        break missingId;
      }

      id = R.id.rrl_wutai_up;
      ImageView rrlWutaiUp = ViewBindings.findChildViewById(rootView, id);
      if (rrlWutaiUp == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      View tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEditCancel;
      TextView tvEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCancel == null) {
        break missingId;
      }

      id = R.id.tv_friend_mymsg;
      TextView tvFriendMymsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendMymsg == null) {
        break missingId;
      }

      id = R.id.tv_friend_mymsg2;
      TextView tvFriendMymsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendMymsg2 == null) {
        break missingId;
      }

      id = R.id.tv_friend_permission;
      TextView tvFriendPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendPermission == null) {
        break missingId;
      }

      id = R.id.tv_friend_switch;
      TextView tvFriendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSwitch == null) {
        break missingId;
      }

      id = R.id.tv_hot_unread;
      TextView tvHotUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvHotUnread == null) {
        break missingId;
      }

      id = R.id.tv_main_unread;
      TextView tvMainUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUnread == null) {
        break missingId;
      }

      id = R.id.tv_my_state;
      TextView tvMyState = ViewBindings.findChildViewById(rootView, id);
      if (tvMyState == null) {
        break missingId;
      }

      id = R.id.tv_q_a_new;
      AppCompatTextView tvQANew = ViewBindings.findChildViewById(rootView, id);
      if (tvQANew == null) {
        break missingId;
      }

      id = R.id.tv_qa_tip;
      AppCompatTextView tvQaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTip == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view;
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after every child lookup has
      // succeeded. A root of another class that does contain all the children therefore fails here
      // with ClassCastException rather than with the missing-id error.
      return new FriendFragmentBinding((ConstraintLayout) rootView, bannerViewLeft,
          bannerViewRight, btnChat, btnHot, btnLive, clFriend, clFriendIcon, clFriendNoPremission,
          clFriendRefresh, clFriendView, clHot, clLiveView, clMyMsg, clRefreshLayout, clRtcUser1,
          clRtcUser2, clRtcUser3, clRtcUserAll, etFriend, gifImage, horizontalQuickmenu,
          ivFriendAvatar, ivFriendBg, ivFriendBg2, ivFriendHot, ivFriendIconBorderLive,
          ivFriendIconBorderLive2, ivFriendIconBorderLive3, ivFriendIconBorderLive4, ivFriendLike,
          ivFriendRefreshDown, ivFriendRefreshUp, ivFriendSend, ivLivereward, ivMyState,
          ivOpenChatroom, ivQA, ivStateEnter, ivWutaiImg, ivWutaiJoin, ivWutaiVoice, listview, liveBannerLeft,
          liveBannerRight, livingIcon, livingTitle, llBtn, myIconTheworld, myIconTheworld2,
          myIconView, overlayView, puppetBannerView, puppetPlayer, rcvFastReply, refreshLayout, rewardRefresh,
          rlEdit, rlFriendMymsg, rlFriendMymsg2, rlLivingIcon, rlLoading, rrlFriendAvatar,
          rrlFriendHot, rrlFriendLike, rrlFriendMore, rrlFriendRefresh, rrlFriendRefresh2,
          rrlFriendRefresh3, rrlFriendRefreshAll, rrlFriendScreen, rrlFriendSearch, rrlFriendShare, rrlFriendShop,
          rrlFriendSwitch, rrlWutai, rrlWutaiDown, rrlWutaiUp, tvEdit, tvEditCancel, tvFriendMymsg,
          tvFriendMymsg2, tvFriendPermission, tvFriendSwitch, tvHotUnread, tvMainUnread, tvMyState,
          tvQANew, tvQaTip, txCloudView, viewPager2);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // full name in package:type/entry form, so the message names the id as written in the layout
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. Callers that catch it can
    // tell from the message which single id was the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
