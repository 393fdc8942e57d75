/*
 * Connects CameraStreamerHeaderView's fields and click handlers to the views in its inflated
 * layout. bind looks up each id in source, casts the view to the field's type and stores it on the
 * target. Five of those views, the mirror, beauty, camera, close and more buttons, also get a
 * click listener that forwards to one of the target's two onViewClicked methods. unbind clears the
 * same seventeen fields so the target no longer holds the views. The fields stay null until bind
 * has run, so it must come before any of them is read.
 */
package com.priletro.android.ui.section.live.recorder.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class CameraStreamerHeaderView$$ViewBinder<T extends com.priletro.android.ui.section.live.recorder.widget.CameraStreamerHeaderView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each anonymous listener below reads only target,
        // never this variable, so overwriting it for the next id does not change what an earlier
        // listener calls.
        View view;
        // findRequiredView fails when the id is absent from source, and this description string
        // names the field and method in that error. A layout that drops one of these ids therefore
        // stops binding at once instead of leaving a null field behind.
        view = (View) finder.findRequiredView(source, R.id.btn_mirror, "field 'btnMirror' and method 'onViewClicked'");
        target.btnMirror = finder.castView(view, R.id.btn_mirror, "field 'btnMirror'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.btn_beauty, "field 'btnBeauty' and method 'onViewClicked'");
        target.btnBeauty = finder.castView(view, R.id.btn_beauty, "field 'btnBeauty'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.btn_camera, "field 'btnCamera' and method 'onViewClicked'");
        target.btnCamera = finder.castView(view, R.id.btn_camera, "field 'btnCamera'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = finder.castView(view, R.id.close_btn, "field 'closeBtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The close button maps to the no-argument overload, so it never passes through
                // the id switch in the target.
                target.onViewClicked();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
        target.moreBtn = finder.castView(view, R.id.more_btn, "field 'moreBtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // From here on the views are bound as fields only, and this binder gives none of them a
        // click listener.
        view = (View) finder.findRequiredView(source, R.id.clost_layout, "field 'clostLayout'");
        target.clostLayout = finder.castView(view, R.id.clost_layout, "field 'clostLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_anchor_up_level, "field 'tvAnchorUpLevel'");
        target.tvAnchorUpLevel = finder.castView(view, R.id.tv_anchor_up_level, "field 'tvAnchorUpLevel'");
        view = (View) finder.findRequiredView(source, R.id.left_view, "field 'leftView'");
        // No cast is needed because leftView is declared as a plain View.
        target.leftView = view;
        view = (View) finder.findRequiredView(source, R.id.live_sale_id, "field 'liveSaleId'");
        target.liveSaleId = finder.castView(view, R.id.live_sale_id, "field 'liveSaleId'");
        view = (View) finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout'");
        target.closeLayout = finder.castView(view, R.id.close_layout, "field 'closeLayout'");
        view = (View) finder.findRequiredView(source, R.id.live_tag, "field 'liveTag'");
        target.liveTag = finder.castView(view, R.id.live_tag, "field 'liveTag'");
        view = (View) finder.findRequiredView(source, R.id.live_title, "field 'liveTitle'");
        target.liveTitle = finder.castView(view, R.id.live_title, "field 'liveTitle'");
        view = (View) finder.findRequiredView(source, R.id.saleman_avatar, "field 'salemanAvatar'");
        target.salemanAvatar = finder.castView(view, R.id.saleman_avatar, "field 'salemanAvatar'");
        view = (View) finder.findRequiredView(source, R.id.live_v, "field 'liveV'");
        target.liveV = finder.castView(view, R.id.live_v, "field 'liveV'");
        view = (View) finder.findRequiredView(source, R.id.iv_level, "field 'ivLevel'");
        target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
        view = (View) finder.findRequiredView(source, R.id.avatar_container, "field 'avatarContainer'");
        target.avatarContainer = finder.castView(view, R.id.avatar_container, "field 'avatarContainer'");
        view = (View) finder.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayout'");
        target.avatarLayout = finder.castView(view, R.id.avatar_layout, "field 'avatarLayout'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is reset here in the same order. A field added to bind without a
        // matching line here would keep its view after unbind.
        target.btnMirror = null;
        target.btnBeauty = null;
        target.btnCamera = null;
        target.closeBtn = null;
        target.moreBtn = null;
        target.clostLayout = null;
        target.tvAnchorUpLevel = null;
        target.leftView = null;
        target.liveSaleId = null;
        target.closeLayout = null;
        target.liveTag = null;
        target.liveTitle = null;
        target.salemanAvatar = null;
        target.liveV = null;
        target.ivLevel = null;
        target.avatarContainer = null;
        target.avatarLayout = null;
    }
}
