/*
 * Gives typed access to the views of the live_list_item3 layout. Both inflate methods build the
 * view tree and pass it to bind, which can also be called on an existing root. bind exposes the
 * root as container and finds fourteen children by id in a fixed order, keeping the id of each
 * lookup so that the first missing child can be reported by name. The private constructor runs
 * only after every lookup succeeds, so each of the fifteen public fields of an instance is
 * non-null. Two of the children, cover_person and rel1, are ConstraintLayout containers, not plain
 * views.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LiveListItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout coverPerson;

  @NonNull
  public final ImageView coverPersonSign;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final ImageView hotTextIcon;

  @NonNull
  public final AppCompatImageView ivTopAvatar;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView liveType;

  @NonNull
  public final TextView liveTypeBg;

  @NonNull
  public final ImageView livingIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notLive;

  @NonNull
  public final ConstraintLayout rel1;

  @NonNull
  public final ImageView topLiver;

  @NonNull
  public final TextView topName;

  /**
   * Private, so the only way to get an instance is through bind with all fourteen children found.
   */
  private LiveListItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout coverPerson,
      @NonNull ImageView coverPersonSign, @NonNull TextView hotText,
      @NonNull ImageView hotTextIcon, @NonNull AppCompatImageView ivTopAvatar,
      @NonNull TextView liveTitle, @NonNull TextView liveType, @NonNull TextView liveTypeBg,
      @NonNull ImageView livingIcon, @NonNull TextView name, @NonNull TextView notLive,
      @NonNull ConstraintLayout rel1, @NonNull ImageView topLiver, @NonNull TextView topName) {
    this.rootView = rootView;
    this.container = container;
    this.coverPerson = coverPerson;
    this.coverPersonSign = coverPersonSign;
    this.hotText = hotText;
    this.hotTextIcon = hotTextIcon;
    this.ivTopAvatar = ivTopAvatar;
    this.liveTitle = liveTitle;
    this.liveType = liveType;
    this.liveTypeBg = liveTypeBg;
    this.livingIcon = livingIcon;
    this.name = name;
    this.notLive = notLive;
    this.rel1 = rel1;
    this.topLiver = topLiver;
    this.topName = topName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no LayoutParams from a parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create LayoutParams for the root; attachment is left to the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_list_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListItem3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On the first null lookup control jumps to the error path with id still holding that lookup's
    // id; e.g. if the first twelve views exist but topLiver does not, the exception names
    // R.id.topLiver and top_name is never looked up.
    missingId: {
      // The root serves as container; the cast runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before any missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cover_person;
      // Assignment casts the found view to ConstraintLayout, so a view with this id of another
      // class throws ClassCastException rather than reaching the error path.
      ConstraintLayout coverPerson = ViewBindings.findChildViewById(rootView, id);
      if (coverPerson == null) {
        break missingId;
      }

      id = R.id.cover_person_sign;
      ImageView coverPersonSign = ViewBindings.findChildViewById(rootView, id);
      if (coverPersonSign == null) {
        break missingId;
      }

      id = R.id.hot_text;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.hot_text_icon;
      ImageView hotTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotTextIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_avatar;
      // ivTopAvatar is typed as AppCompatImageView, so the view with this id must be that class or
      // a subclass, or the assignment cast fails.
      AppCompatImageView ivTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAvatar == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.live_type;
      TextView liveType = ViewBindings.findChildViewById(rootView, id);
      if (liveType == null) {
        break missingId;
      }

      id = R.id.live_type_bg;
      TextView liveTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeBg == null) {
        break missingId;
      }

      id = R.id.living_icon;
      ImageView livingIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.not_live;
      TextView notLive = ViewBindings.findChildViewById(rootView, id);
      if (notLive == null) {
        break missingId;
      }

      id = R.id.rel1;
      // Like cover_person, rel1 must be a ConstraintLayout here; any other class with this id
      // fails at the assignment cast.
      ConstraintLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.topLiver;
      ImageView topLiver = ViewBindings.findChildViewById(rootView, id);
      if (topLiver == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null views; the arguments follow
      // the constructor's parameter order.
      return new LiveListItem3Binding((ConstraintLayout) rootView, container, coverPerson,
          coverPersonSign, hotText, hotTextIcon, ivTopAvatar, liveTitle, liveType, liveTypeBg,
          livingIcon, name, notLive, rel1, topLiver, topName);
    }
    // Converts the failing id into its full resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
