/*
 * Binds one visit_list_item_adapter row: a root ConstraintLayout and nine required children. These
 * are a nested container, three images, the name, online and visit texts, an online marker view
 * and a WarpLinearLayout. inflate creates the row, optionally attaches it, and delegates to bind,
 * which resolves every child in field order. The first child not found ends the search and the
 * method throws with that id's resource name, so a binding is returned only when all nine
 * references are non-null.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.WarpLinearLayout;

public final class VisitListItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the ViewLiveHotNum and ViewPrompt bindings, container here is a separate view found by
   * id below the root rather than the root itself. It can therefore be absent, and it is checked
   * first.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView genderImage;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvVisit;

  /**
   * Typed as a plain View, so a view of any class with the view_online id is accepted.
   */
  @NonNull
  public final View viewOnline;

  @NonNull
  public final WarpLinearLayout wlContent;

  private VisitListItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView genderImage,
      @NonNull AppCompatImageView headImage, @NonNull AppCompatImageView levelIcon,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView tvOnline,
      @NonNull AppCompatTextView tvVisit, @NonNull View viewOnline,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.container = container;
    this.genderImage = genderImage;
    this.headImage = headImage;
    this.levelIcon = levelIcon;
    this.name = name;
    this.tvOnline = tvOnline;
    this.tvVisit = tvVisit;
    this.viewOnline = viewOnline;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitListItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitListItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but with attach set to false, so the row is not added
    // twice. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.visit_list_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitListItemAdapterBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call. id is
    // assigned on every path that leaves by break, which is why the throw after the block can read
    // it.
    missingId: {
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      AppCompatImageView genderImage = ViewBindings.findChildViewById(rootView, R.id.genderImage);
      if (genderImage == null) {
        id = R.id.genderImage;
        break missingId;
      }

      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, R.id.headImage);
      if (headImage == null) {
        id = R.id.headImage;
        break missingId;
      }

      AppCompatImageView levelIcon = ViewBindings.findChildViewById(rootView, R.id.levelIcon);
      if (levelIcon == null) {
        id = R.id.levelIcon;
        break missingId;
      }

      AppCompatTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, R.id.tv_online);
      if (tvOnline == null) {
        id = R.id.tv_online;
        break missingId;
      }

      AppCompatTextView tvVisit = ViewBindings.findChildViewById(rootView, R.id.tv_visit);
      if (tvVisit == null) {
        id = R.id.tv_visit;
        break missingId;
      }

      View viewOnline = ViewBindings.findChildViewById(rootView, R.id.view_online);
      if (viewOnline == null) {
        id = R.id.view_online;
        break missingId;
      }

      // wlContent is checked last, so it is reported only when all eight earlier children were
      // found.
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, R.id.wl_content);
      if (wlContent == null) {
        id = R.id.wl_content;
        break missingId;
      }

      return new VisitListItemAdapterBinding((ConstraintLayout) rootView, container, genderImage,
          headImage, levelIcon, name, tvOnline, tvVisit, viewOnline, wlContent);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.priletro.android:id/wl_content, so the message names the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
