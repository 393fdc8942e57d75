/*
 * Binds the eight named views of the label_share_dialogfragment2 layout to final public fields.
 * These include a RecyclerView and the custom LabelSharePosterView and FragmentTitleView. inflate
 * builds the view tree from the layout and passes its root to bind. bind looks up each view by ID
 * and throws NullPointerException naming the first one absent. Otherwise it wraps the views with
 * the ConstraintLayout root through the private constructor, and getRoot returns that root for the
 * caller to place on screen.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.dialogFragments.share.LabelSharePosterView;
import com.priletro.android.widget.FragmentTitleView;

public final class LabelShareDialogfragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class carrying the bottomView ID.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout con2;

  /**
   * FragmentTitleView is an app widget. A view with the fragmentTitle ID of another class makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final AppCompatImageView posterSmall;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigned straight from the lookup, so a share_poster_view of any class other than
   * LabelSharePosterView throws ClassCastException inside bind.
   */
  @NonNull
  public final LabelSharePosterView sharePosterView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  /**
   * Within this class only bind calls this constructor, after checking every view for null, so
   * each field is set whenever a binding exists.
   */
  private LabelShareDialogfragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ConstraintLayout con2,
      @NonNull FragmentTitleView fragmentTitle, @NonNull AppCompatImageView posterSmall,
      @NonNull RecyclerView recyclerView, @NonNull LabelSharePosterView sharePosterView,
      @NonNull TextView tvMsg, @NonNull TextView tvMsg2) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.con2 = con2;
    this.fragmentTitle = fragmentTitle;
    this.posterSmall = posterSmall;
    this.recyclerView = recyclerView;
    this.sharePosterView = sharePosterView;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelShareDialogfragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelShareDialogfragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. Attaching follows separately,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.label_share_dialogfragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelShareDialogfragment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id is the ID that failed, so the message reads like "Missing required view with
    // ID: com.priletro.android:id/share_poster_view". getResourceName gives the
    // package:type/entry form.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.poster_small;
      AppCompatImageView posterSmall = ViewBindings.findChildViewById(rootView, id);
      if (posterSmall == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_poster_view;
      LabelSharePosterView sharePosterView = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterView == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      // The root cast runs after all eight lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new LabelShareDialogfragment2Binding((ConstraintLayout) rootView, bottomView, con2,
          fragmentTitle, posterSmall, recyclerView, sharePosterView, tvMsg, tvMsg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
