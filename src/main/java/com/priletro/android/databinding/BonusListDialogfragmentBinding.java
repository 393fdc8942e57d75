/*
 * Holds typed references to the root ConstraintLayout of the bonus_list_dialogfragment layout and
 * to thirteen of its descendant views. Both inflate overloads build the view tree and then call
 * bind. You can also call bind directly on a view already inflated from that layout. bind looks up
 * every child by id in a fixed order and hands the results to the private constructor. The lookups
 * stop at the first id that cannot be found. So an instance exists only when all thirteen views
 * were present, and every public field is then non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.utils.blurview.ShapeBlurView;
import com.priletro.android.widget.FragmentTitleView;

public final class BonusListDialogfragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is reached only through getRoot, which returns
   * it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView chargeIcon;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final RelativeLayout customChargeRel;

  @NonNull
  public final TextView customChargeText;

  @NonNull
  public final ImageView firstChargeSign;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remainMoney;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final ShapeBlurView shapeBlurView;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final View view1;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private BonusListDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ImageView chargeIcon, @NonNull ConstraintLayout con1,
      @NonNull RelativeLayout customChargeRel, @NonNull TextView customChargeText,
      @NonNull ImageView firstChargeSign, @NonNull TextView recharge,
      @NonNull RecyclerView recyclerView, @NonNull TextView remainMoney,
      @NonNull TextView remainText, @NonNull ShapeBlurView shapeBlurView,
      @NonNull FragmentTitleView titleView, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.chargeIcon = chargeIcon;
    this.con1 = con1;
    this.customChargeRel = customChargeRel;
    this.customChargeText = customChargeText;
    this.firstChargeSign = firstChargeSign;
    this.recharge = recharge;
    this.recyclerView = recyclerView;
    this.remainMoney = remainMoney;
    this.remainText = remainText;
    this.shapeBlurView = shapeBlurView;
    this.titleView = titleView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusListDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The returned root is not in
    // any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusListDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever attachToParent says, so parent only
    // supplies layout parameters here. Attaching is done by the addView step below.
    View root = inflater.inflate(R.layout.bonus_list_dialogfragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusListDialogfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that was not
    // found. For example, if bottomView is found but charge_icon is not, the block exits with id
    // equal to R.id.charge_icon. The eleven later ids are then never searched.
    missingId: {
      id = R.id.bottomView;
      // ViewBindings.findChildViewById searches the views beneath rootView. The result's declared
      // type is checked at the assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of returning null.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.charge_icon;
      ImageView chargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargeIcon == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.custom_charge_rel;
      RelativeLayout customChargeRel = ViewBindings.findChildViewById(rootView, id);
      if (customChargeRel == null) {
        break missingId;
      }

      id = R.id.custom_charge_text;
      TextView customChargeText = ViewBindings.findChildViewById(rootView, id);
      if (customChargeText == null) {
        break missingId;
      }

      id = R.id.firstChargeSign;
      ImageView firstChargeSign = ViewBindings.findChildViewById(rootView, id);
      if (firstChargeSign == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remain_money;
      TextView remainMoney = ViewBindings.findChildViewById(rootView, id);
      if (remainMoney == null) {
        break missingId;
      }

      id = R.id.remain_text;
      TextView remainText = ViewBindings.findChildViewById(rootView, id);
      if (remainText == null) {
        break missingId;
      }

      id = R.id.shapeBlurView;
      ShapeBlurView shapeBlurView = ViewBindings.findChildViewById(rootView, id);
      if (shapeBlurView == null) {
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

      // The cast requires the view passed to bind to be a ConstraintLayout itself, not just to
      // contain one. Any other root type throws ClassCastException here, after all lookups have
      // succeeded.
      return new BonusListDialogfragmentBinding((ConstraintLayout) rootView, bottomView, chargeIcon,
          con1, customChargeRel, customChargeText, firstChargeSign, recharge, recyclerView,
          remainMoney, remainText, shapeBlurView, titleView, view1);
    }
    // getResourceName turns the numeric id into a "package:id/entry" string. In the example above,
    // the message would end in id/charge_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
