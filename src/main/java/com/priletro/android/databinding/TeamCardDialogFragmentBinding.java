/*
 * Provides typed access to the twenty-one child views of the team_card_dialog_fragment layout and
 * to its ConstraintLayout root. inflate builds the tree from that layout and passes the root to
 * bind. bind resolves every child by id in a fixed order and returns a fully populated, immutable
 * binding. The first id with no matching view ends bind with a NullPointerException naming it, so
 * no partial binding exists. Fields typed as plain View (view2, view3, viewDivider) accept any
 * view class, while the others need a view of their declared class or a subclass.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.WarpLinearLayout;

public final class TeamCardDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed ConstraintLayout, because bind casts the view it receives to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView attention;

  @NonNull
  public final AppCompatImageView attentionRewardIcon;

  @NonNull
  public final ConstraintLayout bannedRel;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final AppCompatTextView chat;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final AppCompatImageView gender;

  @NonNull
  public final AppCompatTextView go2TaLiveRoom;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView levelIcon;

  /**
   * moreMenu is the only LinearLayoutCompat here; the layout entry more_menu must be that class or
   * a subclass.
   */
  @NonNull
  public final LinearLayoutCompat moreMenu;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ConstraintLayout reportRel;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final AppCompatTextView tvBanned;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Private and called once from bind with all twenty-one lookups already non-null. Several
   * parameters share a type, so swapping two of them in the call from bind would still compile yet
   * bind the wrong views.
   */
  private TeamCardDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView attention, @NonNull AppCompatImageView attentionRewardIcon,
      @NonNull ConstraintLayout bannedRel, @NonNull ConstraintLayout bottom,
      @NonNull AppCompatTextView chat, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con2, @NonNull AppCompatImageView gender,
      @NonNull AppCompatTextView go2TaLiveRoom, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatImageView levelIcon, @NonNull LinearLayoutCompat moreMenu,
      @NonNull AppCompatTextView name, @NonNull ConstraintLayout reportRel,
      @NonNull AppCompatTextView score, @NonNull FragmentTitleView titleView,
      @NonNull AppCompatTextView tvBanned, @NonNull View view2, @NonNull View view3,
      @NonNull View viewDivider, @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.attention = attention;
    this.attentionRewardIcon = attentionRewardIcon;
    this.bannedRel = bannedRel;
    this.bottom = bottom;
    this.chat = chat;
    this.con1 = con1;
    this.con2 = con2;
    this.gender = gender;
    this.go2TaLiveRoom = go2TaLiveRoom;
    this.headImage = headImage;
    this.levelIcon = levelIcon;
    this.moreMenu = moreMenu;
    this.name = name;
    this.reportRel = reportRel;
    this.score = score;
    this.titleView = titleView;
    this.tvBanned = tvBanned;
    this.view2 = view2;
    this.view3 = view3;
    this.viewDivider = viewDivider;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than doing a new lookup, so repeated calls yield the same
    // instance.
    return rootView;
  }

  @NonNull
  public static TeamCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent contributes layout params only,
    // and the attach happens through addView below.
    View root = inflater.inflate(R.layout.team_card_dialog_fragment, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamCardDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break occurs id is exactly the id that
    // was not found, and later ids are never looked up.
    missingId: {
      id = R.id.attention;
      AppCompatTextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.attention_reward_icon;
      AppCompatImageView attentionRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (attentionRewardIcon == null) {
        break missingId;
      }

      id = R.id.banned_rel;
      ConstraintLayout bannedRel = ViewBindings.findChildViewById(rootView, id);
      if (bannedRel == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.chat;
      AppCompatTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.gender;
      AppCompatImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.go_2_ta_liveRoom;
      AppCompatTextView go2TaLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (go2TaLiveRoom == null) {
        break missingId;
      }

      // headImage and name are also required by TeamApplyDialogFragmentBinding and
      // TeamApplyListAdapterBinding; each binding searches only under its own root, so the shared
      // id names do not clash.
      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      AppCompatImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.more_menu;
      LinearLayoutCompat moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.report_rel;
      ConstraintLayout reportRel = ViewBindings.findChildViewById(rootView, id);
      if (reportRel == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_banned;
      AppCompatTextView tvBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBanned == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.wl_content;
      // wlContent is looked up as WarpLinearLayout, so the layout entry with this id must be that
      // class.
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be a ConstraintLayout; otherwise a
      // ClassCastException follows even though every child was found.
      return new TeamCardDialogFragmentBinding((ConstraintLayout) rootView, attention,
          attentionRewardIcon, bannedRel, bottom, chat, con1, con2, gender, go2TaLiveRoom,
          headImage, levelIcon, moreMenu, name, reportRel, score, titleView, tvBanned, view2, view3,
          viewDivider, wlContent);
    }
    // Reached only through a break. getResourceName yields a name like
    // com.priletro.android:id/tv_banned, so the exception identifies the layout entry rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both banned_rel and tv_banned are absent, banned_rel is checked third and
    // tv_banned seventeenth, so the message names banned_rel only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
