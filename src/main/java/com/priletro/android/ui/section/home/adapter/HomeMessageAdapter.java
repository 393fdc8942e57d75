/*
 * Shows IM conversations as rows with avatar, nickname, last-message preview, time and unread
 * badge. setData copies the given chats into the adapter's own list and refreshes the view.
 * Tapping a row opens IMessageActivity and then clears that conversation's unread status through
 * RongIMClient. Tapping the avatar goes to homeMessageAdapterListener when one is set. mContext is
 * captured in onCreateViewHolder, and the click handlers use it.
 */
package com.priletro.android.ui.section.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.model.rongmsg.IMConversationType;
import com.priletro.android.ui.section.im.bean.IMChat;
import com.priletro.android.ui.section.im.ui.IMessageActivity;
import com.priletro.android.utils.DateUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class HomeMessageAdapter extends RecyclerView.Adapter {
	private Context mContext;
	/**
	 * The adapter owns this list; setData replaces its contents, never the reference.
	 */
	private List<IMChat> imChatList = new ArrayList<>();
	/**
	 * Public and optional; avatar taps do nothing while it is null.
	 */
	public HomeMessageAdapterListener homeMessageAdapterListener;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		mContext = parent.getContext();
		// Inflated with a null parent, so the layout_ attributes on the row's root are not
		// applied.
		View view = View.inflate(mContext, R.layout.item_conversation_list, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		final IMChat imChat = imChatList.get(position);
		viewHolder.avatar.setImageURI(imChat.getUser().getAvatar());
		viewHolder.nickname.setText(imChat.getUser().getNickname());
		// Picture messages show a fixed title string instead of their content.
		if (imChat.getLast_message().getType() == IMConversationType.ConversationTypePicture) {
			viewHolder.lastMessageContent.setText(R.string.im_picture_title);
		} else {
			viewHolder.lastMessageContent.setText(imChat.getLast_message().getContent());
		}
		viewHolder.lastMessageTime.setText(DateUtils.commentDateConvert(imChat.getLast_message().getTime()));
		// The badge shows only for a count above zero. Zero or a negative count hides it with
		// GONE, so it takes no space.
		if (imChat.getUnread() > 0) {
			viewHolder.unreadCount.setVisibility(View.VISIBLE);
			viewHolder.unreadCount.setText(imChat.getUnread() + "");
		} else {
			viewHolder.unreadCount.setVisibility(View.GONE);
		}
		viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// Opens a private chat by nickname and user id. The unread clear then uses the
				// chat's own conversation type and no callback.
				IMessageActivity.startActivity(mContext, imChat.getUser().getNickname(), imChat.getUser().getId
						(), 2, Conversation.ConversationType.PRIVATE.getValue(), null);
				RongIMClient.getInstance().clearMessagesUnreadStatus(imChat.getConversationType(),
						imChat.getUser().getId(), null);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				if (homeMessageAdapterListener != null) {
					homeMessageAdapterListener.onAvatarClicked(imChat);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	/**
	 * Copies the entries, so later changes to pImChatList do not reach the adapter until setData
	 * is called again.
	 */
	public void setData(List<IMChat> pImChatList) {
		imChatList.clear();
		imChatList.addAll(pImChatList);
		notifyDataSetChanged();
	}

	/**
	 * Empties the list so that the view shows no rows.
	 */
	public void setData() {
		imChatList.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return imChatList.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.sd_avatar)
		SimpleDraweeView avatar;
		@Bind(R.id.tv_nick_name)
		TextView nickname;
		@Bind(R.id.tv_last_message_content)
		TextView lastMessageContent;
		@Bind(R.id.tv_last_time)
		TextView lastMessageTime;
		@Bind(R.id.tv_unread_count)
		TextView unreadCount;
		@Bind(R.id.rl_item_layout)
		RelativeLayout itemLayout;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	public interface HomeMessageAdapterListener {
		void onAvatarClicked(IMChat imChat);
	}
}
