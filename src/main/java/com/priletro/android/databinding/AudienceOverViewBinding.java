/*
 * Binds the audience_over_view layout to twelve typed fields. Eleven are looked up by ID, and the
 * root itself is exposed as container. Both inflate overloads inflate the layout detached, attach
 * it to the parent only when asked, and then call bind. bind resolves the views in a fixed order,
 * builds the binding, or throws naming the first absent ID.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class AudienceOverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attent;

  @NonNull
  public final TextView close;

  /**
   * Refers to the same object as rootView. It is taken from the root in bind, not found by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout linLiveTime;

  @NonNull
  public final TextView liveStatistics;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final ImageView statisticsIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLiveTime;

  private AudienceOverViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attent,
      @NonNull TextView close, @NonNull ConstraintLayout container, @NonNull ImageView gender,
      @NonNull ImageView headImage, @NonNull LinearLayout linLiveTime,
      @NonNull TextView liveStatistics, @NonNull TextView name, @NonNull RelativeLayout rel1,
      @NonNull ImageView statisticsIcon, @NonNull TextView title, @NonNull TextView tvLiveTime) {
    this.rootView = rootView;
    this.attent = attent;
    this.close = close;
    this.container = container;
    this.gender = gender;
    this.headImage = headImage;
    this.linLiveTime = linLiveTime;
    this.liveStatistics = liveStatistics;
    this.name = name;
    this.rel1 = rel1;
    this.statisticsIcon = statisticsIcon;
    this.title = title;
    this.tvLiveTime = tvLiveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and false prevents the inflater from attaching.
    // The explicit addView attaches instead, so a null parent with attachToParent true cannot
    // work.
    View root = inflater.inflate(R.layout.audience_over_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceOverViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was missing.
    // Reordering the steps changes which ID is reported when several are absent.
    missingId: {
      id = R.id.attent;
      TextView attent = ViewBindings.findChildViewById(rootView, id);
      if (attent == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Taken straight from the root, so no missing-ID check applies. A root of another class
      // throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.lin_liveTime;
      LinearLayout linLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (linLiveTime == null) {
        break missingId;
      }

      id = R.id.live_statistics;
      TextView liveStatistics = ViewBindings.findChildViewById(rootView, id);
      if (liveStatistics == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.statistics_icon;
      ImageView statisticsIcon = ViewBindings.findChildViewById(rootView, id);
      if (statisticsIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. Exchanging two TextViews, such as name and
      // title, still compiles but binds them to the wrong fields.
      return new AudienceOverViewBinding((ConstraintLayout) rootView, attent, close, container,
          gender, headImage, linLiveTime, liveStatistics, name, rel1, statisticsIcon, title,
          tvLiveTime);
    }
    // Example: if attent and close are found but gender is not, id is R.id.gender and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
