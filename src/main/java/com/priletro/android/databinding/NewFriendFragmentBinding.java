/*
 * Holds typed references to the views of the new_friend_fragment layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up twenty-six child views by id in a fixed order and passes them, with the root, to
 * the private constructor. Every field is final and set once, so a binding reflects the view tree
 * as it was when bind ran. A missing id stops construction with a NullPointerException naming that
 * id, so an instance exists only when every view was found.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.priletro.android.R;
import com.priletro.android.widget.GSYVideoPlayer.EmptyShopVideo;
import com.priletro.android.widget.LockablenestedScrollView;
import com.priletro.android.widget.RoundRelativeLayout;
import com.priletro.android.widget.WarpLinearLayout;

public final class NewFriendFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRelativeLayout clAvatar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHot;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clRtcUser1;

  @NonNull
  public final ConstraintLayout clRtcUser2;

  @NonNull
  public final ConstraintLayout clRtcUser3;

  @NonNull
  public final ConstraintLayout clRtcUserAll;

  @NonNull
  public final ConstraintLayout clWutai;

  @NonNull
  public final AppCompatImageView gifImage;

  @NonNull
  public final AppCompatImageView hotTextIcon;

  @NonNull
  public final AppCompatImageView ivFriendAvatar;

  @NonNull
  public final AppCompatTextView liveType;

  @NonNull
  public final AppCompatTextView liveTypeBg;

  @NonNull
  public final AppCompatImageView livingIcon;

  @NonNull
  public final LockablenestedScrollView nsView;

  @NonNull
  public final EmptyShopVideo puppetPlayer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlLoading;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final AppCompatTextView tvFriendName;

  @NonNull
  public final AppCompatTextView tvFriendTitle;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final TXCloudVideoView txCloudView;

  @NonNull
  public final WarpLinearLayout wlInterest;

  @NonNull
  public final WarpLinearLayout wlStyle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the constructor stores them without checking.
   */
  private NewFriendFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRelativeLayout clAvatar, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHot, @NonNull ConstraintLayout clList,
      @NonNull ConstraintLayout clRtcUser1, @NonNull ConstraintLayout clRtcUser2,
      @NonNull ConstraintLayout clRtcUser3, @NonNull ConstraintLayout clRtcUserAll,
      @NonNull ConstraintLayout clWutai, @NonNull AppCompatImageView gifImage,
      @NonNull AppCompatImageView hotTextIcon, @NonNull AppCompatImageView ivFriendAvatar,
      @NonNull AppCompatTextView liveType, @NonNull AppCompatTextView liveTypeBg,
      @NonNull AppCompatImageView livingIcon, @NonNull LockablenestedScrollView nsView,
      @NonNull EmptyShopVideo puppetPlayer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rlLoading, @NonNull RecyclerView rvFriend,
      @NonNull AppCompatTextView tvFriendName, @NonNull AppCompatTextView tvFriendTitle,
      @NonNull AppCompatTextView tvHot, @NonNull TXCloudVideoView txCloudView,
      @NonNull WarpLinearLayout wlInterest, @NonNull WarpLinearLayout wlStyle) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clContent = clContent;
    this.clHot = clHot;
    this.clList = clList;
    this.clRtcUser1 = clRtcUser1;
    this.clRtcUser2 = clRtcUser2;
    this.clRtcUser3 = clRtcUser3;
    this.clRtcUserAll = clRtcUserAll;
    this.clWutai = clWutai;
    this.gifImage = gifImage;
    this.hotTextIcon = hotTextIcon;
    this.ivFriendAvatar = ivFriendAvatar;
    this.liveType = liveType;
    this.liveTypeBg = liveTypeBg;
    this.livingIcon = livingIcon;
    this.nsView = nsView;
    this.puppetPlayer = puppetPlayer;
    this.refreshLayout = refreshLayout;
    this.rlLoading = rlLoading;
    this.rvFriend = rvFriend;
    this.tvFriendName = tvFriendName;
    this.tvFriendTitle = tvFriendTitle;
    this.tvHot = tvHot;
    this.txCloudView = txCloudView;
    this.wlInterest = wlInterest;
    this.wlStyle = wlStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind. When inflate ran with attachToParent true, this view
    // is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static NewFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params while the call
    // still returns the layout's own root rather than the parent, which bind needs; any attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.new_friend_fragment, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws only after root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static NewFriendFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed, which the code after the block reports.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both cl_hot
      // and rv_friend are absent, only cl_hot is named in the exception.
      id = R.id.cl_avatar;
      // findChildViewById returns null when no view under rootView has the id. Its result is cast
      // to the variable's type, so a view of another class with this id fails with
      // ClassCastException instead of taking the null branch.
      RoundRelativeLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_hot;
      ConstraintLayout clHot = ViewBindings.findChildViewById(rootView, id);
      if (clHot == null) {
        break missingId;
      }

      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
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

      id = R.id.cl_wutai;
      ConstraintLayout clWutai = ViewBindings.findChildViewById(rootView, id);
      if (clWutai == null) {
        break missingId;
      }

      id = R.id.gif_image;
      AppCompatImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.hot_text_icon;
      AppCompatImageView hotTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotTextIcon == null) {
        break missingId;
      }

      id = R.id.iv_friend_avatar;
      AppCompatImageView ivFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendAvatar == null) {
        break missingId;
      }

      id = R.id.live_type;
      AppCompatTextView liveType = ViewBindings.findChildViewById(rootView, id);
      if (liveType == null) {
        break missingId;
      }

      id = R.id.live_type_bg;
      AppCompatTextView liveTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeBg == null) {
        break missingId;
      }

      id = R.id.living_icon;
      AppCompatImageView livingIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingIcon == null) {
        break missingId;
      }

      id = R.id.ns_view;
      LockablenestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.puppet_player;
      EmptyShopVideo puppetPlayer = ViewBindings.findChildViewById(rootView, id);
      if (puppetPlayer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      ConstraintLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      AppCompatTextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_friend_title;
      AppCompatTextView tvFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      AppCompatTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view;
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      id = R.id.wl_interest;
      WarpLinearLayout wlInterest = ViewBindings.findChildViewById(rootView, id);
      if (wlInterest == null) {
        break missingId;
      }

      id = R.id.wl_style;
      WarpLinearLayout wlStyle = ViewBindings.findChildViewById(rootView, id);
      if (wlStyle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new NewFriendFragmentBinding((ConstraintLayout) rootView, clAvatar, clContent, clHot,
          clList, clRtcUser1, clRtcUser2, clRtcUser3, clRtcUserAll, clWutai, gifImage, hotTextIcon,
          ivFriendAvatar, liveType, liveTypeBg, livingIcon, nsView, puppetPlayer, refreshLayout,
          rlLoading, rvFriend, tvFriendName, tvFriendTitle, tvHot, txCloudView, wlInterest,
          wlStyle);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.priletro.android:id/cl_avatar", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
