/*
 * Wraps the views of the bind_mobile_fragment layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind finds every required child by id in a fixed order and
 * passes all nineteen views, root included, to the private constructor. If any child is absent,
 * bind throws before an instance exists, so a constructed binding holds a non-null reference in
 * every field, and none of them change afterwards.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.TitleView1;
import com.priletro.android.widget.overlayView.OverlayView;
import com.priletro.android.widget.textView.SubmitTextView;

public final class BindMobileFragmentBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final TextView countryNO;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final ImageView selectBtn;

  @NonNull
  public final TextView send;

  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TitleView1 titleView;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BindMobileFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ChatNotificationView chatNotificationView, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con2, @NonNull TextView countryNO, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull OverlayView overlayView, @NonNull ImageView selectBtn,
      @NonNull TextView send, @NonNull SubmitTextView submit, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TitleView1 titleView, @NonNull AppCompatTextView tvMobile,
      @NonNull View view1, @NonNull View view2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.chatNotificationView = chatNotificationView;
    this.con1 = con1;
    this.con2 = con2;
    this.countryNO = countryNO;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.overlayView = overlayView;
    this.selectBtn = selectBtn;
    this.send = send;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.titleView = titleView;
    this.tvMobile = tvMobile;
    this.view1 = view1;
    this.view2 = view2;
    this.webView = webView;
  }

  /**
   * Returns the layout root that a fragment or container attaches; every public field is found
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against, and the
   * caller must add the returned root itself.
   */
  @NonNull
  public static BindMobileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindMobileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent, while parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.bind_mobile_fragment, parent, false);
    if (attachToParent) {
      // The root is added as parent's last child before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindMobileFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still names the view that was
    // missing.
    int id;
    // A break from this labeled block skips the return and falls to the exception below, so the
    // first missing view stops the search and later ones are never looked up.
    missingId: {
      id = R.id.arrow;
      // findChildViewById returns null when nothing below rootView has the id; a match of the
      // wrong type fails this assignment with ClassCastException.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.chat_notification_view;
      ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationView == null) {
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

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      ImageView selectBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.titleView;
      TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.view1;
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

      // Assumes the layout's top element is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new BindMobileFragmentBinding((ConstraintLayout) rootView, arrow,
          chatNotificationView, con1, con2, countryNO, edit1, edit2, overlayView, selectBtn, send,
          submit, text1, text2, titleView, tvMobile, view1, view2, webView);
    }
    // Example: if edit1 were absent, the search stops there, id still holds R.id.edit1, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
