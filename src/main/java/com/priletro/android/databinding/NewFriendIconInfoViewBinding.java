/*
 * Binds the sixteen child views of the new_friend_icon_info_view layout to final fields, alongside
 * its ConstraintLayout root. The two inflate overloads create the layout and pass its root to
 * bind, which looks up each id in a fixed order and builds the binding only if every one is found.
 * A failed lookup ends in a NullPointerException carrying the resource name of the first missing
 * id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class NewFriendIconInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attention;

  @NonNull
  public final RelativeLayout bannedRel;

  @NonNull
  public final TextView chat;

  @NonNull
  public final ConstraintLayout clIconInfo;

  @NonNull
  public final ConstraintLayout clRecyclerView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout moreMenu;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout reportRel;

  @NonNull
  public final FragmentTitleView titleView;

  /**
   * view1 and view2 are typed as plain View, so bind accepts a view of any class under those ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private NewFriendIconInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attention, @NonNull RelativeLayout bannedRel, @NonNull TextView chat,
      @NonNull ConstraintLayout clIconInfo, @NonNull ConstraintLayout clRecyclerView,
      @NonNull ConstraintLayout con2, @NonNull ImageView gender,
      @NonNull AppCompatImageView headImage, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout moreMenu, @NonNull TextView name, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout reportRel, @NonNull FragmentTitleView titleView, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.attention = attention;
    this.bannedRel = bannedRel;
    this.chat = chat;
    this.clIconInfo = clIconInfo;
    this.clRecyclerView = clRecyclerView;
    this.con2 = con2;
    this.gender = gender;
    this.headImage = headImage;
    this.llBtn = llBtn;
    this.moreMenu = moreMenu;
    this.name = name;
    this.recyclerView = recyclerView;
    this.reportRel = reportRel;
    this.titleView = titleView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFriendIconInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root's layout params to whoever later
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFriendIconInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root rather than parent. When
    // asked, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.new_friend_icon_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after any attach, so a missing view throws with root already inside parent.
    return bind(root);
  }

  @NonNull
  public static NewFriendIconInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the block so that, after a break, it names the lookup that failed.
    missingId: {
      // Each lookup either yields a non-null view or breaks out. This order decides which id is
      // reported when several are missing; for example, attention is reported before chat.
      id = R.id.attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.banned_rel;
      RelativeLayout bannedRel = ViewBindings.findChildViewById(rootView, id);
      if (bannedRel == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.cl_icon_info;
      ConstraintLayout clIconInfo = ViewBindings.findChildViewById(rootView, id);
      if (clIconInfo == null) {
        break missingId;
      }

      id = R.id.cl_recyclerView;
      ConstraintLayout clRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clRecyclerView == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.more_menu;
      LinearLayout moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_rel;
      RelativeLayout reportRel = ViewBindings.findChildViewById(rootView, id);
      if (reportRel == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new NewFriendIconInfoViewBinding((ConstraintLayout) rootView, attention, bannedRel,
          chat, clIconInfo, clRecyclerView, con2, gender, headImage, llBtn, moreMenu, name,
          recyclerView, reportRel, titleView, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever gets a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
