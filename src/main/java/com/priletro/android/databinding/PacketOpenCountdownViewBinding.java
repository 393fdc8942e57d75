/*
 * Binds the packet_open_countdown_view layout, exposing a background ConstraintLayout, a close
 * image and a countdown text view as final fields. The inflate overloads build the tree and
 * delegate to bind, which resolves the three ids in order and builds the binding only when all are
 * present.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class PacketOpenCountdownViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under cl_bg, the same id name the two packet dialog bindings use; each lookup
   * searches only below the rootView passed in, so the shared name does not mix views across
   * layouts.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView countdownText;

  private PacketOpenCountdownViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView countdownText) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.close = close;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacketOpenCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketOpenCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching by hand keeps the inflated root as the bound
    // view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.packet_open_countdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketOpenCountdownViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The last lookup, so a failure here means cl_bg and close were both found; the layout id
      // countdown_text feeds the field countdownText.
      id = R.id.countdown_text;
      AppCompatTextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      return new PacketOpenCountdownViewBinding((ConstraintLayout) rootView, clBg, close,
          countdownText);
    }
    // Example: if close is missing, the break fires before countdown_text is searched, and the
    // message ends with a name of the form package:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
