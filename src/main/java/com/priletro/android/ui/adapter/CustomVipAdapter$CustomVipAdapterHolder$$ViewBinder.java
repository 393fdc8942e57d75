/*
 * Fills the view fields of a CustomVipAdapterHolder from a row view and clears them again;
 * ButterKnife.bind in the holder's constructor locates this binder by its class name and calls
 * bind.
 */
package com.priletro.android.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;

public class CustomVipAdapter$CustomVipAdapterHolder$$ViewBinder<T extends com.priletro.android.ui.adapter.CustomVipAdapter.CustomVipAdapterHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is looked up with findRequiredView, which fails with the quoted field name in its
     * message if the id is absent from the layout; castView then casts the view to the field's
     * type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_vip_desc, "field 'tv_vip_desc'");
        target.tv_vip_desc = finder.castView(view, R.id.tv_vip_desc, "field 'tv_vip_desc'");
        view = finder.findRequiredView(source, R.id.tv_vip_reset, "field 'tv_vip_reset'");
        target.tv_vip_reset = finder.castView(view, R.id.tv_vip_reset, "field 'tv_vip_reset'");
        view = finder.findRequiredView(source, R.id.tv_user_id, "field 'tv_user_id'");
        target.tv_user_id = finder.castView(view, R.id.tv_user_id, "field 'tv_user_id'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
        target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
        view = finder.findRequiredView(source, R.id.iv_vip_pic, "field 'iv_vip_pic'");
        target.iv_vip_pic = finder.castView(view, R.id.iv_vip_pic, "field 'iv_vip_pic'");
        view = finder.findRequiredView(source, R.id.lay_user_id, "field 'lay_user_id'");
        target.lay_user_id = finder.castView(view, R.id.lay_user_id, "field 'lay_user_id'");
    }

    /**
     * Sets every field bound above back to null, so the holder no longer refers to the row's
     * views.
     */
    @Override public void unbind(T target) {
        target.tv_vip_desc = null;
        target.tv_vip_reset = null;
        target.tv_user_id = null;
        target.tv_user_name = null;
        target.iv_vip_pic = null;
        target.lay_user_id = null;
    }
}
