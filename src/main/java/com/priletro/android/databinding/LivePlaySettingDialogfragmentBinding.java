/*
 * Binds a settings dialog layout whose root is a ConstraintLayout containing a LinearLayout and a
 * FragmentTitleView from the app's widget package. inflate builds the tree, and bind resolves both
 * children. bind returns a filled instance or throws with the name of the first id not found.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class LivePlaySettingDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  /**
   * The lookup result is assigned to a FragmentTitleView variable, so the view with the titleView
   * id must be that class or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final FragmentTitleView titleView;

  private LivePlaySettingDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lin1, @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlaySettingDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlaySettingDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; a given
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.live_play_setting_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlaySettingDialogfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root view to be a
      // ConstraintLayout.
      return new LivePlaySettingDialogfragmentBinding((ConstraintLayout) rootView, lin1, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
