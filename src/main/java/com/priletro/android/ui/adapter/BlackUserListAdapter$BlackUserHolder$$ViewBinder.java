/*
 * ButterKnife binder that fills the five view fields of a blocked-user list row holder from the
 * row layout and clears them again.
 */
package com.priletro.android.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.widget.StrokeTextView;

public class BlackUserListAdapter$BlackUserHolder$$ViewBinder<T extends BlackUserListAdapter.BlackUserHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must exist in the item layout; findRequiredView throws with the quoted field name
   * when one is missing, and castView throws when a view's type does not match its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_avatar, "field 'iv_user_avatar'");
    target.iv_user_avatar = finder.castView(view, R.id.iv_user_avatar, "field 'iv_user_avatar'");
    view = finder.findRequiredView(source, R.id.btn_remove_black, "field 'btn_remove_black'");
    target.btn_remove_black = finder.castView(view, R.id.btn_remove_black, "field 'btn_remove_black'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tv_user_id, "field 'tv_user_id'");
    target.tv_user_id = finder.castView(view, R.id.tv_user_id, "field 'tv_user_id'");
    view = finder.findRequiredView(source, R.id.tv_user_level, "field 'tv_user_level'");
    target.tv_user_level = finder.castView(view, R.id.tv_user_level, "field 'tv_user_level'");
  }

  /**
   * Clears exactly the five fields set in bind.
   */
  @Override public void unbind(T target) {
    target.iv_user_avatar = null;
    target.btn_remove_black = null;
    target.tv_user_name = null;
    target.tv_user_id = null;
    target.tv_user_level = null;
  }
}
