/*
 * Holds typed references to the fourteen ID-bearing views of the friend_state_dialogfragment
 * layout and to its ConstraintLayout root, so callers reach them through fields instead of
 * repeated lookups. Both inflate overloads lead into bind, which looks up each view by ID in a
 * fixed order and constructs the object only once all fourteen are found. The constructor is
 * private, so every instance comes from bind and none of its fields is null. A missing view ends
 * binding with a NullPointerException naming that ID rather than returning a partial object.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.MaxHeightRecyclerView;

public final class FriendStateDialogfragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ConstraintLayout clStateEdit;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final AppCompatEditText etState;

  @NonNull
  public final AppCompatImageView ivStateEdit;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final MaxHeightRecyclerView rvStyle;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvStateNum;

  @NonNull
  public final AppCompatTextView tvStateSend;

  @NonNull
  public final AppCompatTextView tvStyle;

  @NonNull
  public final AppCompatTextView tvStyleTip;

  /**
   * Only bind calls this, after every lookup has returned non-null. The arguments are stored in
   * field order without further checks.
   */
  private FriendStateDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLabel, @NonNull ConstraintLayout clStateEdit,
      @NonNull ConstraintLayout con1, @NonNull AppCompatEditText etState,
      @NonNull AppCompatImageView ivStateEdit, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull MaxHeightRecyclerView rvStyle, @NonNull FragmentTitleView titleView,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvStateNum, @NonNull AppCompatTextView tvStateSend,
      @NonNull AppCompatTextView tvStyle, @NonNull AppCompatTextView tvStyleTip) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.clStateEdit = clStateEdit;
    this.con1 = con1;
    this.etState = etState;
    this.ivStateEdit = ivStateEdit;
    this.recyclerView = recyclerView;
    this.rvStyle = rvStyle;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tvLabel = tvLabel;
    this.tvStateNum = tvStateNum;
    this.tvStateSend = tvStateSend;
    this.tvStyle = tvStyle;
    this.tvStyleTip = tvStyleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root produce no layout params until some
   * container adds the view.
   */
  @NonNull
  public static FriendStateDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params for that container
   * type. attachToRoot is always false so that the inflater returns the layout root, not the
   * parent. The root is then added by hand, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FriendStateDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_state_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from the same layout. The root must be a
   * ConstraintLayout, and the cast that checks this runs only after all fourteen lookups succeed.
   */
  @NonNull
  public static FriendStateDialogfragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the failing
    // resource ID. The return inside the block is its only normal exit.
    missingId: {
      // The order decides which ID is reported: if both et_state and tv1 were absent, id would be
      // R.id.et_state when the break fires, so only that one is named.
      id = R.id.cl_label;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.cl_state_edit;
      ConstraintLayout clStateEdit = ViewBindings.findChildViewById(rootView, id);
      if (clStateEdit == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.et_state;
      AppCompatEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.iv_state_edit;
      AppCompatImageView ivStateEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivStateEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_style;
      MaxHeightRecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_state_num;
      AppCompatTextView tvStateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStateNum == null) {
        break missingId;
      }

      id = R.id.tv_state_send;
      AppCompatTextView tvStateSend = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSend == null) {
        break missingId;
      }

      id = R.id.tv_style;
      AppCompatTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_style_tip;
      AppCompatTextView tvStyleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTip == null) {
        break missingId;
      }

      return new FriendStateDialogfragmentBinding((ConstraintLayout) rootView, clLabel, clStateEdit,
          con1, etState, ivStateEdit, recyclerView, rvStyle, titleView, tv1, tvLabel, tvStateNum,
          tvStateSend, tvStyle, tvStyleTip);
    }
    // getResourceName turns the int ID back into a name of the form package:id/entry, so a layout
    // lacking et_state yields a message ending in id/et_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
