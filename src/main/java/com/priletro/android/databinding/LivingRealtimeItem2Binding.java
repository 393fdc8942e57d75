/*
 * Binds the living_realtime_item2 layout, whose ConstraintLayout root has one required ImageView,
 * and exposes that view as headImage.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LivingRealtimeItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the same R.id.headImage as in LivingRealtimeItem1Binding; the lookup searches only
   * beneath this binding's own root, so the two layouts do not clash.
   */
  @NonNull
  public final ImageView headImage;

  private LivingRealtimeItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headImage) {
    this.rootView = rootView;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRealtimeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRealtimeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, the one bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.living_realtime_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRealtimeItem2Binding bind(@NonNull View rootView) {
    int id;
    // A missing headImage breaks out with id still set, which the lines below turn into a readable
    // resource name.
    missingId: {
      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      return new LivingRealtimeItem2Binding((ConstraintLayout) rootView, headImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
