/*
 * Binds the packet_open_dialog_fragment layout, exposing the same nine views as
 * PacketOpenCountdownDialogFragmentBinding, with the same ids and types, as final fields. The two
 * inflate overloads build the tree from this layout and pass it to bind. bind searches for each id
 * in field order and calls the private constructor only after all nine are found. A missing id
 * throws a NullPointerException naming it, and a root that is not a ConstraintLayout throws a
 * ClassCastException, so no partly filled binding is ever returned.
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

public final class PacketOpenDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView ivPacketOpenClose;

  @NonNull
  public final AppCompatTextView tvPacketMoney;

  @NonNull
  public final AppCompatTextView tvPacketTip;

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

  /**
   * Stores the references as passed; being private, it is reached only from bind, whose null
   * checks are what back the NonNull marks on every field.
   */
  private PacketOpenDialogFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static PacketOpenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PacketOpenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // returning the root itself; attaching happens only after inflation, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.packet_open_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PacketOpenDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block lets any failed lookup jump straight to the error path; id is set before
    // each search, so on exit it holds the first id whose view was not found.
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

      // Runs only when all nine lookups returned views; the root cast fails with
      // ClassCastException if the layout's root type changes.
      return new PacketOpenDialogFragmentBinding((ConstraintLayout) rootView, clBg, ivPacketOpenClose,
          tvPacketMoney, tvPacketTip, v0, v1, v2, v3, v4);
    }
    // Example: if tv_packet_tip is absent, clBg, ivPacketOpenClose and tvPacketMoney are found
    // first, then the break fires and the message ends with a name of the form
    // package:id/tv_packet_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
