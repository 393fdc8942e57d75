/*
 * Wraps the qa_fragment layout, giving typed access to its seven named child views, among them a
 * RecyclerView, a ViewPager2 and a nested ConstraintLayout. inflate builds the tree and passes it
 * to bind; bind checks each id in turn and constructs the object only once all seven are found,
 * throwing otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priletro.android.R;

public final class QaFragmentBinding implements ViewBinding {
  /**
   * Top of the tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final AppCompatImageView ivQaPacket;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final AppCompatTextView tvQANew;

  @NonNull
  public final AppCompatTextView tvQaSend;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind and every field is non-null.
   */
  private QaFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView cancel,
      @NonNull ConstraintLayout con1, @NonNull AppCompatImageView ivQaPacket,
      @NonNull RecyclerView titleRecyclerView, @NonNull AppCompatTextView tvQANew,
      @NonNull AppCompatTextView tvQaSend, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.con1 = con1;
    this.ivQaPacket = ivQaPacket;
    this.titleRecyclerView = titleRecyclerView;
    this.tvQANew = tvQANew;
    this.tvQaSend = tvQaSend;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root comes back; the parent only supplies
    // layout params, and attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.qa_fragment, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On the first null lookup the break leaves id set to that view's id for the error below;
    // checks run from cancel to viewPager2, so with both of those missing only cancel is reported.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.iv_qa_packet;
      AppCompatImageView ivQaPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivQaPacket == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_q_a_new;
      AppCompatTextView tvQANew = ViewBindings.findChildViewById(rootView, id);
      if (tvQANew == null) {
        break missingId;
      }

      id = R.id.tv_qa_send;
      AppCompatTextView tvQaSend = ViewBindings.findChildViewById(rootView, id);
      if (tvQaSend == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws a ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new QaFragmentBinding((ConstraintLayout) rootView, cancel, con1, ivQaPacket,
          titleRecyclerView, tvQANew, tvQaSend, viewPager2);
    }
    // Converts the id to its resource name so the message names the view instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
