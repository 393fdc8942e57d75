/*
 * Binds the activity_gender_setting layout, a ConstraintLayout root holding the views img1, man,
 * woman and youguaishouText and a SubmitTextView named submit. Instances come only from bind,
 * reached directly or through inflate. bind checks the five children in declaration order and
 * fails on the first one that is absent. Because every field is final and filled before the
 * constructor runs, code holding a binding can read man, woman and submit without null checks.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.textView.SubmitTextView;

public final class ActivityGenderSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView man;

  /**
   * Typed as the custom SubmitTextView, so the view at R.id.submit must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final ImageView woman;

  @NonNull
  public final AppCompatImageView youguaishouText;

  private ActivityGenderSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView man, @NonNull SubmitTextView submit, @NonNull ImageView woman,
      @NonNull AppCompatImageView youguaishouText) {
    this.rootView = rootView;
    this.img1 = img1;
    this.man = man;
    this.submit = submit;
    this.woman = woman;
    this.youguaishouText = youguaishouText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout root itself,
    // and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_gender_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order img1, man, submit, woman, youguaishou_text. If several are missing,
    // the error names only the earliest, since the first null breaks out with id still set to it.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.man;
      ImageView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.submit;
      SubmitTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.woman;
      ImageView woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      // Last of the five lookups; getting past this check means every child exists, so the
      // constructor call below never receives null.
      id = R.id.youguaishou_text;
      AppCompatImageView youguaishouText = ViewBindings.findChildViewById(rootView, id);
      if (youguaishouText == null) {
        break missingId;
      }

      return new ActivityGenderSettingBinding((ConstraintLayout) rootView, img1, man, submit, woman,
          youguaishouText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
