/*
 * Inflates the photoalbum_dialogfragment1 layout and exposes six of its children as final fields:
 * a container, two image views, two text views and a FragmentTitleView. The inflate overloads
 * delegate to bind. bind looks up the six IDs in order and either builds the binding or throws a
 * NullPointerException naming the first absent ID.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class PhotoalbumDialogfragment1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view a caller places into a window or
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final AppCompatImageView deletePhoto;

  @NonNull
  public final AppCompatImageView loadPhoto;

  @NonNull
  public final TextView manText;

  @NonNull
  public final TextView photoOperateText;

  @NonNull
  public final FragmentTitleView titleView;

  /**
   * Only bind calls this, after its null checks, so each field stays non-null for the life of the
   * instance.
   */
  private PhotoalbumDialogfragment1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con2, @NonNull AppCompatImageView deletePhoto,
      @NonNull AppCompatImageView loadPhoto, @NonNull TextView manText,
      @NonNull TextView photoOperateText, @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.con2 = con2;
    this.deletePhoto = deletePhoto;
    this.loadPhoto = loadPhoto;
    this.manText = manText;
    this.photoOperateText = photoOperateText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoalbumDialogfragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root gets no parent-derived layout params, and
    // the caller must place getRoot() into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoalbumDialogfragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent. It
    // also keeps inflate's return value the layout root rather than parent, which bind needs for
    // its lookups and cast. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.photoalbum_dialogfragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoalbumDialogfragment1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. With con2, deletePhoto and loadPhoto
    // present but man_text absent, control breaks here with id set to R.id.man_text, and the later
    // IDs are never checked.
    missingId: {
      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.deletePhoto;
      AppCompatImageView deletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = R.id.loadPhoto;
      AppCompatImageView loadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (loadPhoto == null) {
        break missingId;
      }

      id = R.id.man_text;
      TextView manText = ViewBindings.findChildViewById(rootView, id);
      if (manText == null) {
        break missingId;
      }

      id = R.id.photoOperateText;
      TextView photoOperateText = ViewBindings.findChildViewById(rootView, id);
      if (photoOperateText == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view error below.
      return new PhotoalbumDialogfragment1Binding((ConstraintLayout) rootView, con2, deletePhoto,
          loadPhoto, manText, photoOperateText, titleView);
    }
    // Only the break path reaches this line, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
