/*
 * Connects the banner holder's five view fields to views in its layout and releases them again.
 * bind looks up each required id in the source through the finder and casts the view to the
 * field's type. Butter Knife raises an error when an id is absent or the cast fails, and the
 * quoted field string only labels that error. unbind clears the same five fields to null.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.widget.LoopViewPagerLayout;
import com.priletro.android.widget.autofittextview.AutofitTextView;

// Generated code from Butter Knife. Do not modify!
public class VideoHotTopBannerHolder$$ViewBinder<T extends VideoHotTopBannerHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view variable is reused for every lookup, so each find must be followed by
    // its own cast before the next find.
    view = finder.findRequiredView(source, R.id.view_main_loopViewPager, "field 'mViewLoopViewPager'");
    target.mViewLoopViewPager = (LoopViewPagerLayout) finder.castView(view, R.id.view_main_loopViewPager, "field 'mViewLoopViewPager'");
    view = finder.findRequiredView(source, R.id.tv_sign_in_notice, "field 'mTvSignInNotice'");
    target.mTvSignInNotice = (AutofitTextView) finder.castView(view, R.id.tv_sign_in_notice, "field 'mTvSignInNotice'");
    view = finder.findRequiredView(source, R.id.tv_to_sign_in, "field 'mTvToSignIn'");
    target.mTvToSignIn = (TextView) finder.castView(view, R.id.tv_to_sign_in, "field 'mTvToSignIn'");
    view = finder.findRequiredView(source, R.id.ll_sign_in_layout, "field 'mSignInLayout'");
    target.mSignInLayout = (RelativeLayout) finder.castView(view, R.id.ll_sign_in_layout, "field 'mSignInLayout'");
    view = finder.findRequiredView(source, R.id.container_view, "field 'mContainerView'");
    target.mContainerView = (LinearLayout) finder.castView(view, R.id.container_view, "field 'mContainerView'");
  }

  /**
   * Clears exactly the fields assigned in bind; any field added there must also be nulled here, or
   * the holder keeps a view reference after unbinding.
   */
  @Override public void unbind(T target) {
    target.mViewLoopViewPager = null;
    target.mTvSignInNotice = null;
    target.mTvToSignIn = null;
    target.mSignInLayout = null;
    target.mContainerView = null;
  }
}
