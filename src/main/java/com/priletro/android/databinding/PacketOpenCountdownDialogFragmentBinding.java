/*
 * Binds the packet_open_countdown_dialog_fragment layout, exposing a background ConstraintLayout,
 * a close image, money and tip text views, and five more views v0 to v4 as final fields. The
 * inflate overloads build the tree and delegate to bind, which looks up nine ids in field order
 * and constructs the binding only when all are found. It resolves the same ids in the same order
 * as PacketOpenDialogFragmentBinding but inflates a different layout. Each binding therefore
 * checks its own layout for these views.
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

public final class PacketOpenCountdownDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id cl_bg below the root, so it is a different view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView ivPacketOpenClose;

  @NonNull
  public final AppCompatTextView tvPacketMoney;

  @NonNull
  public final AppCompatTextView tvPacketTip;

  /**
   * Field types follow the layout: v0, v1 and v4 are ConstraintLayouts and v2 and v3 are
   * AppCompatImageViews; a view under one of these ids with another type fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout v0;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final AppCompatImageView v2;

  @NonNull
  public final AppCompatImageView v3;

  @NonNull
  public final ConstraintLayout v4;

  private PacketOpenCountdownDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull AppCompatImageView ivPacketOpenClose,
      @NonNull AppCompatTextView tvPacketMoney, @NonNull AppCompatTextView tvPacketTip,
      @NonNull ConstraintLayout v0, @NonNull ConstraintLayout v1, @NonNull AppCompatImageView v2,
      @NonNull AppCompatImageView v3, @NonNull ConstraintLayout v4) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivPacketOpenClose = ivPacketOpenClose;
    this.tvPacketMoney = tvPacketMoney;
    this.tvPacketTip = tvPacketTip;
    this.v0 = v0;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PacketOpenCountdownDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketOpenCountdownDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params and bind receives the
    // inflated root; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.packet_open_countdown_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketOpenCountdownDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching and breaks on the first null, so later ids are never
    // looked up once one is missing and id names the failing view.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_packet_open_close;
      AppCompatImageView ivPacketOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPacketOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_packet_money;
      AppCompatTextView tvPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketMoney == null) {
        break missingId;
      }

      id = R.id.tv_packet_tip;
      AppCompatTextView tvPacketTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketTip == null) {
        break missingId;
      }

      id = R.id.v0;
      ConstraintLayout v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      AppCompatImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ConstraintLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown after all nine lookups succeeded.
      return new PacketOpenCountdownDialogFragmentBinding((ConstraintLayout) rootView, clBg,
          ivPacketOpenClose, tvPacketMoney, tvPacketTip, v0, v1, v2, v3, v4);
    }
    // Example: if every view but v3 is found, the break fires with id equal to R.id.v3, and the
    // message ends with a name of the form package:id/v3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
