/*
 * Binds the mobile_login_fragment layout: eleven required child views, including two EditTexts, a
 * WebView and project-specific title and submit widgets, plus the ConstraintLayout root. inflate
 * creates the view tree and hands it to bind, and bind may also be called directly on a tree
 * inflated elsewhere. bind checks each id in the order the fields are declared and throws on the
 * first missing one, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.textView.SubmitTextView;

public final class MobileLoginFragmentBinding implements ViewBinding {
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
  public final TextView send;

  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final FragmentTitleView titleView;

  /**
   * view1 and view2 are bound as plain Views, so their ids may sit on any view class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Found like any other child; bind does not configure it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private. The only caller is bind, once all eleven lookups have returned non-null views.
   */
  private MobileLoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con2, @NonNull ConstraintLayout conPhone,
      @NonNull TextView countryNO, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull TextView send, @NonNull SubmitTextView submit, @NonNull FragmentTitleView titleView,
      @NonNull View view1, @NonNull View view2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.con2 = con2;
    this.conPhone = conPhone;
    this.countryNO = countryNO;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.send = send;
    this.submit = submit;
    this.titleView = titleView;
    this.view1 = view1;
    this.view2 = view2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false, and attaching happens
    // on the next line when asked for.
    View root = inflater.inflate(R.layout.mobile_login_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when this branch runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileLoginFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Control leaves this labeled block either by returning the binding or by a break. After a
    // break, id still holds the id of the lookup that failed: if con2 and con_phone are found but
    // countryNO is not, the exception names countryNO.
    missingId: {
      id = R.id.con2;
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

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.submit;
      // The declared type must match the view in the layout. A view with the submit id but of
      // another class fails with ClassCastException, not with the missing-view message.
      SubmitTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      // The root itself is cast here, so a non-ConstraintLayout root fails only after all children
      // were found.
      return new MobileLoginFragmentBinding((ConstraintLayout) rootView, con2, conPhone, countryNO,
          edit1, edit2, send, submit, titleView, view1, view2, webView);
    }
    // Only reached after a break; getResourceName gives the failed id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
