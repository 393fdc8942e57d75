/*
 * Wraps the views of the feedback_fragment layout in typed fields. The inflate methods create the
 * layout and pass its root to bind; bind can also be called directly on an existing root. bind
 * resolves each required child by id in a fixed order and constructs the binding only when all of
 * them are present. Otherwise it throws, naming the first id that was not found. After that, the
 * binding just holds the references, and getRoot returns the root.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.TitleView1;
import com.priletro.android.widget.overlayView.OverlayView;
import com.priletro.android.widget.textView.SubmitTextView;

public final class FeedbackFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, typed ConstraintLayout to match the cast in bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are assigned once, from lookups that bind has already checked for null, so
   * callers can use them directly.
   */
  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final TextView contactWayText;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final TextView edit1NO;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final TitleView1 fragmentTitle;

  @NonNull
  public final TextView imageTitleText;

  @NonNull
  public final TextView opinionType;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final TextView reasonText1;

  @NonNull
  public final TextView reasonText2;

  @NonNull
  public final TextView reasonText3;

  @NonNull
  public final TextView reasonText4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final ConstraintLayout superCon;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so a binding exists only after bind has found all twenty-two child views. The
   * constructor performs no further checks.
   */
  private FeedbackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView chatNotificationView, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con2, @NonNull ConstraintLayout con4,
      @NonNull TextView contactWayText, @NonNull EditText edit1, @NonNull TextView edit1NO,
      @NonNull EditText edit2, @NonNull TitleView1 fragmentTitle, @NonNull TextView imageTitleText,
      @NonNull TextView opinionType, @NonNull OverlayView overlayView,
      @NonNull TextView reasonText1, @NonNull TextView reasonText2, @NonNull TextView reasonText3,
      @NonNull TextView reasonText4, @NonNull RecyclerView recyclerView,
      @NonNull TextView reportText, @NonNull SubmitTextView submit,
      @NonNull ConstraintLayout superCon, @NonNull TextView version,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.chatNotificationView = chatNotificationView;
    this.con1 = con1;
    this.con2 = con2;
    this.con4 = con4;
    this.contactWayText = contactWayText;
    this.edit1 = edit1;
    this.edit1NO = edit1NO;
    this.edit2 = edit2;
    this.fragmentTitle = fragmentTitle;
    this.imageTitleText = imageTitleText;
    this.opinionType = opinionType;
    this.overlayView = overlayView;
    this.reasonText1 = reasonText1;
    this.reasonText2 = reasonText2;
    this.reasonText3 = reasonText3;
    this.reasonText4 = reasonText4;
    this.recyclerView = recyclerView;
    this.reportText = reportText;
    this.submit = submit;
    this.superCon = superCon;
    this.version = version;
    this.versionText = versionText;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root with no parent layout params, by delegating with a null parent and
   * attachToParent false.
   */
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than parent, which bind relies on. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    // Attaching separately, after inflation, places the root in parent only on request, without
    // changing which view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every required id. A root of another type that
   * passes all the lookups throws ClassCastException at the final cast.
   */
  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The checks stop at the first missing view. If both con1 and submit are absent, for
      // example, only con1 is reported and submit is never looked up.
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

      id = R.id.con4;
      ConstraintLayout con4 = ViewBindings.findChildViewById(rootView, id);
      if (con4 == null) {
        break missingId;
      }

      id = R.id.contactWayText;
      TextView contactWayText = ViewBindings.findChildViewById(rootView, id);
      if (contactWayText == null) {
        break missingId;
      }

      id = R.id.edit1;
      // findChildViewById is generic, so the result is cast to EditText on assignment. A view with
      // this id but another type throws ClassCastException here, not the missing-view error.
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit1NO;
      TextView edit1NO = ViewBindings.findChildViewById(rootView, id);
      if (edit1NO == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      TitleView1 fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.imageTitleText;
      TextView imageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleText == null) {
        break missingId;
      }

      id = R.id.opinionType;
      TextView opinionType = ViewBindings.findChildViewById(rootView, id);
      if (opinionType == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.reasonText1;
      TextView reasonText1 = ViewBindings.findChildViewById(rootView, id);
      if (reasonText1 == null) {
        break missingId;
      }

      id = R.id.reasonText2;
      TextView reasonText2 = ViewBindings.findChildViewById(rootView, id);
      if (reasonText2 == null) {
        break missingId;
      }

      id = R.id.reasonText3;
      TextView reasonText3 = ViewBindings.findChildViewById(rootView, id);
      if (reasonText3 == null) {
        break missingId;
      }

      id = R.id.reasonText4;
      TextView reasonText4 = ViewBindings.findChildViewById(rootView, id);
      if (reasonText4 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reportText;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.submit;
      SubmitTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.superCon;
      ConstraintLayout superCon = ViewBindings.findChildViewById(rootView, id);
      if (superCon == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null. Only then is rootView cast to
      // ConstraintLayout.
      return new FeedbackFragmentBinding((ConstraintLayout) rootView, chatNotificationView, con1,
          con2, con4, contactWayText, edit1, edit1NO, edit2, fragmentTitle, imageTitleText,
          opinionType, overlayView, reasonText1, reasonText2, reasonText3, reasonText4, recyclerView,
          reportText, submit, superCon, version, versionText);
    }
    // The numeric id is resolved to its "package:id/name" form for the message. For example, a
    // missing submit view reports "Missing required view with ID:
    // com.priletro.android:id/submit".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and the message names one id even when several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
