// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk.chatroom.model;

public class CustomChatRoomMessageConfig implements java.io.Serializable {
    public boolean skipHistory;
}
