/*
 * Wraps the audience_cover_view layout, a ConstraintLayout root with one AppCompatImageView for
 * the head image. inflate builds the view tree and passes it to bind; bind can also be called on a
 * tree inflated elsewhere, and it fails loudly rather than returning a binding with a null field.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Binds the views of audience_cover_view; each field is non-null once bind returns.
 */
public final class AudienceCoverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headImage;

  private AudienceCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headImage) {
    this.rootView = rootView;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even with a parent, so the parent only sizes the root's layout params;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.audience_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceCoverViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.headImage;
      // ViewBindings.findChildViewById searches below the root, so the root's own id never
      // satisfies this lookup.
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      return new AudienceCoverViewBinding((ConstraintLayout) rootView, headImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the entry name, for example id/headImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
