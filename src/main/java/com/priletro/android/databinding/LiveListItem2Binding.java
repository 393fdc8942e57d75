/*
 * Gives typed access to the views of the live_list_item2 layout. Both inflate methods pass the new
 * root to bind, which can also be called directly on an existing root. bind exposes the root as
 * container and finds seven children by id in a fixed order; the constructor runs only after all
 * of them are found, so every field of an instance is non-null. The first child not found ends
 * bind with a NullPointerException carrying that id's resource name.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LiveListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView coverPerson;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final ImageView livingIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final ImageView topLiver;

  @NonNull
  public final TextView topName;

  /**
   * Private, so instances come only from bind after all seven children have been found.
   */
  private LiveListItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView coverPerson,
      @NonNull TextView hotText, @NonNull ImageView livingIcon, @NonNull TextView name,
      @NonNull RelativeLayout rel1, @NonNull ImageView topLiver, @NonNull TextView topName) {
    this.rootView = rootView;
    this.container = container;
    this.coverPerson = coverPerson;
    this.hotText = hotText;
    this.livingIcon = livingIcon;
    this.name = name;
    this.rel1 = rel1;
    this.topLiver = topLiver;
    this.topName = topName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; adding to it happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at the missing view; e.g. if cover_person is found
    // but living_icon is not, the error names R.id.living_icon.
    missingId: {
      // The root doubles as container; this cast comes before any lookup, so a root of another
      // class fails with ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cover_person;
      ImageView coverPerson = ViewBindings.findChildViewById(rootView, id);
      if (coverPerson == null) {
        break missingId;
      }

      id = R.id.hot_text;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.living_icon;
      ImageView livingIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rel1;
      // The result is cast to RelativeLayout on assignment, so a view with this id of another
      // class throws ClassCastException, not the missing-view error.
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.topLiver;
      ImageView topLiver = ViewBindings.findChildViewById(rootView, id);
      if (topLiver == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeds.
      return new LiveListItem2Binding((ConstraintLayout) rootView, container, coverPerson, hotText,
          livingIcon, name, rel1, topLiver, topName);
    }
    // Resolves the last assigned id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
