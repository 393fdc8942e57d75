// Stand-in for the NetEase NIM SDK (not served on Maven Central): this account was put out of a room.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomKickOutEvent {
    public enum ChatRoomKickOutReason { BE_BLACKLISTED, KICK_OUT_BY_MANAGER, CHAT_ROOM_INVALID }

    public final String roomId;
    public final ChatRoomKickOutReason reason;

    public ChatRoomKickOutEvent(String roomId, ChatRoomKickOutReason reason) {
        this.roomId = roomId;
        this.reason = reason;
    }
}
