/*
 * Binds the top_redpacket_anim_view layout, holding its root ConstraintLayout and nine named
 * views, one of which, container, is the root itself. The inflate overloads create the tree and
 * call bind, which resolves each child by id in order and passes them all to the private
 * constructor. Both rootView and container point at the same object, so getRoot() and container
 * can be used interchangeably.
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

/**
 * A view binding class for the layout <code>R.layout.top_redpacket_anim_view</code>.
 * <p>
 * This class contains:
 * <ul>
 *     <li>Inflater methods for the layout root view</li>
 *     <li>Binding methods to map view objects to their bound widgets</li>
 * </ul>
 *
 * @note This class requires View Binding.
 */
public final class TopRedpacketAnimViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  /**
   * Holds the same reference that getRoot() returns, so changes made through either affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView headImage1;

  /**
   * Typed as AppCompatImageView, so the view under R.id.level1 must be that class or a subclass; a
   * plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView level1;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView numberText1;

  @NonNull
  public final ConstraintLayout redpacket1;

  @NonNull
  public final ImageView redpacketIcon1;

  @NonNull
  public final TextView redpacketText1;

  private TopRedpacketAnimViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout container,
      @NonNull ImageView headImage1, @NonNull AppCompatImageView level1, @NonNull TextView name1,
      @NonNull TextView numberText1, @NonNull ConstraintLayout redpacket1,
      @NonNull ImageView redpacketIcon1, @NonNull TextView redpacketText1) {
    this.rootView = rootView;
    this.con1 = con1;
    this.container = container;
    this.headImage1 = headImage1;
    this.level1 = level1;
    this.name1 = name1;
    this.numberText1 = numberText1;
    this.redpacket1 = redpacket1;
    this.redpacketIcon1 = redpacketIcon1;
    this.redpacketText1 = redpacketText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopRedpacketAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopRedpacketAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout parameters without adding
    // the view; the branch below adds it, and it needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.top_redpacket_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRedpacketAnimViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw, with id holding
    // the last id tried; for example, R.id.name1 if con1, headImage1 and level1 were found but
    // name1 was not.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      // The container is the layout root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Because the root cast above runs before the remaining lookups, a root that is not a
      // ConstraintLayout fails with a ClassCastException before headImage1 through redpacket_text1
      // are checked.
      id = R.id.headImage1;
      ImageView headImage1 = ViewBindings.findChildViewById(rootView, id);
      if (headImage1 == null) {
        break missingId;
      }

      id = R.id.level1;
      AppCompatImageView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.numberText1;
      TextView numberText1 = ViewBindings.findChildViewById(rootView, id);
      if (numberText1 == null) {
        break missingId;
      }

      id = R.id.redpacket1;
      ConstraintLayout redpacket1 = ViewBindings.findChildViewById(rootView, id);
      if (redpacket1 == null) {
        break missingId;
      }

      id = R.id.redpacket_icon1;
      ImageView redpacketIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (redpacketIcon1 == null) {
        break missingId;
      }

      id = R.id.redpacket_text1;
      TextView redpacketText1 = ViewBindings.findChildViewById(rootView, id);
      if (redpacketText1 == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object already held in container.
      return new TopRedpacketAnimViewBinding((ConstraintLayout) rootView, con1, container,
          headImage1, level1, name1, numberText1, redpacket1, redpacketIcon1, redpacketText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
