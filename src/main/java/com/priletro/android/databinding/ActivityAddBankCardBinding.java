/*
 * Gives typed access to the views of the activity_add_bank_card layout. These are four
 * ConstraintLayout containers, four EditText fields with their TextViews, and a submit view,
 * title, overlay and chat notification view. Either inflate overload inflates the layout and
 * passes its root to bind, which callers may also call on a view they already have. bind resolves
 * all seventeen children by ID in a fixed order and builds the binding only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.TitleView1;
import com.priletro.android.widget.overlayView.OverlayView;
import com.priletro.android.widget.textView.SubmitTextView;

/**
 * Every child field is final and assigned once in the constructor, so a binding keeps the views
 * found at bind time.
 */
public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView text44;

  @NonNull
  public final TitleView1 titleView;

  /**
   * Parameters come in the same order in which bind passes its lookups. Adding a view means
   * updating the field, this parameter list, the assignment and the lookup in bind together.
   */
  private ActivityAddBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView chatNotificationView, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con2, @NonNull ConstraintLayout con3,
      @NonNull ConstraintLayout con4, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull EditText edit4, @NonNull OverlayView overlayView,
      @NonNull SubmitTextView submit, @NonNull TextView text1, @NonNull TextView text11,
      @NonNull TextView text22, @NonNull TextView text33, @NonNull TextView text44,
      @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.chatNotificationView = chatNotificationView;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.overlayView = overlayView;
    this.submit = submit;
    this.text1 = text1;
    this.text11 = text11;
    this.text22 = text22;
    this.text33 = text33;
    this.text44 = text44;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root, which bind needs.
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so that, after a break, it still names the view that
    // was not found.
    int id;
    // Each of the seventeen lookups breaks out on null, so checking stops at the first missing
    // view. For example, if edit3 is absent, the four containers and edit1 and edit2 were found,
    // the remaining views are not searched, and the message names edit3.
    missingId: {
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

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // submit is looked up as a SubmitTextView, so the view with this ID in the layout must be
      // that type.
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

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text33;
      TextView text33 = ViewBindings.findChildViewById(rootView, id);
      if (text33 == null) {
        break missingId;
      }

      id = R.id.text44;
      TextView text44 = ViewBindings.findChildViewById(rootView, id);
      if (text44 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Because most parameters share a
      // type, a swapped pair would still compile but bind the wrong views. The cast assumes the
      // layout root is a ConstraintLayout.
      return new ActivityAddBankCardBinding((ConstraintLayout) rootView, chatNotificationView, con1,
          con2, con3, con4, edit1, edit2, edit3, edit4, overlayView, submit, text1, text11, text22,
          text33, text44, titleView);
    }
    // This is reached only through a break, and it turns the numeric id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
