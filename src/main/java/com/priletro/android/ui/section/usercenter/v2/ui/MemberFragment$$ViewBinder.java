/*
 * Binds the MemberFragment layout's tv_user_level ImageView and fcp view into the fragment's
 * fields with ButterKnife, and clears both in unbind.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.ui.custom.FrescoCirclePicCoverView;

public class MemberFragment$$ViewBinder<T extends MemberFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Both ids are required, so a layout missing either makes binding fail rather than leave a
     * field null.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvUserLevel = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_level, "field 'tvUserLevel'"), R.id.tv_user_level, "field 'tvUserLevel'");
        target.fcp = (FrescoCirclePicCoverView) finder.castView((View) finder.findRequiredView(source, R.id.fcp, "field 'fcp'"), R.id.fcp, "field 'fcp'");
    }

    public void unbind(T target) {
        target.tvUserLevel = null;
        target.fcp = null;
    }
}
