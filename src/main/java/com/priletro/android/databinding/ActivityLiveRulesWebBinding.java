/*
 * Gives typed access to the submit text, title view and WebView of the activity_live_rules_web
 * layout. inflate inflates the layout unattached, optionally adds it to the parent and passes it
 * to bind. bind looks up submit, titleView and webView in that order and throws at the first one
 * that is absent.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

/**
 * Binds the views of activity_live_rules_web; each field is non-null once bind returns.
 */
public final class ActivityLiveRulesWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so a binding exists only through bind, after every lookup has
   * succeeded.
   */
  private ActivityLiveRulesWebBinding(@NonNull ConstraintLayout rootView, @NonNull TextView submit,
      @NonNull FragmentTitleView titleView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.submit = submit;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRulesWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRulesWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_rules_web, parent, false);
    // If attachToParent is true while parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRulesWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    // Each break skips the return and falls through to the throw below the block.
    missingId: {
      id = R.id.submit;
      // The search covers only what lies below the root, so a root that is not a ViewGroup yields
      // null for every id.
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLiveRulesWebBinding((ConstraintLayout) rootView, submit, titleView,
          webView);
    }
    // If webView alone were absent, id would still hold R.id.webView here, and the message would
    // end in :id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
