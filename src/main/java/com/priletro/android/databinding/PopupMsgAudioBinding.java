/*
 * Binds the two text views of the popup_msg_audio layout, tv_revoke and tv_trans, to final fields.
 * inflate creates the tree and passes its root to bind. bind finds tv_revoke first and tv_trans
 * second, and throws naming whichever is the first one absent. Only when both exist does it build
 * the binding, casting the root to ConstraintLayout.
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

public final class PopupMsgAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRevoke;

  @NonNull
  public final AppCompatTextView tvTrans;

  private PopupMsgAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRevoke, @NonNull AppCompatTextView tvTrans) {
    this.rootView = rootView;
    this.tvRevoke = tvRevoke;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMsgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false yields LayoutParams for that parent,
    // while the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.popup_msg_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMsgAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_revoke;
      AppCompatTextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      // If tv_revoke is missing, the block exits here with id equal to R.id.tv_revoke, so tv_trans
      // is never searched for and the message names tv_revoke.
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      AppCompatTextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      return new PopupMsgAudioBinding((ConstraintLayout) rootView, tvRevoke, tvTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
