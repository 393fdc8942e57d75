// Stand-in for the NetEase NIM SDK (not served on Maven Central): a chat room message.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatRoomMessage extends IMMessage {
    public ChatRoomMessageExtension chatRoomMessageExtension;
    public CustomChatRoomMessageConfig chatRoomConfig;
}
