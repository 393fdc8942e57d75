/*
 * Wraps the flash_tip_dialogfragment layout, giving typed access to its ConstraintLayout root and
 * to cancel, confirm and content. The inflate overloads create the layout and hand the root to
 * bind. bind resolves the three ids in order and constructs the binding only when all are present.
 * If any is absent, it throws NullPointerException with that id's resource name.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Binds the views of flash_tip_dialogfragment; each field is non-null once bind returns.
 */
public final class FlashTipDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id cancel is also bound elsewhere as a TextView. Here it is typed ImageView because the
   * type comes from this layout, and bind throws ClassCastException if the view is not an
   * ImageView.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final TextView content;

  private FlashTipDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull AppCompatTextView confirm, @NonNull TextView content) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashTipDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashTipDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes layout params. Attaching needs a
    // non-null parent in addView.
    View root = inflater.inflate(R.layout.flash_tip_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashTipDialogfragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    // Order is cancel, confirm, content. With confirm and content both missing, the message names
    // confirm.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FlashTipDialogfragmentBinding((ConstraintLayout) rootView, cancel, confirm,
          content);
    }
    // Converts the id to a name such as one ending in ":id/content" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
