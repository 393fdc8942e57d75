/*
 * Fills the four views of IndexHotAdapter.ViewHolder (cover, title, content and count) from an
 * inflated row, and nulls them in unbind. ButterKnife.bind in the holder's constructor triggers
 * bind.
 */
package com.priletro.android.ui.section.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;

public class IndexHotAdapter$ViewHolder$$ViewBinder<T extends IndexHotAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id must be present in the row and of the field's type, else the finder raises an
        // error naming the field.
        view = finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd'");
        target.ivAd = finder.castView(view, R.id.iv_ad, "field 'ivAd'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    }

    @Override
    public void unbind(T target) {
        target.ivAd = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvNum = null;
    }
}
