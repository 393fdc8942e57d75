/*
 * Binds the window_image_folders layout, a RelativeLayout root holding one required RecyclerView.
 * Both inflate overloads end in bind, which finds rv_main_imageFolders below the root and either
 * returns the binding or throws naming that id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class WindowImageFoldersBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match getRoot's narrowed return type. bind casts the given root to
   * it, so a root of any other class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMainImageFolders;

  private WindowImageFoldersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMainImageFolders) {
    this.rootView = rootView;
    this.rvMainImageFolders = rvMainImageFolders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowImageFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowImageFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_image_folders, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowImageFoldersBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error message.
    int id;
    // With a single required child, the labeled block has one early exit: a failed lookup breaks
    // to the throw, and otherwise the return leaves the method.
    missingId: {
      RecyclerView rvMainImageFolders = ViewBindings.findChildViewById(rootView, R.id.rv_main_imageFolders);
      if (rvMainImageFolders == null) {
        id = R.id.rv_main_imageFolders;
        break missingId;
      }

      return new WindowImageFoldersBinding((RelativeLayout) rootView, rvMainImageFolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
