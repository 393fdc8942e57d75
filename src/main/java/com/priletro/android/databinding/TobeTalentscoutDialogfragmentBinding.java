/*
 * Binds the tobe_talentscout_dialogfragment layout, exposing its root ConstraintLayout plus five
 * image views and three text views as public final fields. Both inflate overloads produce a view
 * tree and pass it to bind. Bind resolves the eight children by id in a fixed order and either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. A binding can also be made from an existing tree by calling bind directly, as long as its
 * root is a ConstraintLayout.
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

/**
 * A view binding class for the layout <code>R.layout.tobe_talentscout_dialogfragment</code>.
 * <p>
 * This class contains:
 * <ul>
 *     <li>Inflater methods for the layout root view</li>
 *     <li>Binding methods to map view objects to their bound widgets</li>
 * </ul>
 *
 * @note This class requires View Binding.
 */
public final class TobeTalentscoutDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView firmTalentscout;

  @NonNull
  public final ImageView percent5Bg;

  @NonNull
  public final ImageView personalTalentscout;

  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView textView2;

  /**
   * Private so that instances come only from bind, which ensures every argument was found under
   * the same root.
   */
  private TobeTalentscoutDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull ImageView firmTalentscout, @NonNull ImageView percent5Bg,
      @NonNull ImageView personalTalentscout, @NonNull ImageView rightArrow1,
      @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.firmTalentscout = firmTalentscout;
    this.percent5Bg = percent5Bg;
    this.personalTalentscout = personalTalentscout;
    this.rightArrow1 = rightArrow1;
    this.text11 = text11;
    this.text12 = text12;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TobeTalentscoutDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TobeTalentscoutDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in the inflater call; attaching happens below only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.tobe_talentscout_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TobeTalentscoutDialogfragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the descendants of rootView and the assignment casts the
      // result, so a view with this id but of another type fails with a ClassCastException rather
      // than reaching the null check.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.firm_talentscout;
      ImageView firmTalentscout = ViewBindings.findChildViewById(rootView, id);
      if (firmTalentscout == null) {
        break missingId;
      }

      id = R.id.percent5_bg;
      ImageView percent5Bg = ViewBindings.findChildViewById(rootView, id);
      if (percent5Bg == null) {
        break missingId;
      }

      id = R.id.personal_talentscout;
      ImageView personalTalentscout = ViewBindings.findChildViewById(rootView, id);
      if (personalTalentscout == null) {
        break missingId;
      }

      id = R.id.right_arrow1;
      ImageView rightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow1 == null) {
        break missingId;
      }

      id = R.id.text1_1;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text1_2;
      TextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // With all eight lookups passed, the root is cast to ConstraintLayout; if it is some other
      // view type, this cast fails instead of the missing-id path.
      return new TobeTalentscoutDialogfragmentBinding((ConstraintLayout) rootView, cancel,
          firmTalentscout, percent5Bg, personalTalentscout, rightArrow1, text11, text12, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
