/*
 * Turns the mine_pay_view layout into a binding object whose public fields hold its eleven
 * required child views, with the ConstraintLayout root kept privately for getRoot. Callers use
 * either inflate overload or call bind on an existing view. Every path ends in bind, which
 * resolves the children one by one and throws on the first absent id, so an instance never holds a
 * null view.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class MinePayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMinePay;

  /**
   * Typed as a plain View, so a view of any class with the cl_mine_pay_bg id satisfies the lookup.
   */
  @NonNull
  public final View clMinePayBg;

  @NonNull
  public final EditText etPay;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final ImageView ivPayAlipay;

  @NonNull
  public final ImageView ivPayWechatpay;

  /**
   * Held as a ConstraintLayout although its id is ll_pay_money. The lookup result is cast to this
   * type, so the view in the layout must be one or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llPayMoney;

  @NonNull
  public final TextView moneySign;

  @NonNull
  public final RecyclerView payRecyclerView;

  @NonNull
  public final ConstraintLayout rel1;

  @NonNull
  public final TextView withdrawTitle;

  /**
   * Only bind calls this, after all lookups succeed. The arguments arrive in the same order the
   * ids are checked.
   */
  private MinePayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMinePay, @NonNull View clMinePayBg, @NonNull EditText etPay,
      @NonNull FragmentTitleView fragmentTitle, @NonNull ImageView ivPayAlipay,
      @NonNull ImageView ivPayWechatpay, @NonNull ConstraintLayout llPayMoney,
      @NonNull TextView moneySign, @NonNull RecyclerView payRecyclerView,
      @NonNull ConstraintLayout rel1, @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.clMinePay = clMinePay;
    this.clMinePayBg = clMinePayBg;
    this.etPay = etPay;
    this.fragmentTitle = fragmentTitle;
    this.ivPayAlipay = ivPayAlipay;
    this.ivPayWechatpay = ivPayWechatpay;
    this.llPayMoney = llPayMoney;
    this.moneySign = moneySign;
    this.payRecyclerView = payRecyclerView;
    this.rel1 = rel1;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is left to the explicit addView, so bind sees
    // the same root whatever attachToParent is.
    View root = inflater.inflate(R.layout.mine_pay_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePayViewBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw, and id is reassigned before every
    // lookup so it names the missing view. Example: if only et_pay is absent, cl_mine_pay and
    // cl_mine_pay_bg pass, id becomes R.id.et_pay, the null check breaks, and the message ends
    // with the resource name for et_pay.
    missingId: {
      id = R.id.cl_mine_pay;
      ConstraintLayout clMinePay = ViewBindings.findChildViewById(rootView, id);
      if (clMinePay == null) {
        break missingId;
      }

      id = R.id.cl_mine_pay_bg;
      View clMinePayBg = ViewBindings.findChildViewById(rootView, id);
      if (clMinePayBg == null) {
        break missingId;
      }

      id = R.id.et_pay;
      EditText etPay = ViewBindings.findChildViewById(rootView, id);
      if (etPay == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.iv_pay_alipay;
      ImageView ivPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAlipay == null) {
        break missingId;
      }

      id = R.id.iv_pay_wechatpay;
      ImageView ivPayWechatpay = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWechatpay == null) {
        break missingId;
      }

      id = R.id.ll_pay_money;
      ConstraintLayout llPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (llPayMoney == null) {
        break missingId;
      }

      id = R.id.moneySign;
      TextView moneySign = ViewBindings.findChildViewById(rootView, id);
      if (moneySign == null) {
        break missingId;
      }

      id = R.id.pay_recyclerView;
      // bind only locates the RecyclerView and sets nothing on it.
      RecyclerView payRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payRecyclerView == null) {
        break missingId;
      }

      id = R.id.rel1;
      ConstraintLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.withdrawTitle;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new MinePayViewBinding((ConstraintLayout) rootView, clMinePay, clMinePayBg, etPay,
          fragmentTitle, ivPayAlipay, ivPayWechatpay, llPayMoney, moneySign, payRecyclerView, rel1,
          withdrawTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
