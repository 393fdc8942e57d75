/*
 * Binds the views of the activity_realname_identify2 layout to typed fields so callers use them
 * without their own id lookups. inflate builds the tree from that layout and passes the root to
 * bind. bind resolves seventeen required children in a fixed order, from agreeBtn1 to titleView.
 * It returns a binding only when all are found; otherwise it throws an exception naming the first
 * missing id. The private constructor and final fields mean a binding, once built, always refers
 * to the same views.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityRealnameIdentify2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a ConstraintLayout; bind casts to that type,
   * so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down is set once, in the constructor, from a lookup in bind that
   * returned non-null.
   */
  @NonNull
  public final ImageView agreeBtn1;

  @NonNull
  public final ImageView agreeBtn2;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final TextView editRealnameText1;

  @NonNull
  public final TextView editRealnameText2;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final TextView identifyText1;

  @NonNull
  public final TextView identifyText2;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TitleView1 titleView;

  /**
   * Only bind calls this constructor, and only after all seventeen lookups succeed, so no argument
   * here is null.
   */
  private ActivityRealnameIdentify2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeBtn1, @NonNull ImageView agreeBtn2,
      @NonNull ChatNotificationView chatNotificationView, @NonNull TextView clear,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull TextView editRealnameText1,
      @NonNull TextView editRealnameText2, @NonNull TextView explainText,
      @NonNull TextView identifyText1, @NonNull TextView identifyText2,
      @NonNull OverlayView overlayView, @NonNull SubmitTextView submit, @NonNull TextView text1,
      @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.agreeBtn1 = agreeBtn1;
    this.agreeBtn2 = agreeBtn2;
    this.chatNotificationView = chatNotificationView;
    this.clear = clear;
    this.con1 = con1;
    this.con2 = con2;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.editRealnameText1 = editRealnameText1;
    this.editRealnameText2 = editRealnameText2;
    this.explainText = explainText;
    this.identifyText1 = identifyText1;
    this.identifyText2 = identifyText2;
    this.overlayView = overlayView;
    this.submit = submit;
    this.text1 = text1;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameIdentify2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameIdentify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; when requested it happens through addView
    // below, so bind receives the root view itself either way.
    View root = inflater.inflate(R.layout.activity_realname_identify2, parent, false);
    // A true attachToParent with a null parent throws at addView, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameIdentify2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the code after the block
    // knows which view was missing. Example: if agreeBtn1 and agreeBtn2 are found but
    // chat_notification_view is not, id holds R.id.chat_notification_view and the exception names
    // that resource.
    missingId: {
      id = R.id.agreeBtn1;
      ImageView agreeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn1 == null) {
        break missingId;
      }

      id = R.id.agreeBtn2;
      ImageView agreeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn2 == null) {
        break missingId;
      }

      // The id chat_notification_view differs in spelling from the field chatNotificationView; the
      // lookup depends only on the id declared in the layout.
      id = R.id.chat_notification_view;
      ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationView == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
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

      id = R.id.editRealnameText1;
      TextView editRealnameText1 = ViewBindings.findChildViewById(rootView, id);
      if (editRealnameText1 == null) {
        break missingId;
      }

      id = R.id.editRealnameText2;
      TextView editRealnameText2 = ViewBindings.findChildViewById(rootView, id);
      if (editRealnameText2 == null) {
        break missingId;
      }

      id = R.id.explainText;
      TextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.identifyText1;
      TextView identifyText1 = ViewBindings.findChildViewById(rootView, id);
      if (identifyText1 == null) {
        break missingId;
      }

      id = R.id.identifyText2;
      TextView identifyText2 = ViewBindings.findChildViewById(rootView, id);
      if (identifyText2 == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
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

      id = R.id.titleView;
      TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityRealnameIdentify2Binding((ConstraintLayout) rootView, agreeBtn1, agreeBtn2,
          chatNotificationView, clear, con1, con2, edit1, edit2, editRealnameText1,
          editRealnameText2, explainText, identifyText1, identifyText2, overlayView, submit, text1,
          titleView);
    }
    // Converts the missing numeric id to its resource name, so the message shows a readable name
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
