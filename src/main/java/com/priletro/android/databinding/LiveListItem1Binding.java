/*
 * Gives typed access to the views of the live_list_item1 layout. inflate builds the view tree and
 * hands it to bind, which can also be called on a recycled or already inflated root. The root is
 * exposed twice, privately for getRoot and publicly as container, and eight children are found by
 * id. Every lookup must succeed before the private constructor runs, so a binding never holds a
 * null field; the first absent child ends bind with a NullPointerException naming its id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LiveListItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView coverPerson;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView item1Text;

  @NonNull
  public final ImageView livingIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final ImageView topLiver;

  @NonNull
  public final TextView topName;

  /**
   * Private, so instances come only from bind once every required view is in hand.
   */
  private LiveListItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView coverPerson,
      @NonNull TextView hotText, @NonNull TextView item1Text, @NonNull ImageView livingIcon,
      @NonNull TextView name, @NonNull RelativeLayout rel1, @NonNull ImageView topLiver,
      @NonNull TextView topName) {
    this.rootView = rootView;
    this.container = container;
    this.coverPerson = coverPerson;
    this.hotText = hotText;
    this.item1Text = item1Text;
    this.livingIcon = livingIcon;
    this.name = name;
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
  public static LiveListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams; a caller that needs them must use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies LayoutParams; attachment happens solely through addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.live_list_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListItem1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On any failed lookup control leaves this block with id holding that view's id; e.g. if
    // hot_text is absent, the break happens with id equal to R.id.hot_text and the later lookups
    // never run.
    missingId: {
      // container is the root itself, so it needs no lookup; because this cast runs first, a root
      // that is not a ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cover_person;
      ImageView coverPerson = ViewBindings.findChildViewById(rootView, id);
      if (coverPerson == null) {
        break missingId;
      }

      id = R.id.hot_text;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.item1_text;
      TextView item1Text = ViewBindings.findChildViewById(rootView, id);
      if (item1Text == null) {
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

      id = R.id.rel1;
      // The found view is cast to the declared type on assignment, so a child with this id but a
      // different view class throws ClassCastException instead of breaking to the error path.
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eight child lookups return non-null views.
      return new LiveListItem1Binding((ConstraintLayout) rootView, container, coverPerson, hotText,
          item1Text, livingIcon, name, rel1, topLiver, topName);
    }
    // The id is turned into its resource name so the exception tells which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
