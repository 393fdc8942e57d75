/*
 * Wraps the live_admin_show_dialogfragment layout, a RelativeLayout holding three required
 * TextViews and one plain view. Both inflate methods end in bind. bind resolves the four children
 * by id in order and either builds the binding or throws for the first one that is missing.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LiveAdminShowDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  /**
   * Takes the root and four children that bind has already checked; nothing is looked up again.
   */
  private LiveAdminShowDialogfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agree, @NonNull TextView content, @NonNull TextView title,
      @NonNull View view1) {
    this.rootView = rootView;
    this.agree = agree;
    this.content = content;
    this.title = title;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAdminShowDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAdminShowDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // RelativeLayout; the root is attached afterwards only if the caller asks.
    View root = inflater.inflate(R.layout.live_admin_show_dialogfragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one with the flag set throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAdminShowDialogfragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All four children were found, so the fields meet their non-null annotations.
      return new LiveAdminShowDialogfragmentBinding((RelativeLayout) rootView, agree, content,
          title, view1);
    }
    // For example, a layout that lacks view1 but holds the three TextViews gives a message ending
    // in id/view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
