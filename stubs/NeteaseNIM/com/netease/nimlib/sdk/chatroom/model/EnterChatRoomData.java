// Stand-in for the NetEase NIM SDK (not served on Maven Central): what is needed to enter a room.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomData {
    public final String roomId;
    public String tags;

    public EnterChatRoomData(String roomId) { this.roomId = roomId; }

    public void setTags(String tags) { this.tags = tags; }
}
