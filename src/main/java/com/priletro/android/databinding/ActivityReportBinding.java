/*
 * Binds the activity_report layout: a ConstraintLayout root and thirty required children, among
 * them twelve reasonText views, four con containers, an EditText with a neighbouring TextView, a
 * RecyclerView and a SubmitTextView. Both inflate overloads load the layout and delegate to bind.
 * bind resolves the children by id one after another and either constructs the binding with all of
 * them or throws on the first absent id. The binding only holds references, so setting texts,
 * reading the EditText or giving the RecyclerView an adapter is done by callers through these
 * fields.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.TitleView1;
import com.priletro.android.widget.overlayView.OverlayView;
import com.priletro.android.widget.textView.SubmitTextView;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * The inflated root, handed out by getRoot; it is the view to attach when the binding drives an
   * activity's content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  /**
   * The only editable view in the binding, typed as EditText so callers can read and change its
   * text without casting.
   */
  @NonNull
  public final EditText edit1;

  @NonNull
  public final TextView edit1NO;

  @NonNull
  public final TextView imageTitleText;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final TextView reasonText1;

  @NonNull
  public final TextView reasonText10;

  @NonNull
  public final TextView reasonText11;

  /**
   * The only reason field typed as AppCompatTextView; the other eleven are TextView, and the
   * lookup in bind uses this narrower type.
   */
  @NonNull
  public final AppCompatTextView reasonText12;

  @NonNull
  public final TextView reasonText2;

  @NonNull
  public final TextView reasonText3;

  @NonNull
  public final TextView reasonText4;

  @NonNull
  public final TextView reasonText5;

  @NonNull
  public final TextView reasonText6;

  @NonNull
  public final TextView reasonText7;

  @NonNull
  public final TextView reasonText8;

  @NonNull
  public final TextView reasonText9;

  /**
   * Only the view is bound here; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportReason;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TitleView1 titleView;

  /**
   * The parameter order follows the lookup order in bind, where reasonText10 to reasonText12 come
   * right after reasonText1 and before reasonText2. Most parameters share the TextView type, so
   * two swapped arguments at the call site would still compile and silently store the wrong views
   * in the fields.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView chatNotificationView, @NonNull ConstraintLayout clOther,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2, @NonNull ConstraintLayout con3,
      @NonNull ConstraintLayout con4, @NonNull EditText edit1, @NonNull TextView edit1NO,
      @NonNull TextView imageTitleText, @NonNull OverlayView overlayView,
      @NonNull TextView reasonText1, @NonNull TextView reasonText10, @NonNull TextView reasonText11,
      @NonNull AppCompatTextView reasonText12, @NonNull TextView reasonText2,
      @NonNull TextView reasonText3, @NonNull TextView reasonText4, @NonNull TextView reasonText5,
      @NonNull TextView reasonText6, @NonNull TextView reasonText7, @NonNull TextView reasonText8,
      @NonNull TextView reasonText9, @NonNull RecyclerView recyclerView,
      @NonNull TextView reportReason, @NonNull TextView reportText, @NonNull SubmitTextView submit,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.chatNotificationView = chatNotificationView;
    this.clOther = clOther;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.edit1 = edit1;
    this.edit1NO = edit1NO;
    this.imageTitleText = imageTitleText;
    this.overlayView = overlayView;
    this.reasonText1 = reasonText1;
    this.reasonText10 = reasonText10;
    this.reasonText11 = reasonText11;
    this.reasonText12 = reasonText12;
    this.reasonText2 = reasonText2;
    this.reasonText3 = reasonText3;
    this.reasonText4 = reasonText4;
    this.reasonText5 = reasonText5;
    this.reasonText6 = reasonText6;
    this.reasonText7 = reasonText7;
    this.reasonText8 = reasonText8;
    this.reasonText9 = reasonText9;
    this.recyclerView = recyclerView;
    this.reportReason = reportReason;
    this.reportText = reportText;
    this.submit = submit;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titleView = titleView;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root is neither attached nor given
   * parent-based layout params.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // The caller must supply a non-null parent when asking to attach, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root that contains all thirty ids. The first absent id aborts the
   * binding, and a root of another type fails the cast after the lookups.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The lookup order is by name as text, so reasonText10 is checked before reasonText2; if both
    // are missing, the error names reasonText10 because the first failure ends the block.
    missingId: {
      id = R.id.chat_notification_view;
      ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationView == null) {
        break missingId;
      }

      id = R.id.cl_other;
      ConstraintLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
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

      id = R.id.con3;
      ConstraintLayout con3 = ViewBindings.findChildViewById(rootView, id);
      if (con3 == null) {
        break missingId;
      }

      id = R.id.con4;
      ConstraintLayout con4 = ViewBindings.findChildViewById(rootView, id);
      if (con4 == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit1NO;
      TextView edit1NO = ViewBindings.findChildViewById(rootView, id);
      if (edit1NO == null) {
        break missingId;
      }

      id = R.id.imageTitleText;
      TextView imageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleText == null) {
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

      id = R.id.reasonText10;
      TextView reasonText10 = ViewBindings.findChildViewById(rootView, id);
      if (reasonText10 == null) {
        break missingId;
      }

      id = R.id.reasonText11;
      TextView reasonText11 = ViewBindings.findChildViewById(rootView, id);
      if (reasonText11 == null) {
        break missingId;
      }

      // The variable's type narrows the lookup result, so a plain TextView under this id would
      // throw ClassCastException here rather than a missing-view error.
      id = R.id.reasonText12;
      AppCompatTextView reasonText12 = ViewBindings.findChildViewById(rootView, id);
      if (reasonText12 == null) {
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

      id = R.id.reasonText5;
      TextView reasonText5 = ViewBindings.findChildViewById(rootView, id);
      if (reasonText5 == null) {
        break missingId;
      }

      id = R.id.reasonText6;
      TextView reasonText6 = ViewBindings.findChildViewById(rootView, id);
      if (reasonText6 == null) {
        break missingId;
      }

      id = R.id.reasonText7;
      TextView reasonText7 = ViewBindings.findChildViewById(rootView, id);
      if (reasonText7 == null) {
        break missingId;
      }

      id = R.id.reasonText8;
      TextView reasonText8 = ViewBindings.findChildViewById(rootView, id);
      if (reasonText8 == null) {
        break missingId;
      }

      id = R.id.reasonText9;
      TextView reasonText9 = ViewBindings.findChildViewById(rootView, id);
      if (reasonText9 == null) {
        break missingId;
      }

      // A missing list view aborts the binding just like any text view; no child is treated as
      // optional.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_reason;
      TextView reportReason = ViewBindings.findChildViewById(rootView, id);
      if (reportReason == null) {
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

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all thirty lookups have succeeded, and the arguments are listed in
      // exactly the constructor's order.
      return new ActivityReportBinding((ConstraintLayout) rootView, chatNotificationView, clOther,
          con1, con2, con3, con4, edit1, edit1NO, imageTitleText, overlayView, reasonText1,
          reasonText10, reasonText11, reasonText12, reasonText2, reasonText3, reasonText4,
          reasonText5, reasonText6, reasonText7, reasonText8, reasonText9, recyclerView,
          reportReason, reportText, submit, textView5, textView6, textView7, titleView);
    }
    // Because id was updated before each lookup, it holds the id that failed, and getResourceName
    // turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
