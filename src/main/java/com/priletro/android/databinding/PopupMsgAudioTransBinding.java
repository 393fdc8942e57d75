/*
 * Binds the tv_trans text view of the popup_msg_audio_trans layout. It has the same shape as the
 * receive binding but inflates a different layout resource. Callers get the view through the final
 * field only after bind has confirmed it exists under a ConstraintLayout root.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class PopupMsgAudioTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTrans;

  private PopupMsgAudioTransBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTrans) {
    this.rootView = rootView;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMsgAudioTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMsgAudioTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams match it. Attaching happens on the next lines, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.popup_msg_audio_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMsgAudioTransBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_trans;
      AppCompatTextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      // Reached only when tv_trans was found; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new PopupMsgAudioTransBinding((ConstraintLayout) rootView, tvTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
