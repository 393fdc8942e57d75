/*
 * Inflates the photoalbum_dialogfragment2 layout and binds four of its named children to final
 * fields: a container, an image view, a text view and a FragmentTitleView. Both inflate overloads
 * end in bind. bind checks each ID in turn and throws on the first one it cannot find.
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
import com.priletro.android.widget.FragmentTitleView;

public final class PhotoalbumDialogfragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ImageView reportPhoto;

  @NonNull
  public final TextView reportPhotoText;

  @NonNull
  public final FragmentTitleView titleView;

  /**
   * Private; bind passes in only references it has already checked against null.
   */
  private PhotoalbumDialogfragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con2, @NonNull ImageView reportPhoto,
      @NonNull TextView reportPhotoText, @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.con2 = con2;
    this.reportPhoto = reportPhoto;
    this.reportPhotoText = reportPhotoText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoalbumDialogfragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container, and nothing is attached; the caller
    // adds getRoot() to a hierarchy afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoalbumDialogfragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout's own root rather than
    // parent. Attaching then happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.photoalbum_dialogfragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoalbumDialogfragment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing report_photo_text, for instance, leaves id at R.id.report_photo_text when the
    // break fires, and titleView is never searched.
    missingId: {
      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.report_photo;
      ImageView reportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (reportPhoto == null) {
        break missingId;
      }

      id = R.id.report_photo_text;
      TextView reportPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (reportPhotoText == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new PhotoalbumDialogfragment2Binding((ConstraintLayout) rootView, con2, reportPhoto,
          reportPhotoText, titleView);
    }
    // The message carries the resolved resource name, not the raw integer, so a failure names the
    // absent layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
