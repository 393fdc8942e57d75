/*
 * Fills the six annotated views of HomeMessageAdapter.ViewHolder from a conversation row, looking
 * up each id and casting it to the field's type. ButterKnife.bind in the holder's constructor
 * calls bind, and unbind nulls the same fields.
 */
package com.priletro.android.ui.section.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;

public class HomeMessageAdapter$ViewHolder$$ViewBinder<T extends HomeMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

	/**
	 * The string passed with each lookup names the field in the error raised if that id is absent
	 * from item_conversation_list or has another view type.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.sd_avatar, "field 'avatar'");
		target.avatar = finder.castView(view, R.id.sd_avatar, "field 'avatar'");
		view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'nickname'");
		target.nickname = finder.castView(view, R.id.tv_nick_name, "field 'nickname'");
		view = finder.findRequiredView(source, R.id.tv_last_message_content, "field 'lastMessageContent'");
		target.lastMessageContent = finder.castView(view, R.id.tv_last_message_content, "field 'lastMessageContent'");
		view = finder.findRequiredView(source, R.id.tv_last_time, "field 'lastMessageTime'");
		target.lastMessageTime = finder.castView(view, R.id.tv_last_time, "field 'lastMessageTime'");
		view = finder.findRequiredView(source, R.id.tv_unread_count, "field 'unreadCount'");
		target.unreadCount = finder.castView(view, R.id.tv_unread_count, "field 'unreadCount'");
		view = finder.findRequiredView(source, R.id.rl_item_layout, "field 'itemLayout'");
		target.itemLayout = finder.castView(view, R.id.rl_item_layout, "field 'itemLayout'");
	}

	/**
	 * Clears exactly the set of fields that bind fills, so a field added to the holder needs a
	 * line in both methods.
	 */
	@Override
	public void unbind(T target) {
		target.avatar = null;
		target.nickname = null;
		target.lastMessageContent = null;
		target.lastMessageTime = null;
		target.unreadCount = null;
		target.itemLayout = null;
	}
}
