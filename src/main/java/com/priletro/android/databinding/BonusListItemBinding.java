/*
 * Holds typed references to the root ConstraintLayout of the bonus_list_item layout and to fifteen
 * of its descendant views. The inflate overloads create the view tree and pass it to bind. bind
 * finds each child by id, stops at the first one missing, and otherwise builds the instance
 * through the private constructor. A returned instance therefore has all fifteen public fields
 * non-null.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class BonusListItemBinding implements ViewBinding {
  /**
   * Root of this layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bonusImg;

  @NonNull
  public final TextView bonusName;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final TextView giveBonus;

  @NonNull
  public final ImageView giveBonusBg;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View giveBonusBtn;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView pitchPic;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final ImageView seriesClick;

  @NonNull
  public final ImageView seriesClickDown;

  @NonNull
  public final TextView seriesNum;

  @NonNull
  public final TextView seriesRemainTime;

  @NonNull
  public final TextView serisMoney;

  /**
   * Private, so instances exist only after bind has found every argument.
   */
  private BonusListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bonusImg,
      @NonNull TextView bonusName, @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2,
      @NonNull TextView giveBonus, @NonNull ImageView giveBonusBg, @NonNull View giveBonusBtn,
      @NonNull TextView money, @NonNull ImageView pitchPic, @NonNull RelativeLayout rel1,
      @NonNull ImageView seriesClick, @NonNull ImageView seriesClickDown,
      @NonNull TextView seriesNum, @NonNull TextView seriesRemainTime,
      @NonNull TextView serisMoney) {
    this.rootView = rootView;
    this.bonusImg = bonusImg;
    this.bonusName = bonusName;
    this.con1 = con1;
    this.con2 = con2;
    this.giveBonus = giveBonus;
    this.giveBonusBg = giveBonusBg;
    this.giveBonusBtn = giveBonusBtn;
    this.money = money;
    this.pitchPic = pitchPic;
    this.rel1 = rel1;
    this.seriesClick = seriesClick;
    this.seriesClickDown = seriesClickDown;
    this.seriesNum = seriesNum;
    this.seriesRemainTime = seriesRemainTime;
    this.serisMoney = serisMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent, if given, only provides layout parameters. The
    // optional addView below is the single place the root joins the parent.
    View root = inflater.inflate(R.layout.bonus_list_item, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then needs a non-null parent, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are tried in the order written here, and id keeps the last one tried. If both con1
    // and rel1 were absent, the message would name con1, because con1 is checked first and rel1 is
    // never reached.
    missingId: {
      id = R.id.bonus_img;
      // findChildViewById looks only beneath rootView. A view carrying this id but of a class
      // other than ImageView throws ClassCastException at this assignment rather than being
      // treated as missing.
      ImageView bonusImg = ViewBindings.findChildViewById(rootView, id);
      if (bonusImg == null) {
        break missingId;
      }

      id = R.id.bonus_name;
      TextView bonusName = ViewBindings.findChildViewById(rootView, id);
      if (bonusName == null) {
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

      id = R.id.give_bonus;
      TextView giveBonus = ViewBindings.findChildViewById(rootView, id);
      if (giveBonus == null) {
        break missingId;
      }

      id = R.id.give_bonus_bg;
      ImageView giveBonusBg = ViewBindings.findChildViewById(rootView, id);
      if (giveBonusBg == null) {
        break missingId;
      }

      id = R.id.give_bonus_btn;
      View giveBonusBtn = ViewBindings.findChildViewById(rootView, id);
      if (giveBonusBtn == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.pitchPic;
      ImageView pitchPic = ViewBindings.findChildViewById(rootView, id);
      if (pitchPic == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.series_click;
      ImageView seriesClick = ViewBindings.findChildViewById(rootView, id);
      if (seriesClick == null) {
        break missingId;
      }

      id = R.id.series_click_down;
      ImageView seriesClickDown = ViewBindings.findChildViewById(rootView, id);
      if (seriesClickDown == null) {
        break missingId;
      }

      id = R.id.series_num;
      TextView seriesNum = ViewBindings.findChildViewById(rootView, id);
      if (seriesNum == null) {
        break missingId;
      }

      id = R.id.series_remain_time;
      TextView seriesRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (seriesRemainTime == null) {
        break missingId;
      }

      id = R.id.seris_money;
      TextView serisMoney = ViewBindings.findChildViewById(rootView, id);
      if (serisMoney == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout. Otherwise this cast throws
      // ClassCastException even though every child lookup succeeded.
      return new BonusListItemBinding((ConstraintLayout) rootView, bonusImg, bonusName, con1, con2,
          giveBonus, giveBonusBg, giveBonusBtn, money, pitchPic, rel1, seriesClick, seriesClickDown,
          seriesNum, seriesRemainTime, serisMoney);
    }
    // getResourceName turns the saved id into a "package:id/entry" name for the exception text.
    // bind never returns null; a missing view always surfaces as this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
