/*
 * Binds the audience_over_view_4fragment layout to fifteen typed fields. Fourteen are found by ID
 * below the root, and the root itself is exposed as container. Both inflate overloads inflate the
 * layout detached, attach it to the parent only on request, and then call bind. bind resolves the
 * views in a fixed order and stops at the first one that is absent. All fields are final and set
 * once by the private constructor, so a binding always reflects the tree it was built from.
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

public final class AudienceOverView4fragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attent;

  @NonNull
  public final ConstraintLayout clCountdown;

  @NonNull
  public final TextView close;

  /**
   * Same ConstraintLayout object as rootView. bind takes it from the root, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView headImage2;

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

  private AudienceOverView4fragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attent, @NonNull ConstraintLayout clCountdown, @NonNull TextView close,
      @NonNull ConstraintLayout container, @NonNull TextView countdown, @NonNull ImageView gender,
      @NonNull ImageView headImage, @NonNull ImageView headImage2, @NonNull LinearLayout linLiveTime,
      @NonNull TextView liveStatistics, @NonNull TextView name, @NonNull RelativeLayout rel1,
      @NonNull ImageView statisticsIcon, @NonNull TextView title, @NonNull TextView tvLiveTime) {
    this.rootView = rootView;
    this.attent = attent;
    this.clCountdown = clCountdown;
    this.close = close;
    this.container = container;
    this.countdown = countdown;
    this.gender = gender;
    this.headImage = headImage;
    this.headImage2 = headImage2;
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
  public static AudienceOverView4fragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceOverView4fragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and false keeps the inflater from attaching. The
    // addView below attaches instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.audience_over_view_4fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceOverView4fragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was not found. The order below decides which ID is reported when several are absent.
    missingId: {
      id = R.id.attent;
      // The lookup searches the root's children and their descendants. A view with this ID but
      // another class fails the assignment with ClassCastException rather than reaching the
      // missing-ID path.
      TextView attent = ViewBindings.findChildViewById(rootView, id);
      if (attent == null) {
        break missingId;
      }

      id = R.id.cl_countdown;
      ConstraintLayout clCountdown = ViewBindings.findChildViewById(rootView, id);
      if (clCountdown == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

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

      id = R.id.headImage2;
      ImageView headImage2 = ViewBindings.findChildViewById(rootView, id);
      if (headImage2 == null) {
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

      // Arguments must follow the constructor's order. Swapping two of one type, such as headImage
      // and headImage2, still compiles but binds the wrong views.
      return new AudienceOverView4fragmentBinding((ConstraintLayout) rootView, attent,
          clCountdown, close, container, countdown, gender, headImage, headImage2, linLiveTime,
          liveStatistics, name, rel1, statisticsIcon, title, tvLiveTime);
    }
    // Example: if every view through name is found but rel1 is not, id is R.id.rel1 and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
