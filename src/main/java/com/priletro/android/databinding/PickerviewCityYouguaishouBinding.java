/*
 * Inflates the pickerview_city_youguaishou layout and exposes ten child views as final fields: two
 * buttons, three WheelView fields, a LinearLayout, a FragmentTitleView and a title text view. Each
 * inflate path hands the new view tree to bind. bind resolves the eight IDs one at a time and
 * either returns the populated binding or throws, naming the first one that is absent. The fields
 * are set once and the class holds no other state.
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

public final class PickerviewCityYouguaishouBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout to match the cast in bind; getRoot is the only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order matches the lookup order in bind, which is the only caller.
   */
  private PickerviewCityYouguaishouBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull FragmentTitleView titleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCityYouguaishouBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attach; the caller places getRoot() in a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCityYouguaishouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so its return value is the layout root that bind
    // needs. addView then attaches it explicitly, and attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.pickerview_city_youguaishou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCityYouguaishouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before the lookup, so a break carries out the failing ID. For
    // example, if btnCancel and btnSubmit resolve but options1 does not, id is R.id.options1 and
    // the lookups from options2 onward are skipped.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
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

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws ClassCastException after all the lookups have succeeded.
      return new PickerviewCityYouguaishouBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          options1, options2, options3, optionspicker, titleView, tvTitle);
    }
    // Converts the failing ID to its resource name for the message; an ID unknown to these
    // resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
