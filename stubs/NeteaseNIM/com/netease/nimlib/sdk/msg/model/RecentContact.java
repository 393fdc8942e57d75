// Stand-in for the NetEase NIM SDK (not served on Maven Central): a conversation in the recent list with its last
// message and unread count, as NimServer.recent works it out for the account logged in.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public class RecentContact implements Serializable {
    public final String contactId, recentMessageId, fromAccount, fromNick, content;
    public final SessionTypeEnum sessionType;
    public final MsgTypeEnum msgType;
    public final long time;
    public final int unreadCount;
    public final MsgAttachment attachment;

    public RecentContact(String contactId, IMMessage last, int unreadCount) {
        this.contactId = contactId;
        this.recentMessageId = last.uuid;
        this.fromAccount = last.fromAccount;
        this.fromNick = last.fromNick;
        this.content = last.content;
        this.sessionType = last.sessionType;
        this.msgType = last.msgType;
        this.time = last.time;
        this.attachment = last.attachment;
        this.unreadCount = unreadCount;
    }

    public String getFromNick() { return fromNick; }
}
