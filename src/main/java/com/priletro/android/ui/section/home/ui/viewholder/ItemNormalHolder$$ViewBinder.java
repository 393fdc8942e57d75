/*
 * Wires every view field of ItemNormalHolder to its view in the source layout by resource ID, and
 * nulls all fifteen of them again in unbind. bind looks each view up with findRequiredView, which
 * fails on an ID the layout lacks, then casts it to the field's declared type, so a layout whose
 * view type differs from the field type fails here rather than later in onBind.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.widget.CustomGridView;
import com.priletro.android.widget.CustomRecycleView;

/**
 * Typed on T, so the same binder serves ItemNormalHolder and any subclass of it.
 */
public class ItemNormalHolder$$ViewBinder<T extends com.priletro.android.ui.section.home.ui.viewholder.ItemNormalHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.my_follow_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.my_follow_recyclerview, "field 'mRecyclerView'");
    // more_btn is bound to mMoreBtn while lay_more goes to mLayMore; ItemNormalHolder uses the
    // first for the click and the second for visibility.
    view = finder.findRequiredView(source, R.id.more_btn, "field 'mMoreBtn'");
    target.mMoreBtn = finder.castView(view, R.id.more_btn, "field 'mMoreBtn'");
    view = finder.findRequiredView(source, R.id.empty_framelayout, "field 'mEmtpyFrame'");
    target.mEmtpyFrame = finder.castView(view, R.id.empty_framelayout, "field 'mEmtpyFrame'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLoadLayout'");
    target.mLoadLayout = finder.castView(view, R.id.loading_layout, "field 'mLoadLayout'");
    view = finder.findRequiredView(source, R.id.no_data_image, "field 'mNoDataImg'");
    target.mNoDataImg = finder.castView(view, R.id.no_data_image, "field 'mNoDataImg'");
    view = finder.findRequiredView(source, R.id.no_data_str, "field 'mNoDataStr'");
    target.mNoDataStr = finder.castView(view, R.id.no_data_str, "field 'mNoDataStr'");
    view = finder.findRequiredView(source, R.id.ad_image, "field 'mAdImage'");
    target.mAdImage = finder.castView(view, R.id.ad_image, "field 'mAdImage'");
    view = finder.findRequiredView(source, R.id.friend_relation, "field 'mRelationLayout'");
    target.mRelationLayout = finder.castView(view, R.id.friend_relation, "field 'mRelationLayout'");
    view = finder.findRequiredView(source, R.id.relation_wb, "field 'mRelationIc'");
    target.mRelationIc = finder.castView(view, R.id.relation_wb, "field 'mRelationIc'");
    view = finder.findRequiredView(source, R.id.relation_tx, "field 'mRelationTx'");
    target.mRelationTx = finder.castView(view, R.id.relation_tx, "field 'mRelationTx'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'mCustomGridView'");
    target.mCustomGridView = finder.castView(view, R.id.gridView, "field 'mCustomGridView'");
    // mVTopLine is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.line_view, "field 'mVTopLine'");
    target.mVTopLine = view;
    view = finder.findRequiredView(source, R.id.lay_more, "field 'mLayMore'");
    target.mLayMore = finder.castView(view, R.id.lay_more, "field 'mLayMore'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the views; any use of them after this
    // call sees null.
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mMoreBtn = null;
    target.mEmtpyFrame = null;
    target.mEmptyView = null;
    target.mLoadLayout = null;
    target.mNoDataImg = null;
    target.mNoDataStr = null;
    target.mAdImage = null;
    target.mRelationLayout = null;
    target.mRelationIc = null;
    target.mRelationTx = null;
    target.mCustomGridView = null;
    target.mVTopLine = null;
    target.mLayMore = null;
  }
}
