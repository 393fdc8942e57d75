/*
 * Holds typed references to the four named child views of the shutup_item layout, which sit under
 * a ConstraintLayout root. The two inflate methods build the view tree from R.layout.shutup_item
 * and pass its root to bind. bind looks up each child by ID and then calls the private
 * constructor, and it can also be used alone on a tree that already exists. All fields are final
 * and set once, so a binding keeps pointing at the tree it was built from.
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

public final class ShutupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelShutup;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView ivShutupAvatar;

  @NonNull
  public final TextView name;

  private ShutupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelShutup,
      @NonNull ImageView gender, @NonNull ImageView ivShutupAvatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.cancelShutup = cancelShutup;
    this.gender = gender;
    this.ivShutupAvatar = ivShutupAvatar;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShutupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShutupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for the root.
    // Attaching is done by hand below, so attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.shutup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShutupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check, so on the first missing view the
    // break leaves id naming that view. For example, if name is absent, the three earlier lookups
    // succeed and the message reports R.id.name.
    missingId: {
      id = R.id.cancel_shutup;
      TextView cancelShutup = ViewBindings.findChildViewById(rootView, id);
      if (cancelShutup == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_shutup_avatar;
      ImageView ivShutupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShutupAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a tree from another layout.
      return new ShutupItemBinding((ConstraintLayout) rootView, cancelShutup, gender,
          ivShutupAvatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
