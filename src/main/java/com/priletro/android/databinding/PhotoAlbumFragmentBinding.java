/*
 * Binds the photo_album_fragment layout, exposing a PhotoAlbumView, a BroadsideInfoView, a
 * FragmentTitleView, a LinearLayout and three text views next to the ConstraintLayout root. Views
 * come either from inflate, which inflates and then binds, or from calling bind on an existing
 * tree. bind finds every child before constructing, so each public field is non-null and refers
 * into the same tree that getRoot returns.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.BroadsideInfoView;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.photoAblumView.PhotoAlbumView;

public final class PhotoAlbumFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoAlbumView banner;

  @NonNull
  public final BroadsideInfoView broadsideInfoView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView share;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final TextView upload;

  /**
   * Private, with bind as its only caller, so every custom view arrives already found and typed.
   */
  private PhotoAlbumFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoAlbumView banner, @NonNull BroadsideInfoView broadsideInfoView,
      @NonNull LinearLayout lin, @NonNull TextView more, @NonNull TextView share,
      @NonNull FragmentTitleView titleView, @NonNull TextView upload) {
    this.rootView = rootView;
    this.banner = banner;
    this.broadsideInfoView = broadsideInfoView;
    this.lin = lin;
    this.more = more;
    this.share = share;
    this.titleView = titleView;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container;
    // callers that need them should use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_album_fragment, parent, false);
    // If the flag is true and the parent is null, this line throws NullPointerException, since the
    // parent is dereferenced only when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAlbumFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, banner first and upload last. id keeps the most recently tried
      // id, so on failure it is exactly the missing one; for example, it is R.id.lin if banner and
      // broadsideInfoView exist but lin does not.
      id = R.id.banner;
      PhotoAlbumView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.broadsideInfoView;
      BroadsideInfoView broadsideInfoView = ViewBindings.findChildViewById(rootView, id);
      if (broadsideInfoView == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      return new PhotoAlbumFragmentBinding((ConstraintLayout) rootView, banner, broadsideInfoView,
          lin, more, share, titleView, upload);
    }
    // The failure is reported as a NullPointerException whose message ends with the resource name
    // of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
