// Stand-in for the NetEase NIM SDK (not served on Maven Central): chat room observers of this process.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomServiceObserver {
    public static final List<Observer<List<ChatRoomMessage>>> receive = new ArrayList<>();
    public static final List<Observer<ChatRoomKickOutEvent>> kick = new ArrayList<>();

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) { NIMClient.observe(receive, observer, register); }
    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) { NIMClient.observe(kick, observer, register); }
}
