/*
 * Wraps the base_web2_dialog_fragment layout, exposing its ConstraintLayout root plus
 * fragmentTitle, tvKnow and a WebView as typed fields. inflate builds the layout and passes its
 * root to bind. bind finds the three ids in order and returns a binding only when all are present.
 * If one is missing, bind throws naming that id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

/**
 * Binds the views of base_web2_dialog_fragment; each field is non-null once bind returns.
 */
public final class BaseWeb2DialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  /**
   * Camel-cased from the id tv_know. The view must be an AppCompatTextView or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final WebView webView;

  private BaseWeb2DialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentTitleView fragmentTitle, @NonNull AppCompatTextView tvKnow,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.tvKnow = tvKnow;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWeb2DialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWeb2DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. addView performs any attach, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_web2_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWeb2DialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    // Order is fragmentTitle, tv_know, webView. With both tv_know and webView missing, only
    // tv_know is reported.
    missingId: {
      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is created during inflation, before bind runs. bind only finds it and keeps
      // the reference.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BaseWeb2DialogFragmentBinding((ConstraintLayout) rootView, fragmentTitle, tvKnow,
          webView);
    }
    // The exception text uses the resource name, for example one ending in ":id/webView", not the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
