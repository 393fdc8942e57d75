/*
 * Binds the main_tab_item layout: inflate builds the tree, and bind checks for the single
 * tabItmeImage child before creating the binding, throwing with the resource name if it is absent.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MainTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabItmeImage;

  /**
   * Private, so bind is the only way in and tabItmeImage is never null.
   */
  private MainTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabItmeImage) {
    this.rootView = rootView;
    this.tabItmeImage = tabItmeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root, which bind casts
    // to RelativeLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabItmeImage;
      ImageView tabItmeImage = ViewBindings.findChildViewById(rootView, id);
      if (tabItmeImage == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong class with the child present gives
      // ClassCastException.
      return new MainTabItemBinding((RelativeLayout) rootView, tabItmeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
