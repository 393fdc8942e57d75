/*
 * Binds the channel list screen's views onto the activity's fields. bind looks up each required
 * view by id in the source and casts it into its target field. unbind clears the same four fields
 * so the activity stops holding the views.
 */
package com.priletro.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class ChannelListActivity$$ViewBinder<T extends ChannelListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.return_layout, "field 'mLayBack'");
    target.mLayBack = finder.castView(view, R.id.return_layout, "field 'mLayBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.header_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.lv_channel_list, "field 'mLvChannelList'");
    target.mLvChannelList = finder.castView(view, R.id.lv_channel_list, "field 'mLvChannelList'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'");
  }

  /**
   * Must clear exactly the fields set in bind, so a field added there needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.mLayBack = null;
    target.mTvTitle = null;
    target.mLvChannelList = null;
    target.mBtnRegister = null;
  }
}
