/*
 * Copies the six views of a channel row into the public fields of a ChannelListAdapterHolder, and
 * clears them again. bind looks up each view by id in source and casts it to the type of its
 * field, while unbind sets the same fields back to null.
 */
package com.priletro.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.widget.autofittextview.AutofitTextView;

// ButterKnife finds this binder by its class name.
public class ChannelListAdapter$ChannelListAdapterHolder$$ViewBinder<T extends ChannelListAdapter.ChannelListAdapterHolder> implements
        ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = null;

        // findRequiredView throws if the row layout has no view with this id, and the string names
        // the field in that error, so every id here must exist in the layout.
        view = finder.findRequiredView(source, R.id.iv_channel_pic, "field 'iv_channel_pic'");
        target.iv_channel_pic = finder.castView(view, R.id.iv_channel_pic, "field 'iv_channel_pic'");
        
        view = finder.findRequiredView(source, R.id.iv_channel_check, "field 'iv_channel_check'");
        target.iv_channel_check = finder.castView(view, R.id.iv_channel_check, "field 'iv_channel_check'");
        
        view = finder.findRequiredView(source, R.id.tv_channel_name, "field 'tv_channel_name'");
        target.tv_channel_name = finder.castView(view, R.id.tv_channel_name, "field 'tv_channel_name'");

        view = finder.findRequiredView(source, R.id.tv_channel_desc, "field 'tv_channel_desc'");
        target.tv_channel_desc = finder.castView(view, R.id.tv_channel_desc, "field 'tv_channel_desc'");


        // v_bottom is typed as a plain View, so the looked-up view is stored without a cast.
        view = finder.findRequiredView(source, R.id.v_bottom, "field 'v_bottom'");
        target.v_bottom = view;
        
        view = finder.findRequiredView(source, R.id.tv_auto_fit, "field 'tv_auto_fit'");
        target.tv_auto_fit = finder.castView(view, R.id.tv_auto_fit, "field 'tv_auto_fit'");

    }

    /**
     * Nulls exactly the six fields that bind sets, so the holder no longer refers to the row's
     * views.
     */
    @Override
    public void unbind(T target) {
        target.iv_channel_pic = null;
        target.iv_channel_check = null;
        target.tv_channel_name = null;
        target.tv_channel_desc = null;
        
        target.v_bottom = null;
        target.tv_auto_fit = null;
    }
}
