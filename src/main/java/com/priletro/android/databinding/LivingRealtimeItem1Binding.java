/*
 * Binds the living_realtime_item1 layout, a ConstraintLayout root holding two ImageViews and one
 * TextView. inflate and bind are the only ways to get an instance. Both check that all three
 * children exist before the binding is built, so the fields can be used without null checks.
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

public final class LivingRealtimeItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView topIcon;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private LivingRealtimeItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headImage, @NonNull TextView message, @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.message = message;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRealtimeItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRealtimeItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent-based layout params while
    // still returning the root itself, which bind casts.
    View root = inflater.inflate(R.layout.living_realtime_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRealtimeItem1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If only topIcon is missing, headImage and message are found, id ends at R.id.topIcon, and
    // the thrown message names topIcon's resource.
    missingId: {
      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      return new LivingRealtimeItem1Binding((ConstraintLayout) rootView, headImage, message,
          topIcon);
    }
    // Reached only via a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
