/*
 * Binds BeAnchorActivity's views for ButterKnife. bind looks up 18 views by resource id in source,
 * casts each to its field's type and stores it on the target. It also wires the close button and
 * the phone-area text to the target's onViewClicked. unbind clears the same 18 fields. Every
 * lookup is required, so bind can only succeed once the layout is inflated. Each field it writes
 * must stay non-private, since this class assigns them directly from the same package.
 */
package com.priletro.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

/**
 * T lets the binder serve BeAnchorActivity or a subclass; the fields are reached through T.
 */
public class BeAnchorActivity$$ViewBinder<T extends BeAnchorActivity>  implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails when an id is absent from source, and castView fails when the view is
     * not of the field's type; the description string names the field in that error. Lookups run
     * top to bottom, so the first failure stops the rest.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Returns the unique View identified by 'R.id.return_layout', explicitly casting it to the field's type.
        View view = (View) finder.findRequiredView(source, R.id.return_layout,
                "field 'mBackLayout'");
        target.mBackLayout = (LinearLayout) finder.castView(view,
                R.id.return_layout, "field 'mBackLayout'");

        // Returns the unique View identified by 'R.id.header_title', explicitly casting it to the field's type.
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.header_title,
                "field 'mTvTitle'");

        // Returns the unique View identified by 'R.id.tv_foreign', explicitly casting it to the field's type.
        view = (View) finder.findRequiredView(source, R.id.tv_foreign, "field 'mTvForeign'");
        target.mTvForeign = (TextView) finder.castView(view, R.id.tv_foreign, "field 'mTvForeign'");

        // The name, id-card and phone inputs are cast to EditText, so changing their layout widget
        // type breaks bind.
        view = (View) finder.findRequiredView(source, R.id.et_real_name, "field 'mEtRealName'");
        target.mEtRealName = (EditText) finder.castView(view, R.id.et_real_name, "field 'mEtRealName'");

        view = (View) finder.findRequiredView(source, R.id.et_id_card, "field 'mEtIdCard'");
        target.mEtIdCard = (EditText) finder.castView(view, R.id.et_id_card, "field 'mEtIdCard'");

        // Field names and ids differ here and below (mEtPhone is mobile, mBtnVerify is verifyBtn,
        // mBtnSubmit is submit), so trace views by id.
        view = (View) finder.findRequiredView(source, R.id.mobile, "field 'mEtPhone'");
        target.mEtPhone = (EditText) finder.castView(view, R.id.mobile, "field 'mEtPhone'");

        view = (View) finder.findRequiredView(source, R.id.verifyBtn, "field 'mBtnVerify'");
        target.mBtnVerify = (Button) finder.castView(view, R.id.verifyBtn, "field 'mBtnVerify'");

        view = (View) finder.findRequiredView(source, R.id.submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = (Button) finder.castView(view, R.id.submit, "field 'mBtnSubmit'");

        view = (View) finder.findRequiredView(source, R.id.verify_code, "field 'mEtVerifyCode'");
        target.mEtVerifyCode = (EditText) finder.castView(view, R.id.verify_code, "field 'mEtVerifyCode'");

        view = (View) finder.findRequiredView(source, R.id.lay_phone, "field 'mLayPhone'");
        target.mLayPhone = (LinearLayout) finder.castView(view, R.id.lay_phone, "field 'mLayPhone'");

        view = (View) finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
        target.cancelBtn = (ImageButton) finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");

        view = (View) finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
        target.headerRightBtn = (Button) finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");

        view = (View) finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn'");
        target.moreBtn = (ImageView) finder.castView(view, R.id.more_btn, "field 'moreBtn'");

        // The description names both the field and the method because this view also gets a click
        // listener.
        view = (View) finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = (ImageView) finder.castView(view, R.id.close_btn, "field 'closeBtn'");
        // DebouncingOnClickListener drops further clicks until the current one has been handled on
        // the main thread, so a double tap calls onViewClicked once; the clicked view is passed
        // on, and the same method also serves phone_area.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout'");
        target.closeLayout = (LinearLayout) finder.castView(view, R.id.close_layout, "field 'closeLayout'");

        view = (View) finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");
        target.topBarLine = (ImageView) finder.castView(view, R.id.top_bar_line, "field 'topBarLine'");

        view = (View) finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'");
        target.headerLayout = (RelativeLayout) finder.castView(view, R.id.header_layout, "field 'headerLayout'");

        // phoneArea is a TextView, but it is clickable through the listener set on the same view
        // object stored in the field.
        view = (View) finder.findRequiredView(source, R.id.phone_area, "field 'phoneArea' and method 'onViewClicked'");
        target.phoneArea = (TextView) finder.castView(view, R.id.phone_area, "field 'phoneArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * After this, all 18 fields read null, but the click listeners remain on the views.
     */
    @Override
    public void unbind(T target) {
        target.mBackLayout = null;
        target.mTvTitle = null;
        target.mTvForeign = null;
        target.mEtRealName = null;
        target.mEtIdCard = null;
        target.mEtPhone = null;
        target.mBtnVerify = null;
        target.mBtnSubmit = null;
        target.mEtVerifyCode = null;
        target.mLayPhone = null;
        target.cancelBtn = null;
        target.headerRightBtn = null;
        target.moreBtn = null;
        target.closeBtn = null;
        target.closeLayout = null;
        target.topBarLine = null;
        target.headerLayout = null;
        target.phoneArea = null;
    }
}
