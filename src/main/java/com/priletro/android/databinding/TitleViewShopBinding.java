/*
 * Binds the title_view_shop layout: a root ConstraintLayout with an image, a RelativeLayout, a
 * title text and a plain view as required children. The inflate overloads build the view tree and
 * delegate to bind, which looks up each child by id and passes them to the private constructor. A
 * tree missing any of those children produces no binding.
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

/**
 * A view binding class for the layout <code>R.layout.title_view_shop</code>.
 * <p>
 * This class contains:
 * <ul>
 *     <li>Inflater methods for the layout root view</li>
 *     <li>Binding methods to map view objects to their bound widgets</li>
 * </ul>
 *
 * @note This class requires View Binding.
 */
public final class TitleViewShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RelativeLayout rlHeadImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after every child has been found, so none of the final fields is ever
   * null.
   */
  private TitleViewShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headImage,
      @NonNull RelativeLayout rlHeadImage, @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.rlHeadImage = rlHeadImage;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; adding the view is left to the attachToParent
    // branch, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.title_view_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order headImage, rl_headImage, tv_title, view1, and that order decides
    // which id is reported when several are missing; for example, with both rl_headImage and view1
    // absent, only rl_headImage is named.
    missingId: {
      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.rl_headImage;
      RelativeLayout rlHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new TitleViewShopBinding((ConstraintLayout) rootView, headImage, rlHeadImage, tvTitle,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
