/*
 * Holds typed references to the views of the pickerview_login_time_youguaishou layout, whose root
 * is a ConstraintLayout, so callers use fields instead of looking views up by id. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up ten
 * required children: a submit Button, six WheelViews, the timepicker LinearLayout and two
 * AppCompatTextViews. It either returns a binding holding them or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a binding
 * exists only when all ten views were found.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.pickerview.Wheels.view.WheelView;

public final class PickerviewLoginTimeYouguaishouBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it so the caller can place or show the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * Private so that instances come only from bind, after each argument has been checked non-null.
   */
  private PickerviewLoginTimeYouguaishouBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewLoginTimeYouguaishouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewLoginTimeYouguaishouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return the parent
    // rather than the inflated root, and bind needs the root; a non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.pickerview_login_time_youguaishou, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewLoginTimeYouguaishouBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break out of the block it still holds the
    // id of the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if btnSubmit is found but day is
      // not, id is left as R.id.day and the later eight views are never searched.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PickerviewLoginTimeYouguaishouBinding((ConstraintLayout) rootView, btnSubmit, day,
          hour, min, month, second, timepicker, tvTip, tvTitle, year);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
