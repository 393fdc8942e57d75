/*
 * Binds the rank_dialogfragment layout, exposing its ConstraintLayout root and four children,
 * among them a FragmentTitleView and a BaseSmartRefreshRecyclerView. inflate builds the tree and
 * calls bind. bind checks rank_tiao, smart_recyclerView, titleView and xxxx in that order and
 * throws for the first one missing; otherwise it returns an instance whose fields never change.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.FragmentTitleView;

public final class RankDialogfragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; every public field below is final, non-null and
   * assigned once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rankTiao;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final ConstraintLayout xxxx;

  private RankDialogfragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rankTiao,
      @NonNull BaseSmartRefreshRecyclerView smartRecyclerView,
      @NonNull FragmentTitleView titleView, @NonNull ConstraintLayout xxxx) {
    this.rootView = rootView;
    this.rankTiao = rankTiao;
    this.smartRecyclerView = smartRecyclerView;
    this.titleView = titleView;
    this.xxxx = xxxx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the layout params fit its type. Attaching is done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rank_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankDialogfragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // If smart_recyclerView is absent, id has already been set to R.id.smart_recyclerView before
    // the null check. The error therefore names smart_recyclerView, and titleView and xxxx are
    // never looked up.
    missingId: {
      id = R.id.rank_tiao;
      ImageView rankTiao = ViewBindings.findChildViewById(rootView, id);
      if (rankTiao == null) {
        break missingId;
      }

      id = R.id.smart_recyclerView;
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.xxxx;
      ConstraintLayout xxxx = ViewBindings.findChildViewById(rootView, id);
      if (xxxx == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; this cast runs only after all four children
      // have been found.
      return new RankDialogfragmentBinding((ConstraintLayout) rootView, rankTiao,
          smartRecyclerView, titleView, xxxx);
    }
    // Turns the kept id into its full resource name so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
