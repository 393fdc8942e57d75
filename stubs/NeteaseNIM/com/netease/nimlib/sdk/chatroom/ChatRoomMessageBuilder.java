// Stand-in for the NetEase NIM SDK (not served on Maven Central): makes room messages from the account logged in.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Builds room text or custom messages stamped with the logged-in account and its NimServer nick,
 * addressed to the room.
 */
public class ChatRoomMessageBuilder {
    private static ChatRoomMessage create(String roomId, MsgTypeEnum type) {
        ChatRoomMessage m = new ChatRoomMessage();
        m.fromAccount = NIMClient.account;
        m.fromNick = NimServer.nick(NIMClient.account);
        m.to = roomId;
        m.sessionType = SessionTypeEnum.ChatRoom;
        m.msgType = type;
        return m;
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ChatRoomMessage m = create(roomId, MsgTypeEnum.text);
        m.content = text;
        return m;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        ChatRoomMessage m = create(roomId, MsgTypeEnum.custom);
        m.attachment = attachment;
        return m;
    }
}
