/*
 * Binds the personal_setting_item layout, exposing five image views, three text views and a plain
 * View as final fields beside its ConstraintLayout root. All nine are required: bind looks each
 * one up under the root and returns an instance only when none is null. The fields point at views
 * in the inflated tree, so setting text or images through them changes that tree.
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

public final class PersonalSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView changeHeadimageText;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameSign;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final View view1;

  private PersonalSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView changeHeadimageText, @NonNull TextView content,
      @NonNull ImageView headImage, @NonNull ImageView image, @NonNull TextView name,
      @NonNull ImageView nameSign, @NonNull ImageView switchBtn, @NonNull View view1) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.changeHeadimageText = changeHeadimageText;
    this.content = content;
    this.headImage = headImage;
    this.image = image;
    this.name = name;
    this.nameSign = nameSign;
    this.switchBtn = switchBtn;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed as attachToRoot so that inflate returns the layout root; attaching,
    // when requested, happens through addView instead.
    View root = inflater.inflate(R.layout.personal_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, arrow first and view1 last, and stop at the first miss. For
    // example, a layout lacking both name and switchBtn reports name, because id is reassigned
    // only just before each lookup.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.change_headimage_text;
      TextView changeHeadimageText = ViewBindings.findChildViewById(rootView, id);
      if (changeHeadimageText == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_sign;
      ImageView nameSign = ViewBindings.findChildViewById(rootView, id);
      if (nameSign == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new PersonalSettingItemBinding((ConstraintLayout) rootView, arrow, changeHeadimageText,
          content, headImage, image, name, nameSign, switchBtn, view1);
    }
    // The message is built from the id that failed, turned into its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
