/*
 * Inflates or wraps team_setting_dialogfragment and exposes its cancel and confirm controls and
 * two switch images. Each inflate path ends in bind, which resolves cancel, confirm,
 * switch_btn_team and switch_btn_team_invite in that order under the root. Only when all four are
 * found does it build the binding; otherwise it throws NullPointerException with the first missing
 * id's name.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Binds the views of team_setting_dialogfragment; each field is non-null once bind returns.
 */
public final class TeamSettingDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * An AppCompatTextView, so a plain TextView under id confirm would fail bind's assignment with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView confirm;

  /**
   * Field names are the camel-case form of the layout ids: switch_btn_team becomes switchBtnTeam.
   */
  @NonNull
  public final ImageView switchBtnTeam;

  @NonNull
  public final ImageView switchBtnTeamInvite;

  private TeamSettingDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull AppCompatTextView confirm,
      @NonNull ImageView switchBtnTeam, @NonNull ImageView switchBtnTeamInvite) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.switchBtnTeam = switchBtnTeam;
    this.switchBtnTeamInvite = switchBtnTeamInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that bind received, whether or not inflate attached it to a
    // parent.
    return rootView;
  }

  @NonNull
  public static TeamSettingDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSettingDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the inflated root while still letting its
    // layout_ attributes be read against parent's layout params.
    View root = inflater.inflate(R.layout.team_setting_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSettingDialogfragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // If only the two switch images are missing, the message names switch_btn_team, the first of
      // them checked.
      id = R.id.switch_btn_team;
      ImageView switchBtnTeam = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnTeam == null) {
        break missingId;
      }

      id = R.id.switch_btn_team_invite;
      ImageView switchBtnTeamInvite = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnTeamInvite == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TeamSettingDialogfragmentBinding((ConstraintLayout) rootView, cancel, confirm,
          switchBtnTeam, switchBtnTeamInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
