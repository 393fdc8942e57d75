/*
 * Wraps the new_mobile_login_fragment layout, which has a ConstraintLayout root and 21 views below
 * it, among them two text inputs, several image and text views, a title view and a WebView, and
 * exposes each as a final field. Each inflate overload inflates the layout and hands the root to
 * bind. bind looks up the 21 ids one by one in a fixed order, and only when every lookup succeeds
 * does it call the private constructor. Otherwise bind throws with the resource name of the first
 * id it could not find, so callers never receive a binding with a null field.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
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
import com.priletro.android.widget.textView.SubmitTextView;

public final class NewMobileLoginFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it with
   * the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout conPhone;

  @NonNull
  public final TextView countryNO;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLoginQq;

  @NonNull
  public final AppCompatImageView ivLoginWechat;

  @NonNull
  public final AppCompatImageView ivLoginWeibo;

  @NonNull
  public final AppCompatImageView selectBtn;

  @NonNull
  public final TextView send;

  /**
   * Looked up as SubmitTextView, so the layout must declare that class or a subclass under submit,
   * or the inferred cast in bind throws ClassCastException.
   */
  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final AppCompatTextView tvFastLogin;

  /**
   * Plain View type, so any class of view under view1 is accepted; only its presence is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final WebView webView;

  private NewMobileLoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con2, @NonNull ConstraintLayout conPhone,
      @NonNull TextView countryNO, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivLoginQq,
      @NonNull AppCompatImageView ivLoginWechat, @NonNull AppCompatImageView ivLoginWeibo,
      @NonNull AppCompatImageView selectBtn, @NonNull TextView send,
      @NonNull SubmitTextView submit, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull FragmentTitleView titleView,
      @NonNull AppCompatTextView tvFastLogin, @NonNull View view1, @NonNull View view2,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.con2 = con2;
    this.conPhone = conPhone;
    this.countryNO = countryNO;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.ivIcon = ivIcon;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.ivLoginWeibo = ivLoginWeibo;
    this.selectBtn = selectBtn;
    this.send = send;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.titleView = titleView;
    this.tvFastLogin = tvFastLogin;
    this.view1 = view1;
    this.view2 = view2;
    this.webView = webView;
  }

  /**
   * The ConstraintLayout return type narrows the ViewBinding method's View, so callers can use
   * constraint-specific calls on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMobileLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMobileLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the return value is the fragment's own root,
    // which bind needs; when attaching is requested, it happens through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.new_mobile_login_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMobileLoginFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // Setting id before each lookup lets the code after this block report exactly which view was
    // absent; for example, if con2 through edit1 are found but edit2 is not, the fifth check
    // breaks with id equal to R.id.edit2, and no later id is looked up.
    missingId: {
      id = R.id.con2;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant has the
      // id; a match of the wrong class fails by ClassCastException at this assignment instead of
      // taking the break.
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.con_phone;
      ConstraintLayout conPhone = ViewBindings.findChildViewById(rootView, id);
      if (conPhone == null) {
        break missingId;
      }

      id = R.id.countryNO;
      TextView countryNO = ViewBindings.findChildViewById(rootView, id);
      if (countryNO == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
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

      id = R.id.selectBtn;
      AppCompatImageView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.submit;
      SubmitTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_fast_login;
      AppCompatTextView tvFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFastLogin == null) {
        break missingId;
      }

      id = R.id.view1;
      // With View as the target type the inferred cast cannot fail, so for view1 and view2 only a
      // missing id can stop bind.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all 21 checks passed; a root that is not a ConstraintLayout still
      // throws ClassCastException at this cast.
      return new NewMobileLoginFragmentBinding((ConstraintLayout) rootView, con2, conPhone,
          countryNO, edit1, edit2, ivIcon, ivLoginQq, ivLoginWechat, ivLoginWeibo, selectBtn, send,
          submit, text1, text2, text3, text4, titleView, tvFastLogin, view1, view2, webView);
    }
    // Resolves the id to its package:type/entry name so the message names the missing view, for
    // example ending in :id/edit2 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
