/*
 * Binds dialog_tset_packet: a ConstraintLayout root with seven required children. They are two
 * AppCompatTextView (tvPacketMoney, tvPacketTip), three ConstraintLayout (v0, v1, v4) and two
 * AppCompatImageView (v2, v3). inflate delegates to bind, which resolves them in field order and
 * passes them to the private constructor.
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

public final class DialogTsetPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPacketMoney;

  @NonNull
  public final AppCompatTextView tvPacketTip;

  /**
   * v0, v1 and v4 are ConstraintLayout, while v2 and v3 are AppCompatImageView. The lookups in
   * bind assign to these same types, so a view found under one of these ids with another class
   * throws ClassCastException.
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

  /**
   * Several parameters share a type, such as v0, v1 and v4, or v2 and v3. The argument order in
   * bind must match this list exactly, because a swap compiles and silently binds the wrong view.
   */
  private DialogTsetPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPacketMoney, @NonNull AppCompatTextView tvPacketTip,
      @NonNull ConstraintLayout v0, @NonNull ConstraintLayout v1, @NonNull AppCompatImageView v2,
      @NonNull AppCompatImageView v3, @NonNull ConstraintLayout v4) {
    this.rootView = rootView;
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
  public static DialogTsetPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static DialogTsetPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here. The attachToParent branch adds the root afterwards, so bind always gets
    // the inflated root rather than parent.
    View root = inflater.inflate(R.layout.dialog_tset_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTsetPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_packet_money;
      // First of seven lookups. The order decides which id is reported when several are missing:
      // with v2 and v4 both absent, the message names v2.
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

      return new DialogTsetPacketBinding((ConstraintLayout) rootView, tvPacketMoney, tvPacketTip,
          v0, v1, v2, v3, v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the failed lookup's id, so the message ends in
    // that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
