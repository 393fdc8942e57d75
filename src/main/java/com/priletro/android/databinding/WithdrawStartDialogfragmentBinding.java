/*
 * Binds the views of the withdraw_start_dialogfragment layout to typed final fields, so callers
 * reach them without repeated id lookups. Callers get an instance from inflate, which inflates the
 * layout and then delegates to bind, or from bind directly on a root that is already inflated.
 * bind looks up thirty child ids in a fixed order and constructs the object only once every one is
 * found, so every public field is non-null for the object's whole life. The first id that cannot
 * be found stops the process and is reported by resource name in a NullPointerException.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.textView.SubmitTextView;

public final class WithdrawStartDialogfragmentBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and handed out only through getRoot; the public
   * fields below are all descendants of it found by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etWithdraw;

  @NonNull
  public final TextView hideAll;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneySign;

  @NonNull
  public final ConstraintLayout rel1;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final ImageView taxInfoImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAlipayWeibangding;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankWeibangding;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatWeibangding;

  @NonNull
  public final TextView tvWithdrawCharge;

  @NonNull
  public final TextView withdrawTitle;

  @NonNull
  public final LinearLayout withdrawTypeLin;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match bind's
   * return statement, because many arguments share the type TextView and a swap would compile but
   * bind the wrong view.
   */
  private WithdrawStartDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allText, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText etWithdraw, @NonNull TextView hideAll, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivBank, @NonNull ImageView ivWechat, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull TextView money,
      @NonNull TextView moneySign, @NonNull ConstraintLayout rel1, @NonNull ScrollView scrollView2,
      @NonNull TextView showAll, @NonNull SubmitTextView submit, @NonNull ImageView taxInfoImage,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull FragmentTitleView titleView, @NonNull TextView tvAlipay,
      @NonNull TextView tvAlipayWeibangding, @NonNull TextView tvBank,
      @NonNull TextView tvBankWeibangding, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatWeibangding, @NonNull TextView tvWithdrawCharge,
      @NonNull TextView withdrawTitle, @NonNull LinearLayout withdrawTypeLin) {
    this.rootView = rootView;
    this.allText = allText;
    this.constraintLayout = constraintLayout;
    this.etWithdraw = etWithdraw;
    this.hideAll = hideAll;
    this.ivAlipay = ivAlipay;
    this.ivBank = ivBank;
    this.ivWechat = ivWechat;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.money = money;
    this.moneySign = moneySign;
    this.rel1 = rel1;
    this.scrollView2 = scrollView2;
    this.showAll = showAll;
    this.submit = submit;
    this.taxInfoImage = taxInfoImage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.titleView = titleView;
    this.tvAlipay = tvAlipay;
    this.tvAlipayWeibangding = tvAlipayWeibangding;
    this.tvBank = tvBank;
    this.tvBankWeibangding = tvBankWeibangding;
    this.tvWechat = tvWechat;
    this.tvWechatWeibangding = tvWechatWeibangding;
    this.tvWithdrawCharge = tvWithdrawCharge;
    this.withdrawTitle = withdrawTitle;
    this.withdrawTypeLin = withdrawTypeLin;
  }

  /**
   * Returns the same view that bind received, narrowed to ConstraintLayout by the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; placing it in a hierarchy is left to the caller.
   */
  @NonNull
  public static WithdrawStartDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawStartDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params from the
    // parent without attaching the view; attaching happens just below instead. If attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.withdraw_start_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checked lookups as a root inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static WithdrawStartDialogfragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out of it, which skips the constructor call and
    // falls through to the throw below with id still holding the failing resource id. Only the
    // first missing view in this order is reported; for example, if both text1 and submit were
    // absent, the message would name submit because it is checked first.
    missingId: {
      id = R.id.all_text;
      // findChildViewById returns null when no view under rootView carries the id. The result type
      // is inferred from the variable, so a view of a different class with this id fails the cast
      // at this assignment rather than returning null.
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_withdraw;
      EditText etWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etWithdraw == null) {
        break missingId;
      }

      id = R.id.hide_all;
      TextView hideAll = ViewBindings.findChildViewById(rootView, id);
      if (hideAll == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneySign;
      TextView moneySign = ViewBindings.findChildViewById(rootView, id);
      if (moneySign == null) {
        break missingId;
      }

      id = R.id.rel1;
      ConstraintLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.show_all;
      TextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.submit;
      // submit must be a SubmitTextView in the layout, not a plain TextView; the inferred cast
      // here enforces that.
      SubmitTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tax_info_image;
      ImageView taxInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoImage == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_alipay_weibangding;
      TextView tvAlipayWeibangding = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayWeibangding == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_weibangding;
      TextView tvBankWeibangding = ViewBindings.findChildViewById(rootView, id);
      if (tvBankWeibangding == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_weibangding;
      TextView tvWechatWeibangding = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatWeibangding == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_charge;
      TextView tvWithdrawCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCharge == null) {
        break missingId;
      }

      id = R.id.withdrawTitle;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      id = R.id.withdrawTypeLin;
      LinearLayout withdrawTypeLin = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTypeLin == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The cast assumes the layout's root element
      // is a ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new WithdrawStartDialogfragmentBinding((ConstraintLayout) rootView, allText,
          constraintLayout, etWithdraw, hideAll, ivAlipay, ivBank, ivWechat, lin1, lin2, lin3,
          money, moneySign, rel1, scrollView2, showAll, submit, taxInfoImage, text1, text2,
          text3, titleView, tvAlipay, tvAlipayWeibangding, tvBank, tvBankWeibangding, tvWechat,
          tvWechatWeibangding, tvWithdrawCharge, withdrawTitle, withdrawTypeLin);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // withdrawTypeLin is reported with a name ending in id/withdrawTypeLin rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers of bind and of both
    // inflate overloads get no checked exception to catch and never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
