/*
 * Holds one row of the conversation list: the conversation type, the conversation id, the unread
 * count, the other user, the latest message and a readed_bg integer. It only has getters and
 * setters and no logic of its own.
 */
package com.priletro.android.ui.section.im.bean;

import io.rong.imlib.model.Conversation;

/**
 * 
 * 我的消息列表
 *
 *
 */
public class IMChat {

    /**
     * This field has no default, so it stays null until setConversationType is called. Every other
     * field starts with a non-null value.
     */
    private Conversation.ConversationType conversationType;
	private String id = "";//会话id
	/**
	 * This is a boxed Integer, so setUnread(null) stores null and getUnread then returns null.
	 */
	private Integer unread = 0;//未读消息量
	private IMUser user = new IMUser();//用户信息
	private IMessage last_message = new IMessage();//用户发过来的最新消息
    private Integer readed_bg = 0;
	
	public IMessage getLast_message() {
		return last_message;
	}
	public void setLast_message(IMessage last_message) {
		this.last_message = last_message;
	}
	public Integer getUnread() {
		return unread;
	}
	public void setUnread(Integer unread) {
		this.unread = unread;
	}
	public IMUser getUser() {
		return user;
	}
	public void setUser(IMUser user) {
		this.user = user;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Integer getReaded_bg() {
        return readed_bg;
    }
    public void setReaded_bg(Integer readed_bg) {
        this.readed_bg = readed_bg;
    }
    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }
    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }
}
