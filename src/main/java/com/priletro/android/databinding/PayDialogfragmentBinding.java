/*
 * Inflates or wraps the pay_dialogfragment layout and exposes nine of its child views as typed
 * final fields beside its ConstraintLayout root. Callers either use inflate, which builds the view
 * tree and hands it to bind, or call bind directly on a tree that already exists. bind resolves
 * every required child by id before it constructs anything, so an instance never holds a null
 * view. The fields are set once and refer into the same tree that getRoot returns.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class PayDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPay;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final ImageView ivPayAlipay;

  @NonNull
  public final AppCompatImageView ivPayWechatpay;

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

  private PayDialogfragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPay,
      @NonNull FragmentTitleView fragmentTitle, @NonNull ImageView ivPayAlipay,
      @NonNull AppCompatImageView ivPayWechatpay, @NonNull ConstraintLayout llPayMoney,
      @NonNull TextView moneySign, @NonNull RecyclerView payRecyclerView,
      @NonNull ConstraintLayout rel1, @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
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
  public static PayDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent only supplies
    // layout parameters, and attaching is done by hand below, so inflate returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.pay_dialogfragment, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // a parent is required whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogfragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and the first null breaks out of this labelled
    // block, so the code after it reports the first missing view in this order. Example: if et_pay
    // is found but fragmentTitle is not, id still holds R.id.fragmentTitle at the throw.
    missingId: {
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
      AppCompatImageView ivPayWechatpay = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new PayDialogfragmentBinding((ConstraintLayout) rootView, etPay, fragmentTitle,
          ivPayAlipay, ivPayWechatpay, llPayMoney, moneySign, payRecyclerView, rel1, withdrawTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
