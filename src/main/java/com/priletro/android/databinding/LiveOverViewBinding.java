/*
 * Wraps one inflated overview layout in an object that holds a typed, final reference to each
 * child view the layout must contain, so callers reach those views through fields instead of
 * repeated lookups. Both inflate overloads build the view tree from the layout resource and pass
 * it to bind. bind is the single place where the references are resolved and where the private
 * constructor is called. It either returns an instance with every field set or throws, so a caller
 * never receives a partly filled binding.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LiveOverViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView contributionIcon;

  @NonNull
  public final AppCompatTextView contributionText;

  @NonNull
  public final LinearLayoutCompat emptyRankLin;

  @NonNull
  public final AppCompatImageView gender;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final LinearLayoutCompat lin1;

  @NonNull
  public final AppCompatTextView liveMoney;

  @NonNull
  public final AppCompatTextView livePersonNum;

  @NonNull
  public final AppCompatTextView liveTime;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView newFuns;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rel1;

  @NonNull
  public final LinearLayoutCompat rel2;

  @NonNull
  public final LinearLayoutCompat rel3;

  @NonNull
  public final LinearLayoutCompat rel4;

  @NonNull
  public final AppCompatImageView statisticsIcon;

  /**
   * Only bind calls this, and only after every view has been found, so each argument arrives
   * non-null and is stored without further checks.
   */
  private LiveOverViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView contributionIcon, @NonNull AppCompatTextView contributionText,
      @NonNull LinearLayoutCompat emptyRankLin, @NonNull AppCompatImageView gender,
      @NonNull AppCompatImageView headImage, @NonNull LinearLayoutCompat lin1,
      @NonNull AppCompatTextView liveMoney, @NonNull AppCompatTextView livePersonNum,
      @NonNull AppCompatTextView liveTime, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView newFuns, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat rel1, @NonNull LinearLayoutCompat rel2,
      @NonNull LinearLayoutCompat rel3, @NonNull LinearLayoutCompat rel4,
      @NonNull AppCompatImageView statisticsIcon) {
    this.rootView = rootView;
    this.close = close;
    this.contributionIcon = contributionIcon;
    this.contributionText = contributionText;
    this.emptyRankLin = emptyRankLin;
    this.gender = gender;
    this.headImage = headImage;
    this.lin1 = lin1;
    this.liveMoney = liveMoney;
    this.livePersonNum = livePersonNum;
    this.liveTime = liveTime;
    this.name = name;
    this.newFuns = newFuns;
    this.recyclerView = recyclerView;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.statisticsIcon = statisticsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view and makes it return the inflated
    // root rather than the parent. A non-null parent still supplies layout parameters for the
    // root, and attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.live_over_view, parent, false);
    if (attachToParent) {
      // Added only after inflation, so bind still receives the layout's own root and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOverViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and each one assigns id before searching. When several
    // views are absent, only the first in this order is reported; for example, with both name and
    // rel2 missing, the exception names the id of name.
    missingId: {
      id = R.id.close;
      // findChildViewById yields null when no view with this id is found under rootView, which
      // sends control to the throw after the block.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contribution_icon;
      AppCompatImageView contributionIcon = ViewBindings.findChildViewById(rootView, id);
      if (contributionIcon == null) {
        break missingId;
      }

      id = R.id.contribution_text;
      AppCompatTextView contributionText = ViewBindings.findChildViewById(rootView, id);
      if (contributionText == null) {
        break missingId;
      }

      id = R.id.empty_rank_lin;
      LinearLayoutCompat emptyRankLin = ViewBindings.findChildViewById(rootView, id);
      if (emptyRankLin == null) {
        break missingId;
      }

      id = R.id.gender;
      AppCompatImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayoutCompat lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.liveMoney;
      AppCompatTextView liveMoney = ViewBindings.findChildViewById(rootView, id);
      if (liveMoney == null) {
        break missingId;
      }

      id = R.id.livePersonNum;
      AppCompatTextView livePersonNum = ViewBindings.findChildViewById(rootView, id);
      if (livePersonNum == null) {
        break missingId;
      }

      id = R.id.liveTime;
      AppCompatTextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newFuns;
      AppCompatTextView newFuns = ViewBindings.findChildViewById(rootView, id);
      if (newFuns == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel1;
      LinearLayoutCompat rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      LinearLayoutCompat rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      LinearLayoutCompat rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      LinearLayoutCompat rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.statistics_icon;
      AppCompatImageView statisticsIcon = ViewBindings.findChildViewById(rootView, id);
      if (statisticsIcon == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout; any other root type fails here with ClassCastException instead of the
      // missing-view error.
      return new LiveOverViewBinding((ConstraintLayout) rootView, close, contributionIcon,
          contributionText, emptyRankLin, gender, headImage, lin1, liveMoney, livePersonNum,
          liveTime, name, newFuns, recyclerView, rel1, rel2, rel3, rel4, statisticsIcon);
    }
    // Reached only through a break, so id still holds the first missing view's id; getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares no checked exception, and a layout lacking any required view
    // fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
