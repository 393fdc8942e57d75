/*
 * Binds the auth_custom_login layout to seven typed fields: five AppCompatImageViews and two
 * AppCompatTextViews found by ID under the root. Both inflate overloads inflate the layout
 * detached, attach it only when asked, and delegate to bind. bind resolves the views in a fixed
 * order, then builds the binding or throws naming the first absent ID. The fields are final and
 * set once by the private constructor.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class AuthCustomLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLoginQq;

  @NonNull
  public final AppCompatImageView ivLoginWechat;

  @NonNull
  public final AppCompatImageView ivLoginWeibo;

  @NonNull
  public final AppCompatImageView tvAuthCancel;

  @NonNull
  public final AppCompatTextView tvAuthOther;

  @NonNull
  public final AppCompatTextView tvFastLogin;

  private AuthCustomLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivLoginQq,
      @NonNull AppCompatImageView ivLoginWechat, @NonNull AppCompatImageView ivLoginWeibo,
      @NonNull AppCompatImageView tvAuthCancel, @NonNull AppCompatTextView tvAuthOther,
      @NonNull AppCompatTextView tvFastLogin) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.ivLoginWeibo = ivLoginWeibo;
    this.tvAuthCancel = tvAuthCancel;
    this.tvAuthOther = tvAuthOther;
    this.tvFastLogin = tvFastLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCustomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCustomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and false keeps the inflater from attaching.
    // The explicit addView attaches instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_custom_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCustomLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before every lookup, so after a break it names the view that was not found. The
    // order below picks which ID is reported when several are absent.
    missingId: {
      id = R.id.iv_icon;
      // The search covers the root's children and their descendants. A match of another class
      // throws ClassCastException on assignment instead of being treated as missing.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      AppCompatImageView ivLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      AppCompatImageView ivLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.iv_login_weibo;
      AppCompatImageView ivLoginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeibo == null) {
        break missingId;
      }

      id = R.id.tv_auth_cancel;
      AppCompatImageView tvAuthCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCancel == null) {
        break missingId;
      }

      id = R.id.tv_auth_other;
      AppCompatTextView tvAuthOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthOther == null) {
        break missingId;
      }

      id = R.id.tv_fast_login;
      AppCompatTextView tvFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFastLogin == null) {
        break missingId;
      }

      // The four login-related image views share one type, so swapping any two arguments still
      // compiles but wires the wrong views. The root cast throws if the root is not a
      // ConstraintLayout.
      return new AuthCustomLoginBinding((ConstraintLayout) rootView, ivIcon, ivLoginQq,
          ivLoginWechat, ivLoginWeibo, tvAuthCancel, tvAuthOther, tvFastLogin);
    }
    // Example: if iv_icon and iv_login_qq are found but iv_login_wechat is not, the message ends
    // with iv_login_wechat's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
