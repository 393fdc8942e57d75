// Stand-in for the NetEase NIM SDK (not served on Maven Central): a member of a chat room; online while inside it.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

import java.util.Map;

public class ChatRoomMember {
    public final String roomId, account;
    public String nick, avatar, tags;
    public MemberType memberType = MemberType.NORMAL;
    public boolean online, blacklisted, muted;
    /** Seconds of a temporary mute; 0: none. */
    public long tempMuteDuration;
    public Map<String, Object> extension;

    public ChatRoomMember(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    public boolean isMuted() { return muted; }
    public boolean isTempMuted() { return tempMuteDuration > 0; }
    public boolean isInBlackList() { return blacklisted; }
}
