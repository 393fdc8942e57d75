/*
 * Binds the pay_money_item1 layout, holding its ConstraintLayout root plus one image view and one
 * text view found by id. inflate creates the tree and passes it to bind, and bind builds the
 * object only after both children are found; otherwise it throws.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class PayMoneyItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rewardIconImage;

  @NonNull
  public final TextView tvPayMoney;

  private PayMoneyItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rewardIconImage, @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.rewardIconImage = rewardIconImage;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMoneyItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMoneyItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, inflation uses that parent's layout parameters but leaves the root
    // detached unless attachToParent is true.
    View root = inflater.inflate(R.layout.pay_money_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMoneyItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reward_icon_image;
      ImageView rewardIconImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardIconImage == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      return new PayMoneyItem1Binding((ConstraintLayout) rootView, rewardIconImage, tvPayMoney);
    }
    // At this point id is whichever lookup failed, reward_icon_image first and then tv_pay_money.
    // getResourceName converts it to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
