/*
 * Binds each of the seven view fields of ListVideoHotNormalAdapter.HomeHotItemHolder to the view
 * with the matching id under source, and nulls them again on unbind; ButterKnife.bind in the
 * holder's constructor reaches this class.
 */
package com.priletro.android.ui.section.listvideo.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;

public class ListVideoHotNormalAdapter$HomeHotItemHolder$$ViewBinder<T extends ListVideoHotNormalAdapter.HomeHotItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is absent, so the layout
    // must contain every id listed here; castView then converts the found view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.tv_connect, "field 'tv_connect'");
    target.tv_connect = finder.castView(view, R.id.tv_connect, "field 'tv_connect'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.lay_online, "field 'lay_online'");
    target.lay_online = finder.castView(view, R.id.lay_online, "field 'lay_online'");
    view = finder.findRequiredView(source, R.id.online_count, "field 'online_count'");
    target.online_count = finder.castView(view, R.id.online_count, "field 'online_count'");
    view = finder.findRequiredView(source, R.id.avatar_layout, "field 'avatar_layout'");
    target.avatar_layout = finder.castView(view, R.id.avatar_layout, "field 'avatar_layout'");
    view = finder.findRequiredView(source, R.id.lay_item, "field 'lay_item'");
    target.lay_item = finder.castView(view, R.id.lay_item, "field 'lay_item'");
  }

  @Override public void unbind(T target) {
    // Clearing every field lets the holder drop its references to the views.
    target.avatar = null;
    target.tv_connect = null;
    target.tv_name = null;
    target.lay_online = null;
    target.online_count = null;
    target.avatar_layout = null;
    target.lay_item = null;
  }
}
