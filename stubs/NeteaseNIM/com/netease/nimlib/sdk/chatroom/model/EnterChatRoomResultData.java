// Stand-in for the NetEase NIM SDK (not served on Maven Central): the room and own membership after entering.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
    public final String roomId;
    public final ChatRoomInfo roomInfo;
    public final ChatRoomMember member;

    public EnterChatRoomResultData(String roomId, ChatRoomInfo roomInfo, ChatRoomMember member) {
        this.roomId = roomId;
        this.roomInfo = roomInfo;
        this.member = member;
    }
}
