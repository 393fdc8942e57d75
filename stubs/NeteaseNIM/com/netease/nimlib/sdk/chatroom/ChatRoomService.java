// Stand-in for the NetEase NIM SDK (not served on Maven Central): chat rooms of the live shows. A room comes into
// being when first entered (its creator is that account) unless the app's server made it (NimServer.room).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves room calls from NimServer's in-process maps: entering creates the caller's member
 * (creator if it made the room), sending checks that the caller is online and unmuted and then
 * appends to room history, and lookups read members and history. Every result is a finished future
 * whose callback runs on the main thread.
 */
public class ChatRoomService {
    /** 1000: not logged in; 13003: blacklisted in this room. */
    public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        // retryCount is never read in this stub, whereas the SDK uses it as the number of retries
        // when entering fails.
        String me = NIMClient.account;
        if (me == null) return NIMClient.failed(1000);
        ChatRoomInfo r = NimServer.room(data.roomId, me);
        ChatRoomMember m = r.members.computeIfAbsent(me, a -> new ChatRoomMember(data.roomId, a));
        if (m.blacklisted) return NIMClient.failed(13003);
        if (me.equals(r.creator)) m.memberType = MemberType.CREATOR;
        NimUserInfo u = NimServer.users.get(me);
        m.nick = NimServer.nick(me);
        m.avatar = u == null ? null : u.avatar;
        m.tags = data.tags;
        m.online = true;
        return NIMClient.done(new EnterChatRoomResultData(data.roomId, r, m));
    }

    public void exitChatRoom(String roomId) {
        ChatRoomMember m = online(roomId);
        if (m != null) m.online = false;
    }

    /** Only from inside the room (404: no such room, 13002: not in it). */
    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        if (!NimServer.rooms.containsKey(roomId)) return NIMClient.failed(404);
        return online(roomId) == null ? NIMClient.failed(13002) : NIMClient.done(NimServer.rooms.get(roomId));
    }

    /** The members among accounts, in the order asked. */
    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        ChatRoomInfo r = NimServer.rooms.get(roomId);
        if (r == null) return NIMClient.failed(404);
        List<ChatRoomMember> found = new ArrayList<>();
        for (String a : accounts) if (r.members.containsKey(a)) found.add(r.members.get(a));
        return NIMClient.done(found);
    }

    /** Members in the room now who entered with tag among their tags. */
    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByTag(String roomId, String tag, long time, int limit) {
        ChatRoomInfo r = NimServer.rooms.get(roomId);
        if (r == null) return NIMClient.failed(404);
        List<ChatRoomMember> found = new ArrayList<>();
        for (ChatRoomMember m : r.members.values())
            if (found.size() < limit && m.online && m.tags != null && (m.tags.contains("'" + tag + "'") || m.tags.contains("\"" + tag + "\""))) found.add(m);
        return NIMClient.done(found);
    }

    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime, int limit,
                                                                            QueryDirectionEnum direction, MsgTypeEnum[] types) {
        ChatRoomInfo r = NimServer.rooms.get(roomId);
        if (r == null) return NIMClient.failed(404);
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        List<MsgTypeEnum> wanted = Arrays.asList(types);
        List<ChatRoomMessage> found = new ArrayList<>();
        for (int i = 0; i < r.history.size() && found.size() < limit; i++) {
            ChatRoomMessage m = r.history.get(old ? r.history.size() - 1 - i : i);
            if ((old ? m.time <= startTime : m.time >= startTime) && wanted.contains(m.msgType)) found.add(m);
        }
        return NIMClient.done(found);
    }

    /** From inside the room only (13002), not while muted (13004). The sender does not get its own message back. */
    public InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
        ChatRoomMember me = online(msg.to);
        if (me == null || me.muted || me.isTempMuted()) {
            msg.status = MsgStatusEnum.fail;
            return NIMClient.failed(me == null ? 13002 : 13004);
        }
        msg.fromAccount = me.account;
        msg.time = System.currentTimeMillis();
        msg.chatRoomMessageExtension = new ChatRoomMessageExtension(me.nick, me.avatar);
        msg.status = MsgStatusEnum.success;
        if (msg.chatRoomConfig == null || !msg.chatRoomConfig.skipHistory) NimServer.rooms.get(msg.to).history.add(msg);
        return NIMClient.done(null);
    }

    private static ChatRoomMember online(String roomId) {
        ChatRoomInfo r = roomId == null ? null : NimServer.rooms.get(roomId);
        ChatRoomMember m = r == null || NIMClient.account == null ? null : r.members.get(NIMClient.account);
        return m != null && m.online ? m : null;
    }
}
