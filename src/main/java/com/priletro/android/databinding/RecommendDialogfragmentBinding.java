/*
 * Binds the recommend_dialogfragment layout to its ConstraintLayout root and five children: a
 * ConstraintLayout, an AppCompatImageView, a RecyclerView and two AppCompatTextView views. The
 * static inflate overloads produce the view tree and delegate to bind. bind looks up cl_all_check,
 * iv_all_check, rv_recommend, tv_close and tv_follow in that order. It returns a fully populated
 * instance, or throws NullPointerException naming the first id not found.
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

import com.priletro.android.R;

public final class RecommendDialogfragmentBinding implements ViewBinding {
  /**
   * Private, returned by getRoot; the public fields below are final and hold only views bind found
   * to be non-null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllCheck;

  @NonNull
  public final AppCompatImageView ivAllCheck;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvFollow;

  /**
   * Private, so bind is the only way in; it stores the five checked children and the cast root
   * unchanged.
   */
  private RecommendDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllCheck, @NonNull AppCompatImageView ivAllCheck,
      @NonNull RecyclerView rvRecommend, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvFollow) {
    this.rootView = rootView;
    this.clAllCheck = clAllCheck;
    this.ivAllCheck = ivAllCheck;
    this.rvRecommend = rvRecommend;
    this.tvClose = tvClose;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false. The explicit addView
    // attaches when requested, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.recommend_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendDialogfragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first miss. If rv_recommend is absent, id is R.id.rv_recommend at the
    // break, and tv_close and tv_follow are not examined.
    missingId: {
      id = R.id.cl_all_check;
      ConstraintLayout clAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (clAllCheck == null) {
        break missingId;
      }

      id = R.id.iv_all_check;
      AppCompatImageView ivAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a missing child is reported
      // before a root that is not a ConstraintLayout.
      return new RecommendDialogfragmentBinding((ConstraintLayout) rootView, clAllCheck, ivAllCheck,
          rvRecommend, tvClose, tvFollow);
    }
    // getResourceName expands the kept id into its package:type/entry name, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
