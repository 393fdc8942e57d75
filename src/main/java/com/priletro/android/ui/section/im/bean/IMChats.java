/*
 * Wraps a list of IMChat rows together with a separate unread total. Neither field is initialised,
 * so both read as null until they are set.
 */
package com.priletro.android.ui.section.im.bean;

import java.util.List;

/**
 * 
 * 我的消息列表
 *
 *
 */
public class IMChats {
	
	private List<IMChat> chats;
	private Integer unread;

	public List<IMChat> getChats() {
		return chats;
	}

	public void setChats(List<IMChat> chats) {
		this.chats = chats;
	}

	public Integer getUnread() {
		return unread;
	}

	public void setUnread(Integer unread) {
		this.unread = unread;
	}
}
