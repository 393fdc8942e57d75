/*
 * Binds the activity_sync_wechat_info layout to typed fields: a ConstraintLayout root, three
 * TextViews and two ImageViews. inflate produces the view tree and hands its root to bind, which
 * checks every required child and either builds the instance or throws naming the first absent id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ActivitySyncWechatInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView overlook;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView syncText1;

  @NonNull
  public final ImageView syncwechatImage;

  @NonNull
  public final ImageView youguaishouText;

  private ActivitySyncWechatInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView overlook, @NonNull TextView submit, @NonNull TextView syncText1,
      @NonNull ImageView syncwechatImage, @NonNull ImageView youguaishouText) {
    this.rootView = rootView;
    this.overlook = overlook;
    this.submit = submit;
    this.syncText1 = syncText1;
    this.syncwechatImage = syncwechatImage;
    this.youguaishouText = youguaishouText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncWechatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncWechatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root rather than parent;
    // attaching, when asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sync_wechat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root was already added to parent, leaving it
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySyncWechatInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matches field order, so with overlook and submit present but sync_text1
      // absent, the message names sync_text1 and the two image lookups never run.
      id = R.id.overlook;
      TextView overlook = ViewBindings.findChildViewById(rootView, id);
      if (overlook == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.sync_text1;
      TextView syncText1 = ViewBindings.findChildViewById(rootView, id);
      if (syncText1 == null) {
        break missingId;
      }

      id = R.id.syncwechat_image;
      ImageView syncwechatImage = ViewBindings.findChildViewById(rootView, id);
      if (syncwechatImage == null) {
        break missingId;
      }

      id = R.id.youguaishou_text;
      ImageView youguaishouText = ViewBindings.findChildViewById(rootView, id);
      if (youguaishouText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; only its descendants are searched above, so
      // its own id is never checked.
      return new ActivitySyncWechatInfoBinding((ConstraintLayout) rootView, overlook, submit,
          syncText1, syncwechatImage, youguaishouText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
