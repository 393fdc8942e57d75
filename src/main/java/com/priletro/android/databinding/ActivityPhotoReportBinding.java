/*
 * Binds the views of the activity_photo_report layout to typed fields, with the same flow as the
 * other bindings. inflate builds the tree from that layout and passes the root to bind. bind
 * resolves ten required children in a fixed order, from chat_notification_view through titleView.
 * If all are found it builds the binding; otherwise it throws with the name of the first id it
 * could not find. Several fields are custom widget types, so the layout must declare those exact
 * classes under these ids for the lookups to return usable objects.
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

public final class ActivityPhotoReportBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as ConstraintLayout because bind casts the layout's
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is assigned once, in the constructor, from a lookup in bind that
   * returned non-null.
   */
  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final TextView edit1NO;

  @NonNull
  public final TextView imageTitleText;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final TitleView1 titleView;

  /**
   * Only bind calls this, after all ten lookups succeed, so no argument here is null.
   */
  private ActivityPhotoReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView chatNotificationView, @NonNull ConstraintLayout con4,
      @NonNull EditText edit1, @NonNull TextView edit1NO, @NonNull TextView imageTitleText,
      @NonNull OverlayView overlayView, @NonNull RecyclerView recyclerView,
      @NonNull TextView reportText, @NonNull SubmitTextView submit, @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.chatNotificationView = chatNotificationView;
    this.con4 = con4;
    this.edit1 = edit1;
    this.edit1NO = edit1NO;
    this.imageTitleText = imageTitleText;
    this.overlayView = overlayView;
    this.recyclerView = recyclerView;
    this.reportText = reportText;
    this.submit = submit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root always reaches bind detached; the parent, if any,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_photo_report, parent, false);
    // Passing true with a null parent throws at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label marks the failure path: any null lookup breaks out with id still set to that
    // lookup's id. Example: if every view up to overlayView is found but recyclerView is missing,
    // id holds R.id.recyclerView and the exception names it.
    missingId: {
      // The resource id is chat_notification_view while the field is chatNotificationView; the
      // lookup uses only the id, so a change to the id in the layout must also be made here.
      id = R.id.chat_notification_view;
      ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationView == null) {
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

      id = R.id.titleView;
      TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityPhotoReportBinding((ConstraintLayout) rootView, chatNotificationView, con4,
          edit1, edit1NO, imageTitleText, overlayView, recyclerView, reportText, submit,
          titleView);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
