/*
 * Binds the withdraw_dialogfragment layout: a root ConstraintLayout with four required children.
 * These are three TextViews (tvWithdrawHongbao, tvWithdrawMoney, withdrawTitle) and the ImageView
 * withdrawCancel. inflate builds the view tree and hands it to bind, which checks the children in
 * a fixed order and throws for the first absent id. Callers therefore either get all four
 * references non-null or no binding at all.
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

public final class WithdrawDialogfragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same instance on each call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWithdrawHongbao;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final ImageView withdrawCancel;

  @NonNull
  public final TextView withdrawTitle;

  private WithdrawDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWithdrawHongbao, @NonNull TextView tvWithdrawMoney,
      @NonNull ImageView withdrawCancel, @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.tvWithdrawHongbao = tvWithdrawHongbao;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.withdrawCancel = withdrawCancel;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller must add
    // getRoot() to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.withdraw_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDialogfragmentBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error message.
    int id;
    // The lookup order decides which id is reported: with tv_withdraw_money and withdraw_title
    // both absent, the exception names tv_withdraw_money because the block breaks there first.
    missingId: {
      TextView tvWithdrawHongbao = ViewBindings.findChildViewById(rootView, R.id.tv_withdraw_hongbao);
      if (tvWithdrawHongbao == null) {
        id = R.id.tv_withdraw_hongbao;
        break missingId;
      }

      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, R.id.tv_withdraw_money);
      if (tvWithdrawMoney == null) {
        id = R.id.tv_withdraw_money;
        break missingId;
      }

      // withdrawCancel is assigned to ImageView, so a view with this id of another class throws
      // ClassCastException instead of being treated as missing.
      ImageView withdrawCancel = ViewBindings.findChildViewById(rootView, R.id.withdraw_cancel);
      if (withdrawCancel == null) {
        id = R.id.withdraw_cancel;
        break missingId;
      }

      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, R.id.withdraw_title);
      if (withdrawTitle == null) {
        id = R.id.withdraw_title;
        break missingId;
      }

      return new WithdrawDialogfragmentBinding((ConstraintLayout) rootView, tvWithdrawHongbao,
          tvWithdrawMoney, withdrawCancel, withdrawTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
