/*
 * Wires the views of the FaceBackActivity layout to the activity's fields through ButterKnife.
 * bind finds each id in source, casts it and stores it; unbind nulls the same seventeen fields.
 * The header views match the ones CommonActivity binds. The remaining views are the image picker
 * and preview, the two text inputs and the submit button. Only more_btn, close_btn and
 * close_layout get click listeners, all routed to target.onViewClicked; btnSubmit is bound as a
 * field only.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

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
 * T is bounded by FaceBackActivity, so subclasses can reuse this binder.
 */
public class FaceBackActivity$$ViewBinder<T extends FaceBackActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView makes binding fail if any id is absent from the layout. The quoted string
     * names the field for that error.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.cancelBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'"), R.id.cancelBtn, "field 'cancelBtn'");
        // Here return_layout goes into returnLayout, while cancelBtn holds a separate ImageButton.
        target.returnLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.return_layout, "field 'returnLayout'"), R.id.return_layout, "field 'returnLayout'");
        target.headerTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
        target.headerRightBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'"), R.id.header_right_btn, "field 'headerRightBtn'");
        // Kept in a local because the same view needs both the cast into moreBtn and a click
        // listener. The local is reassigned for the next two clickable views.
        View view = (View) finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
        target.moreBtn = (ImageView) finder.castView(view, R.id.more_btn, "field 'moreBtn'");
        // Debouncing drops a rapid second tap, so onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Shares the onViewClicked handler with more_btn and close_layout. The handler
        // distinguishes them by the view passed in.
        view = (View) finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = (ImageView) finder.castView(view, R.id.close_btn, "field 'closeBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");
        target.closeLayout = (LinearLayout) finder.castView(view, R.id.close_layout, "field 'closeLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topBarLine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'"), R.id.top_bar_line, "field 'topBarLine'");
        target.headerLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'"), R.id.header_layout, "field 'headerLayout'");
        // ibtn_img, iv_show, id_close, rlay_show and rlay_imgs are only stored. Any click handling
        // on them has to be set up by the activity.
        target.ibtnImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ibtn_img, "field 'ibtnImg'"), R.id.ibtn_img, "field 'ibtnImg'");
        target.ivShow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_show, "field 'ivShow'"), R.id.iv_show, "field 'ivShow'");
        target.idClose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_close, "field 'idClose'"), R.id.id_close, "field 'idClose'");
        target.rlayShow = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlay_show, "field 'rlayShow'"), R.id.rlay_show, "field 'rlayShow'");
        target.rlayImgs = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlay_imgs, "field 'rlayImgs'"), R.id.rlay_imgs, "field 'rlayImgs'");
        // The two EditText fields are bound without listeners. Their text is read wherever the
        // activity chooses.
        target.etFaceback = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_faceback, "field 'etFaceback'"), R.id.et_faceback, "field 'etFaceback'");
        target.etNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_number, "field 'etNumber'"), R.id.et_number, "field 'etNumber'");
        target.btnSubmit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    }

    /**
     * Nulls every field bind assigned. Listeners stay attached to their views.
     */
    public void unbind(T target) {
        target.cancelBtn = null;
        target.returnLayout = null;
        target.headerTitle = null;
        target.headerRightBtn = null;
        target.moreBtn = null;
        target.closeBtn = null;
        target.closeLayout = null;
        target.topBarLine = null;
        target.headerLayout = null;
        target.ibtnImg = null;
        target.ivShow = null;
        target.idClose = null;
        target.rlayShow = null;
        target.rlayImgs = null;
        target.etFaceback = null;
        target.etNumber = null;
        target.btnSubmit = null;
    }
}
