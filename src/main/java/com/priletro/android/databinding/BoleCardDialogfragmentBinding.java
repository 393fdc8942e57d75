/*
 * Binds the bole_card_dialogfragment layout, a ConstraintLayout root with nine required children
 * including a RecyclerView and a FragmentTitleView, into one object of final fields. inflate
 * builds the tree and forwards its root to bind. bind looks up each child by id in field order and
 * either constructs the binding or throws naming the first id it could not find. Nothing in the
 * class changes after construction, so the same views are returned for the binding's whole life.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class BoleCardDialogfragmentBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView relieveBole;

  @NonNull
  public final ConstraintLayout relieveBoleBgCon;

  @NonNull
  public final ConstraintLayout relieveBoleCon;

  @NonNull
  public final FragmentTitleView titleView;

  /**
   * Stores each view exactly as bind found it; bind is the only caller.
   */
  private BoleCardDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull ImageView gender, @NonNull ImageView headImage,
      @NonNull TextView name, @NonNull RecyclerView recyclerView, @NonNull TextView relieveBole,
      @NonNull ConstraintLayout relieveBoleBgCon, @NonNull ConstraintLayout relieveBoleCon,
      @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.con1 = con1;
    this.gender = gender;
    this.headImage = headImage;
    this.name = name;
    this.recyclerView = recyclerView;
    this.relieveBole = relieveBole;
    this.relieveBoleBgCon = relieveBoleBgCon;
    this.relieveBoleCon = relieveBoleCon;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving it to the caller to place the root.
   */
  @NonNull
  public static BoleCardDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoleCardDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.bole_card_dialogfragment, parent, false);
    // Adding here rather than through the inflater means bind still receives the layout root, not
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoleCardDialogfragmentBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run from con1 to titleView, and id tracks the current one, so a break
    // always leaves the failing id behind for the message.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relieve_bole;
      TextView relieveBole = ViewBindings.findChildViewById(rootView, id);
      if (relieveBole == null) {
        break missingId;
      }

      id = R.id.relieve_bole_bg_con;
      ConstraintLayout relieveBoleBgCon = ViewBindings.findChildViewById(rootView, id);
      if (relieveBoleBgCon == null) {
        break missingId;
      }

      id = R.id.relieve_bole_con;
      ConstraintLayout relieveBoleCon = ViewBindings.findChildViewById(rootView, id);
      if (relieveBoleCon == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Expects a ConstraintLayout at the top of the layout; another root type throws
      // ClassCastException here.
      return new BoleCardDialogfragmentBinding((ConstraintLayout) rootView, con1, gender, headImage,
          name, recyclerView, relieveBole, relieveBoleBgCon, relieveBoleCon, titleView);
    }
    // Example: if relieve_bole_con were absent, the five views before it are found, the search
    // stops there, and the message names relieve_bole_con.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
