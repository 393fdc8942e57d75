/*
 * Binds the channel picker's two WheelViews, confirm button and close view into the dialog's
 * fields, and clears all four on unbind.
 */
package com.priletro.android.ui.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.widget.wheel.WheelView;

public class WeelChannelChooseDialog$$ViewBinder<T extends WeelChannelChooseDialog> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.id_root, "field 'mIdRoot'");
		target.mIdRoot = (WheelView) finder.castView(view, R.id.id_root, "field 'mIdRoot'");
		view = finder.findRequiredView(source, R.id.id_child, "field 'mIdChild'");
		target.mIdChild = (WheelView) finder.castView(view, R.id.id_child, "field 'mIdChild'");
		view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm'");
		target.mBtnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
		// closeView is stored as a plain View with no cast, so any view type works for that id.
		view = finder.findRequiredView(source, R.id.closeView, "field 'mCloseView'");
		target.mCloseView = view;
	}

	@Override
	public void unbind(T target) {
		target.mIdRoot = null;
		target.mIdChild = null;
		target.mBtnConfirm = null;
		target.mCloseView = null;
	}
}
