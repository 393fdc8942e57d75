/*
 * Binds the ranking dialog's views into its fields and routes three of them to its onViewClicked
 * handler. bind looks up each view by id in the source, casts it to the field's type and stores it
 * on the target. unbind clears every field so the target stops holding the views, and the fields
 * are only usable between the two calls.
 */
package com.priletro.android.ui.dialog;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;
import com.priletro.android.widget.NoScrollViewPager;

public class UserContributeRankingDialog$$ViewBinder<T extends UserContributeRankingDialog> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws an exception naming the field when the id is absent from the
		// layout, so every listed id has to exist.
		view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
		target.cancelBtn = (ImageButton) finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
		view = finder.findRequiredView(source, R.id.return_layout, "field 'returnLayout'");
		target.returnLayout = (LinearLayout) finder.castView(view, R.id.return_layout, "field 'returnLayout'");
		view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
		target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
		view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
		target.headerRightBtn = (Button) finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
		// The description names both field and method because this view also receives a click
		// listener below.
		view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
		target.moreBtn = (ImageView) finder.castView(view, R.id.more_btn, "field 'moreBtn'");
		// DebouncingOnClickListener drops clicks that arrive in quick succession; moreBtn,
		// closeBtn and closeLayout all forward to the same onViewClicked, which tells them apart
		// by the view passed in.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
		target.closeBtn = (ImageView) finder.castView(view, R.id.close_btn, "field 'closeBtn'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");
		target.closeLayout = (LinearLayout) finder.castView(view, R.id.close_layout, "field 'closeLayout'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");
		target.topBarLine = (ImageView) finder.castView(view, R.id.top_bar_line, "field 'topBarLine'");
		view = finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'");
		target.headerLayout = (RelativeLayout) finder.castView(view, R.id.header_layout, "field 'headerLayout'");
		view = finder.findRequiredView(source, R.id.fragment_tab_layout, "field 'fragmentTabLayout'");
		target.fragmentTabLayout = (TabLayout) finder.castView(view, R.id.fragment_tab_layout, "field 'fragmentTabLayout'");
		view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
		target.viewPager = (NoScrollViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
	}

	@Override
	public void unbind(T target) {
		// Releases the references to all eleven views that bind set.
		target.cancelBtn = null;
		target.returnLayout = null;
		target.headerTitle = null;
		target.headerRightBtn = null;
		target.moreBtn = null;
		target.closeBtn = null;
		target.closeLayout = null;
		target.topBarLine = null;
		target.headerLayout = null;
		target.fragmentTabLayout = null;
		target.viewPager = null;
	}
}
