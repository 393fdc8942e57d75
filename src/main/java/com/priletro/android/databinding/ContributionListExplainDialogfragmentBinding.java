/*
 * Inflates contribution_list_explain_dialogfragment and binds a nested ConstraintLayout, a
 * FragmentTitleView and a WebView under its ConstraintLayout root. Inflation goes through inflate
 * into bind. bind resolves the three children in order and stops at the first one it cannot find.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class ContributionListExplainDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  /**
   * Exposed as found; this class does no configuration or loading of the WebView.
   */
  @NonNull
  public final WebView webView;

  private ContributionListExplainDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull FragmentTitleView fragmentTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.con1 = con1;
    this.fragmentTitle = fragmentTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionListExplainDialogfragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionListExplainDialogfragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only helps build layout params; attachment happens via addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.contribution_list_explain_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionListExplainDialogfragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id then names the failed lookup. For
    // example, it holds R.id.fragmentTitle when con1 exists but the title view does not.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ContributionListExplainDialogfragmentBinding((ConstraintLayout) rootView, con1,
          fragmentTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
