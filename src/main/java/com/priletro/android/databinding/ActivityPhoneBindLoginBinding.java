/*
 * Binds the views of the activity_phone_bind_login layout to typed fields so callers reach them
 * without their own id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order and either
 * returns a filled binding or throws an exception naming the first id it could not find. Instances
 * come only from bind, and no field is reassigned after the constructor runs, so the binding is a
 * fixed snapshot of the views found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.textView.SubmitTextView;

public final class ActivityPhoneBindLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out by getRoot so the ViewBinding contract
   * returns the concrete ConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down holds the child that bind found under the matching R.id; the
   * constructor is the only place any of them is set.
   */
  @NonNull
  public final TextView cancel;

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
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final WebView webView;

  /**
   * Private so that bind is the only route to an instance, which means each view argument reaching
   * here has already passed a null check.
   */
  private ActivityPhoneBindLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2,
      @NonNull TextView countryNO, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull ImageView selectBtn, @NonNull TextView send, @NonNull SubmitTextView submit,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView title, @NonNull View view1, @NonNull View view2,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.con1 = con1;
    this.con2 = con2;
    this.countryNO = countryNO;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.selectBtn = selectBtn;
    this.send = send;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title = title;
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
  public static ActivityPhoneBindLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes have no
    // parent to build LayoutParams from until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attachment is
    // forced off here and done by hand below, so bind receives the root view itself in both cases.
    View root = inflater.inflate(R.layout.activity_phone_bind_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBindLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before the lookup and breaks out on null, so the code after
    // the block reports whichever id was current. Example: if cancel and con1 are found but con2
    // is not, id still equals R.id.con2 and the message names that resource.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ActivityPhoneBindLoginBinding((ConstraintLayout) rootView, cancel, con1, con2,
          countryNO, edit1, edit2, selectBtn, send, submit, text1, text2, text3, text4, title,
          view1, view2, webView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
