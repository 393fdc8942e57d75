/*
 * Describes one chat message: its id, content type, text, remote image URL, timestamp, sender,
 * whether it is the current user's own message, a Direct value and the raw Rong MessageContent.
 * Every field except rongMessage gets a non-null default, so a new instance can be read without
 * null checks. The class has getters and setters only.
 */
package com.priletro.android.ui.section.im.bean;

import com.priletro.android.model.rongmsg.IMConversationType;

import io.rong.imlib.model.MessageContent;

import java.io.Serializable;

/**
 * IM消息Model
 *
 */
public class IMessage implements Serializable {
	
	private Integer messageid = 0;
    /**
     * Defaults to the text type, so getType reports ConversationTypeText for any message whose
     * type was never set.
     */
    private IMConversationType type = IMConversationType.ConversationTypeText;
	private String content = "";
    private String remoteImageUrl = "";
	/**
	 * A boxed Long starting at 0, so an unset timestamp reads as 0, not null.
	 */
	private Long time = 0L;
	private IMUser user = new IMUser();
	/**
	 * A boxed Boolean that defaults to false; calling setMe(null) stores null.
	 */
	private Boolean me = false;
	private Direct direct = new Direct();
    /**
     * Left null by default; only setRongMessage fills it.
     */
    private MessageContent rongMessage;

    public String getRemoteImageUrl() {
        return remoteImageUrl;
    }
    public void setRemoteImageUrl(String remoteImageUrl) {
        this.remoteImageUrl = remoteImageUrl;
    }
    public Boolean getMe() {
		return me;
	}
	public void setMe(Boolean me) {
		this.me = me;
	}
	public Integer getMessageid() {
		return messageid;
	}
	public void setMessageid(Integer messageid) {
		this.messageid = messageid;
	}
	public IMConversationType getType() {
		return type;
	}
	public void setType(IMConversationType type) {
		this.type = type;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Long getTime() {
		return time;
	}
	public void setTime(Long time) {
		this.time = time;
	}
	public IMUser getUser() {
		return user;
	}
	public void setUser(IMUser user) {
		this.user = user;
	}
	public Direct getDirect() {
		return direct;
	}
	public void setDirect(Direct direct) {
		this.direct = direct;
	}
    public MessageContent getRongMessage() {
        return rongMessage;
    }
    public void setRongMessage(MessageContent rongMessage) {
        this.rongMessage = rongMessage;
    }
}
