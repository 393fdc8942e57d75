/*
 * Binds sync_wechat_info_fragment: a ConstraintLayout root with ten required children. The
 * children are three ConstraintLayout containers (clQqLogin, clWechatLogin, clWeiboLogin), three
 * AppCompatImageView fields (ivQqLogin, ivWechatLogin, ivWeiboLogin), an ImageView img1, two text
 * views (overlook and submit) and a FragmentTitleView. Inflation goes through inflate, which hands
 * the root to bind. bind checks every child in order and only then calls the private constructor,
 * so no field of a finished binding is null.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class SyncWechatInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three cl fields share the root's type but are separate children found by their own IDs;
   * none of them is rootView.
   */
  @NonNull
  public final ConstraintLayout clQqLogin;

  @NonNull
  public final ConstraintLayout clWechatLogin;

  @NonNull
  public final ConstraintLayout clWeiboLogin;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final AppCompatImageView ivQqLogin;

  @NonNull
  public final AppCompatImageView ivWechatLogin;

  @NonNull
  public final AppCompatImageView ivWeiboLogin;

  @NonNull
  public final TextView overlook;

  /**
   * submit is an AppCompatTextView while overlook is a plain TextView, so AppCompat-specific
   * methods are available only through submit.
   */
  @NonNull
  public final AppCompatTextView submit;

  /**
   * Only the ID and the FragmentTitleView type of this child are checked here; its own contents
   * are not looked up by this binding.
   */
  @NonNull
  public final FragmentTitleView titleView;

  private SyncWechatInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQqLogin, @NonNull ConstraintLayout clWechatLogin,
      @NonNull ConstraintLayout clWeiboLogin, @NonNull ImageView img1,
      @NonNull AppCompatImageView ivQqLogin, @NonNull AppCompatImageView ivWechatLogin,
      @NonNull AppCompatImageView ivWeiboLogin, @NonNull TextView overlook,
      @NonNull AppCompatTextView submit, @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.clQqLogin = clQqLogin;
    this.clWechatLogin = clWechatLogin;
    this.clWeiboLogin = clWeiboLogin;
    this.img1 = img1;
    this.ivQqLogin = ivQqLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.ivWeiboLogin = ivWeiboLogin;
    this.overlook = overlook;
    this.submit = submit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncWechatInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncWechatInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.sync_wechat_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncWechatInfoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in field order, and the first null breaks out with id set to that child's
    // ID. For example, a layout lacking iv_weibo_login passes the first six lookups and fails on
    // the seventh, and the message names iv_weibo_login.
    missingId: {
      id = R.id.cl_qq_login;
      ConstraintLayout clQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (clQqLogin == null) {
        break missingId;
      }

      id = R.id.cl_wechat_login;
      ConstraintLayout clWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (clWechatLogin == null) {
        break missingId;
      }

      id = R.id.cl_weibo_login;
      ConstraintLayout clWeiboLogin = ViewBindings.findChildViewById(rootView, id);
      if (clWeiboLogin == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.iv_qq_login;
      AppCompatImageView ivQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivQqLogin == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      AppCompatImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.iv_weibo_login;
      AppCompatImageView ivWeiboLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiboLogin == null) {
        break missingId;
      }

      id = R.id.overlook;
      TextView overlook = ViewBindings.findChildViewById(rootView, id);
      if (overlook == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type. The
      // arguments follow the constructor's parameter order, which matches the field order.
      return new SyncWechatInfoFragmentBinding((ConstraintLayout) rootView, clQqLogin,
          clWechatLogin, clWeiboLogin, img1, ivQqLogin, ivWechatLogin, ivWeiboLogin, overlook,
          submit, titleView);
    }
    // getResourceName gives the full resource name, so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
