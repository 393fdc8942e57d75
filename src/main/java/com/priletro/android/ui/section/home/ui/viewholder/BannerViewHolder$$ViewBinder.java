/*
 * Wires BannerViewHolder's view fields to views in the holder's layout. bind looks up each id in
 * source through the finder, requiring it to exist, then casts the result to the field's type.
 * unbind sets the same fourteen fields back to null. Each lookup carries a field description,
 * which the finder reports if the view is missing or of the wrong type.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.widget.LoopViewPagerLayout;
import com.priletro.android.widget.autofittextview.AutofitTextView;

public class BannerViewHolder$$ViewBinder<T extends BannerViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Lookups are independent of each other, so their order does not matter. If an id is missing,
     * the finder raises an error at that lookup and the fields after it stay unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused as a scratch reference for each lookup before it is cast.
        View view;
        view = (View) finder.findRequiredView(source, R.id.view_main_loopViewPager, "field 'mViewLoopViewPager'");
        target.mViewLoopViewPager = (LoopViewPagerLayout) finder.castView(view, R.id.view_main_loopViewPager, "field 'mViewLoopViewPager'");

        view = (View) finder.findRequiredView(source, R.id.bannerTitle, "field 'mBannerTitle'");
        target.mBannerTitle = (TextView) finder.castView(view, R.id.bannerTitle, "field 'mBannerTitle'");

        view = (View) finder.findRequiredView(source, R.id.star_nickname, "field 'mStarNickName'");
        target.mStarNickName = (TextView) finder.castView(view, R.id.star_nickname, "field 'mStarNickName'");

        view = (View) finder.findRequiredView(source, R.id.container_layout, "field 'mContainerLayout'");
        target.mContainerLayout = (LinearLayout) finder.castView(view, R.id.container_layout, "field 'mContainerLayout'");

        view = (View) finder.findRequiredView(source, R.id.empty_relative, "field 'mEmptyRelativeLayout'");
        target.mEmptyRelativeLayout = (RelativeLayout) finder.castView(view, R.id.empty_relative, "field 'mEmptyRelativeLayout'");

        // empty_view and empty_relative are separate views. The holder uses the first as the
        // no-data or reload panel and sizes the second as the banner-height placeholder.
        view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView = (RelativeLayout) finder.castView(view, R.id.empty_view, "field 'mEmptyView'");

        view = (View) finder.findRequiredView(source, R.id.loading_layout, "field 'mLoadLayout'");
        target.mLoadLayout = (RelativeLayout) finder.castView(view, R.id.loading_layout, "field 'mLoadLayout'");

        view = (View) finder.findRequiredView(source, R.id.root_content, "field 'mRootView'");
        target.mRootView = (RelativeLayout) finder.castView(view, R.id.root_content, "field 'mRootView'");

        view = (View) finder.findRequiredView(source, R.id.no_data_image, "field 'mNoDataImg'");
        target.mNoDataImg = (ImageView) finder.castView(view, R.id.no_data_image, "field 'mNoDataImg'");

        view = (View) finder.findRequiredView(source, R.id.no_data_str, "field 'mNoDataStr'");
        target.mNoDataStr = (TextView) finder.castView(view, R.id.no_data_str, "field 'mNoDataStr'");

        // The id all_recommment feeds the field mMainTitle. The description names the field, so
        // any error points at mMainTitle.
        view = (View) finder.findRequiredView(source, R.id.all_recommment, "field 'mMainTitle'");
        target.mMainTitle = (TextView) finder.castView(view, R.id.all_recommment, "field 'mMainTitle'");

        // The cast requires an AutofitTextView under this id; a plain TextView here would fail the
        // cast.
        view = (View) finder.findRequiredView(source, R.id.tv_sign_in_notice, "field 'mSignNotice'");
        target.mSignNotice = (AutofitTextView)finder.castView(view, R.id.tv_sign_in_notice, "field 'mSignNotice'");

        view = (View) finder.findRequiredView(source, R.id.tv_to_sign_in, "field 'mToSign'");
        target.mToSign = (TextView)finder.castView(view, R.id.tv_to_sign_in, "field 'mToSign'");

        view = (View) finder.findRequiredView(source, R.id.ll_sign_in_layout, "field 'mSignInLayout'");
        target.mSignInLayout = (RelativeLayout)finder.castView(view, R.id.ll_sign_in_layout, "field 'mSignInLayout'");
    }

    @Override
    public void unbind(T target) {
        // Drops every view reference so the holder no longer keeps these views reachable. The
        // holder must not use these fields after this until bind runs again.
        target.mViewLoopViewPager = null;
        target.mBannerTitle = null;
        target.mStarNickName = null;
        target.mContainerLayout = null;
        target.mEmptyRelativeLayout = null;
        target.mEmptyView = null;
        target.mLoadLayout = null;
        target.mRootView = null;
        target.mNoDataImg = null;
        target.mNoDataStr = null;
        target.mMainTitle = null;
        target.mSignNotice = null;
        target.mToSign = null;
        target.mSignInLayout = null;
    }
}
