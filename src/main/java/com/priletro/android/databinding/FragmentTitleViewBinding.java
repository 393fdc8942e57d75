/*
 * Inflates or wraps the fragment_title_view layout and holds direct references to its five child
 * views and its root. Both inflate overloads end in bind, which looks each child up by ID in a
 * fixed order. It builds the binding only if every child is present, and otherwise throws a
 * NullPointerException naming the first absent ID. The fields are final, and getRoot returns the
 * same root object that bind received.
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

/**
 * Binds the views of fragment_title_view; each field is non-null once bind returns.
 */
public final class FragmentTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Typed as a plain View, so callers get only View methods from it unless they cast.
   */
  @NonNull
  public final View cancel1;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already null-checked.
   */
  private FragmentTitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull View cancel1, @NonNull ImageView ivFollow, @NonNull ImageView leftImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancel1 = cancel1;
    this.ivFollow = ivFollow;
    this.leftImage = leftImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params for the root.
    // The root stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching happens in the
    // branch below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel1;
      View cancel1 = ViewBindings.findChildViewById(rootView, id);
      if (cancel1 == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTitleViewBinding((ConstraintLayout) rootView, cancel, cancel1, ivFollow,
          leftImage, title);
    }
    // Example: if cancel and cancel1 are found but iv_follow is not, id still holds R.id.iv_follow
    // here, so the message ends with that ID's full resource name. The later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
