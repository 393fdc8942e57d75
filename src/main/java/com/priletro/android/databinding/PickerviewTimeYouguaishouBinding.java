/*
 * Binds the pickerview_time_youguaishou layout, whose root is a ConstraintLayout, to eleven
 * required views. These are two Buttons, six WheelViews for year through second, the timepicker
 * LinearLayout, a FragmentTitleView and a TextView title. The inflate overloads create the view
 * tree and pass its root to bind. bind looks each child up by id in alphabetical order and stops
 * at the first one it cannot find, throwing a NullPointerException with that id's resource name.
 * Otherwise bind passes all eleven views to the private constructor, so every field of a returned
 * binding is non-null.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.pickerview.Wheels.view.WheelView;

public final class PickerviewTimeYouguaishouBinding implements ViewBinding {
  /**
   * The view bind received; getRoot exposes it as the layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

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
  public final FragmentTitleView titleView;

  /**
   * Typed as a plain TextView here, while the login-time binding types its tvTitle as
   * AppCompatTextView; each binding's field type has to match the view in its own layout.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * Private so that bind is the only place a binding is made, after all eleven lookups succeed.
   */
  private PickerviewTimeYouguaishouBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull FragmentTitleView titleView, @NonNull TextView tvTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewTimeYouguaishouBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching: the root's layout params are not resolved against a
    // container, and the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewTimeYouguaishouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return the parent
    // rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.pickerview_time_youguaishou, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewTimeYouguaishouBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The found view is assigned to the declared type, so a view with this id that is not a
      // Button fails with ClassCastException rather than the missing-view exception.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // If btnCancel is found but btnSubmit is not, the break happens here with id set to
      // R.id.btnSubmit, and the nine later lookups are skipped.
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

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new PickerviewTimeYouguaishouBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          day, hour, min, month, second, timepicker, titleView, tvTitle, year);
    }
    // Reached only by a break; getResourceName converts the stored int id into a name a developer
    // can find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
