/*
 * Wires RankNormalFragment's cover image, four period tab containers, four tab labels and the
 * pager from its inflated layout, then releases them in unbind. Each of the ten lookups is
 * required, so bind fails as soon as the layout lacks any id, instead of leaving a field null for
 * later code to trip over. Each field is read by its own id, so the order of lookups does not
 * matter.
 */
package com.priletro.android.ui.section.home.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;

public class RankNormalFragment$$ViewBinder<T extends RankNormalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sd_cover, "field 'sdCover'");
    // castView checks the found view against the field's type; a view of another class under this
    // id fails here with the field named in the message.
    target.sdCover = (SimpleDraweeView) finder.castView(view, R.id.sd_cover, "field 'sdCover'");
    view = finder.findRequiredView(source, R.id.rl_today, "field 'rlToday'");
    target.rlToday = (RelativeLayout) finder.castView(view, R.id.rl_today, "field 'rlToday'");
    view = finder.findRequiredView(source, R.id.rl_yesterday, "field 'rlYesterday'");
    target.rlYesterday = (RelativeLayout) finder.castView(view, R.id.rl_yesterday, "field 'rlYesterday'");
    view = finder.findRequiredView(source, R.id.rl_week, "field 'rlWeek'");
    target.rlWeek = (RelativeLayout) finder.castView(view, R.id.rl_week, "field 'rlWeek'");
    view = finder.findRequiredView(source, R.id.rl_month, "field 'rlMonth'");
    target.rlMonth = (RelativeLayout) finder.castView(view, R.id.rl_month, "field 'rlMonth'");
    view = finder.findRequiredView(source, R.id.tv_today, "field 'tvToday'");
    // The text views are bound apart from their containers because the fragment sets labels and
    // selected state on the text views but listens for clicks on the containers.
    target.tvToday = (TextView) finder.castView(view, R.id.tv_today, "field 'tvToday'");
    view = finder.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday'");
    target.tvYesterday = (TextView) finder.castView(view, R.id.tv_yesterday, "field 'tvYesterday'");
    view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'");
    target.tvWeek = (TextView) finder.castView(view, R.id.tv_week, "field 'tvWeek'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = (TextView) finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same ten fields set in bind, so the fragment keeps no reference to views once its
    // view is gone.
    target.sdCover = null;
    target.rlToday = null;
    target.rlYesterday = null;
    target.rlWeek = null;
    target.rlMonth = null;
    target.tvToday = null;
    target.tvYesterday = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.viewPager = null;
  }
}
