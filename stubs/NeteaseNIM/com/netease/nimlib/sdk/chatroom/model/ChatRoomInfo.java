// Stand-in for the NetEase NIM SDK (not served on Maven Central): a chat room as the server keeps it.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomInfo {
    public final String roomId, creator;
    public final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
    public final List<ChatRoomMessage> history = new ArrayList<>();

    public ChatRoomInfo(String roomId, String creator) {
        this.roomId = roomId;
        this.creator = creator;
    }
}
