/*
 * Wraps the inflated title_view_goods layout in an object that holds typed references to its root
 * ConstraintLayout and five child views. Either inflate overload creates the view tree and hands
 * it to bind. Bind resolves every child by id and builds the instance through the private
 * constructor. Bind can also be called directly on a tree inflated elsewhere. The fields are final
 * and set once, so a binding always refers to one fixed view tree.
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
 * A view binding class for the layout <code>R.layout.title_view_goods</code>.
 * <p>
 * This class contains:
 * <ul>
 *     <li>Inflater methods for the layout root view</li>
 *     <li>Binding methods to map view objects to their bound widgets</li>
 * </ul>
 *
 * @note This class requires View Binding.
 */
public final class TitleViewGoodsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower ConstraintLayout type; bind casts the
   * given root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backAllView;

  @NonNull
  public final View backView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackAll;

  @NonNull
  public final TextView tvTitle;

  private TitleViewGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull View backAllView,
      @NonNull View backView, @NonNull ImageView ivBack, @NonNull ImageView ivBackAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backAllView = backAllView;
    this.backView = backView;
    this.ivBack = ivBack;
    this.ivBackAll = ivBackAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, while
    // attaching stays under this method's control; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.title_view_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still set to the lookup that failed; for example, if backAllView exists but
    // backView does not, the message names R.id.backView.
    missingId: {
      id = R.id.backAllView;
      View backAllView = ViewBindings.findChildViewById(rootView, id);
      if (backAllView == null) {
        break missingId;
      }

      id = R.id.backView;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_all;
      ImageView ivBackAll = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a root of another type
      // fails here with a ClassCastException.
      return new TitleViewGoodsBinding((ConstraintLayout) rootView, backAllView, backView, ivBack,
          ivBackAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
