/*
 * Gives typed access to the views of the activity_livetype layout: three ConstraintLayout groups,
 * a title view, a RecyclerView, a submit text and four tip texts. inflate inflates the root
 * unattached, adds it to the parent when asked, and passes it to bind. bind looks up the ten ids
 * in field order. It returns the binding only when all of them are found and otherwise throws,
 * naming the first id it could not find.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

/**
 * Binds the views of activity_livetype; each field is non-null once bind returns.
 */
public final class ActivityLivetypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clAll, clNan and clNv are ConstraintLayouts inside the root, separate from the root
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clNan;

  @NonNull
  public final ConstraintLayout clNv;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final RecyclerView interestRecyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final AppCompatTextView tip1;

  @NonNull
  public final AppCompatTextView tip2;

  @NonNull
  public final AppCompatTextView tip3;

  @NonNull
  public final AppCompatTextView tip4;

  /**
   * The constructor is private; bind is its only caller and passes views that have each passed a
   * null check.
   */
  private ActivityLivetypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clNan,
      @NonNull ConstraintLayout clNv, @NonNull FragmentTitleView fragmentTitle,
      @NonNull RecyclerView interestRecyclerView, @NonNull TextView submit,
      @NonNull AppCompatTextView tip1, @NonNull AppCompatTextView tip2,
      @NonNull AppCompatTextView tip3, @NonNull AppCompatTextView tip4) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clNan = clNan;
    this.clNv = clNv;
    this.fragmentTitle = fragmentTitle;
    this.interestRecyclerView = interestRecyclerView;
    this.submit = submit;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivetypeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_livetype, parent, false);
    // If attachToParent is true while parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding refers to the view that is now inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLivetypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    // Any failed lookup breaks out of this block to the throw, and a successful run returns from
    // inside it.
    missingId: {
      id = R.id.cl_all;
      // The lookup covers the root's descendants but not the root itself, and it yields null for
      // every id when the root is not a ViewGroup.
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.cl_nan;
      ConstraintLayout clNan = ViewBindings.findChildViewById(rootView, id);
      if (clNan == null) {
        break missingId;
      }

      id = R.id.cl_nv;
      ConstraintLayout clNv = ViewBindings.findChildViewById(rootView, id);
      if (clNv == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.interestRecyclerView;
      RecyclerView interestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (interestRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip1;
      // Lookup order decides which id is reported: if tip1 and tip3 are both absent, the error
      // names tip1.
      AppCompatTextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      AppCompatTextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      AppCompatTextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      AppCompatTextView tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLivetypeBinding((ConstraintLayout) rootView, clAll, clNan, clNv,
          fragmentTitle, interestRecyclerView, submit, tip1, tip2, tip3, tip4);
    }
    // getResourceName gives package:type/entry text, for example com.priletro.android:id/tip1 in
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
