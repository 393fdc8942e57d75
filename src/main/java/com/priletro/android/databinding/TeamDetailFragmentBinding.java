/*
 * Turns the team_detail_fragment layout into an object holding its ConstraintLayout root and
 * eighteen typed child views. Both inflate methods inflate the layout and end in bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up every required ID in a fixed
 * order and constructs the object only when all of them are found; the first missing ID aborts
 * with a NullPointerException that names it. All references are final, so an instance reflects
 * only the tree it was bound to.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.FragmentTitleView;

public final class TeamDetailFragmentBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clFunction;

  public final ConstraintLayout clInvite;

  public final ConstraintLayout clMore;

  public final ConstraintLayout clOwner;

  public final ConstraintLayout clTeamInfo;

  public final ConstraintLayout clTip;

  public final ConstraintLayout container;

  public final FragmentTitleView fragmentTitle;

  public final AppCompatImageView headImage;

  public final AppCompatImageView ivOwnerTip;

  public final AppCompatImageView ivTeamTip;

  public final AppCompatTextView name;

  public final AppCompatTextView num;

  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  public final AppCompatTextView tvOwnerTip;

  public final AppCompatTextView tvTeamManage;

  public final AppCompatTextView tvTeamNum;

  public final AppCompatTextView tvTeamTip;

  private TeamDetailFragmentBinding(ConstraintLayout rootView, ConstraintLayout clFunction,
      ConstraintLayout clInvite, ConstraintLayout clMore, ConstraintLayout clOwner,
      ConstraintLayout clTeamInfo, ConstraintLayout clTip, ConstraintLayout container,
      FragmentTitleView fragmentTitle, AppCompatImageView headImage, AppCompatImageView ivOwnerTip,
      AppCompatImageView ivTeamTip, AppCompatTextView name, AppCompatTextView num,
      BaseSmartRefreshRecyclerView smartRecyclerView, AppCompatTextView tvOwnerTip,
      AppCompatTextView tvTeamManage, AppCompatTextView tvTeamNum, AppCompatTextView tvTeamTip) {
    this.rootView = rootView;
    this.clFunction = clFunction;
    this.clInvite = clInvite;
    this.clMore = clMore;
    this.clOwner = clOwner;
    this.clTeamInfo = clTeamInfo;
    this.clTip = clTip;
    this.container = container;
    this.fragmentTitle = fragmentTitle;
    this.headImage = headImage;
    this.ivOwnerTip = ivOwnerTip;
    this.ivTeamTip = ivTeamTip;
    this.name = name;
    this.num = num;
    this.smartRecyclerView = smartRecyclerView;
    this.tvOwnerTip = tvOwnerTip;
    this.tvTeamManage = tvTeamManage;
    this.tvTeamNum = tvTeamNum;
    this.tvTeamTip = tvTeamTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TeamDetailFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  public static TeamDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so this call returns the new root rather than the parent; the parent,
    // if given, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.team_detail_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeamDetailFragmentBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each lookup sets id and then breaks out on null, so the code after the block runs only on
    // failure, and the return inside is reached only when all eighteen views exist. The order,
    // starting at cl_function, decides which ID is reported when several are missing.
    missingId: {
      id = R.id.cl_function;
      // findChildViewById searches the views under rootView, and its generic result is cast to the
      // declared type on assignment; a view with this ID but another class throws
      // ClassCastException instead of being reported as missing.
      ConstraintLayout clFunction = ViewBindings.findChildViewById(rootView, id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.cl_invite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_owner;
      ConstraintLayout clOwner = ViewBindings.findChildViewById(rootView, id);
      if (clOwner == null) {
        break missingId;
      }

      id = R.id.cl_team_info;
      ConstraintLayout clTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTeamInfo == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_owner_tip;
      AppCompatImageView ivOwnerTip = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerTip == null) {
        break missingId;
      }

      id = R.id.iv_team_tip;
      AppCompatImageView ivTeamTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamTip == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.smart_recyclerView;
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_owner_tip;
      AppCompatTextView tvOwnerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTip == null) {
        break missingId;
      }

      id = R.id.tv_team_manage;
      AppCompatTextView tvTeamManage = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamManage == null) {
        break missingId;
      }

      id = R.id.tv_team_num;
      AppCompatTextView tvTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNum == null) {
        break missingId;
      }

      id = R.id.tv_team_tip;
      AppCompatTextView tvTeamTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTip == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new TeamDetailFragmentBinding((ConstraintLayout) rootView, clFunction, clInvite,
          clMore, clOwner, clTeamInfo, clTip, container, fragmentTitle, headImage, ivOwnerTip,
          ivTeamTip, name, num, smartRecyclerView, tvOwnerTip, tvTeamManage, tvTeamNum, tvTeamTip);
    }
    // Example: if every view up to num is found but smart_recyclerView is absent, id still equals
    // R.id.smart_recyclerView, and getResourceName turns it into a package:id/smart_recyclerView
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
