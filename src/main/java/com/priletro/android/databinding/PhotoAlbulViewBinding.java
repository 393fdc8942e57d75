/*
 * Binds the photo_albul_view layout, holding its ConstraintLayout root, a BannerViewPager, four
 * text views and two image views. inflate builds the tree and passes it to bind. bind resolves
 * seven children by id in turn and constructs the instance only if all are present; otherwise it
 * throws, naming the first absent id.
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
import com.zhpan.bannerview.BannerViewPager;

public final class PhotoAlbulViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to a BannerViewPager variable, so a view of another class under
   * banner_view throws ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView changeCover;

  @NonNull
  public final ImageView coverPerson;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView photoTitle;

  @NonNull
  public final TextView topName;

  @NonNull
  public final ImageView topSignIcon;

  private PhotoAlbulViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull TextView changeCover,
      @NonNull ImageView coverPerson, @NonNull TextView numText, @NonNull TextView photoTitle,
      @NonNull TextView topName, @NonNull ImageView topSignIcon) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.changeCover = changeCover;
    this.coverPerson = coverPerson;
    this.numText = numText;
    this.photoTitle = photoTitle;
    this.topName = topName;
    this.topSignIcon = topSignIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAlbulViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAlbulViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root and not the parent; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.photo_albul_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAlbulViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner is looked up first, so a layout missing it fails before any other child is
      // checked.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.change_cover;
      TextView changeCover = ViewBindings.findChildViewById(rootView, id);
      if (changeCover == null) {
        break missingId;
      }

      id = R.id.cover_person;
      ImageView coverPerson = ViewBindings.findChildViewById(rootView, id);
      if (coverPerson == null) {
        break missingId;
      }

      id = R.id.numText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.photoTitle;
      TextView photoTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.top_sign_icon;
      ImageView topSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (topSignIcon == null) {
        break missingId;
      }

      // Reached only after seven non-null lookups; the root cast is the one remaining way bind can
      // fail here.
      return new PhotoAlbulViewBinding((ConstraintLayout) rootView, bannerView, changeCover,
          coverPerson, numText, photoTitle, topName, topSignIcon);
    }
    // getResourceName maps the failing int id back to its package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
