/*
 * Binds the other_info_more_dialogfragment layout, exposing three AppCompatImageView fields, three
 * TextView fields, a nested ConstraintLayout and an app-defined FragmentTitleView as final fields.
 * Both inflate overloads build the tree and pass it to bind, which looks up the eight required ids
 * in field order. The private constructor runs only after every lookup succeeds. A missing view
 * ends in a NullPointerException naming it, and a root of another type ends in a
 * ClassCastException.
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

public final class OtherInfoMoreDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView black;

  @NonNull
  public final TextView blackText;

  /**
   * A ConstraintLayout found below the root by id con2, distinct from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout con2;

  /**
   * findChildViewById returns a generic type, so assigning its result to this type inserts a cast;
   * a view of another class under this id fails with ClassCastException inside bind.
   */
  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final TextView manText;

  @NonNull
  public final AppCompatImageView report;

  @NonNull
  public final AppCompatImageView unattention;

  @NonNull
  public final TextView unattentionText;

  private OtherInfoMoreDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView black, @NonNull TextView blackText,
      @NonNull ConstraintLayout con2, @NonNull FragmentTitleView fragmentTitle,
      @NonNull TextView manText, @NonNull AppCompatImageView report,
      @NonNull AppCompatImageView unattention, @NonNull TextView unattentionText) {
    this.rootView = rootView;
    this.black = black;
    this.blackText = blackText;
    this.con2 = con2;
    this.fragmentTitle = fragmentTitle;
    this.manText = manText;
    this.report = report;
    this.unattention = unattention;
    this.unattentionText = unattentionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherInfoMoreDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherInfoMoreDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching by hand keeps the inflated root as the value
    // given to bind, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.other_info_more_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherInfoMoreDialogfragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, with id always set before each search
    // so it names the failing view.
    missingId: {
      id = R.id.black;
      AppCompatImageView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.black_text;
      TextView blackText = ViewBindings.findChildViewById(rootView, id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.man_text;
      TextView manText = ViewBindings.findChildViewById(rootView, id);
      if (manText == null) {
        break missingId;
      }

      id = R.id.report;
      AppCompatImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.unattention;
      AppCompatImageView unattention = ViewBindings.findChildViewById(rootView, id);
      if (unattention == null) {
        break missingId;
      }

      // Id names are used exactly as declared: unattentionText and fragmentTitle are camel-case in
      // the layout, while black_text and man_text are mapped to camel-case fields.
      id = R.id.unattentionText;
      TextView unattentionText = ViewBindings.findChildViewById(rootView, id);
      if (unattentionText == null) {
        break missingId;
      }

      return new OtherInfoMoreDialogfragmentBinding((ConstraintLayout) rootView, black, blackText,
          con2, fragmentTitle, manText, report, unattention, unattentionText);
    }
    // Example: with every view present except report, the first five lookups succeed, the break
    // fires at R.id.report, and the message ends with a name of the form package:id/report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
