// Stand-in for the NetEase NIM SDK (not served on Maven Central): the NIM cloud, in memory. One store for
// every client of this process: users and tokens, P2P and team messages, unread counts, teams, blacklists,
// chat rooms. Only one account is logged in at a time (NIMClient.account); what is sent to another account
// waits in that account's inbox and reaches its observers once it logs in. The public static methods other
// than the queries stand for the NIM server API that the app's server calls (register users, fan groups,
// blacklist, server-sent messages, room admins and kicks).
package com.netease.nimlib;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NimServer {
    public static final Map<String, String> tokens = new HashMap<>();
    public static final Map<String, NimUserInfo> users = new HashMap<>();
    public static final List<IMMessage> messages = new ArrayList<>();
    public static final Map<String, Team> teams = new HashMap<>();
    public static final Map<String, ChatRoomInfo> rooms = new HashMap<>();
    public static final Map<String, Set<String>> blacklists = new HashMap<>();
    /** Words that checkLocalAntiSpam replaces (the local anti-spam word list). */
    public static final Set<String> antiSpamWords = new HashSet<>();
    /** account -> session key -> unread count; account -> session key -> recent contact deleted up to. */
    static final Map<String, Map<String, Integer>> unread = new HashMap<>();
    static final Map<String, Map<String, Long>> deleted = new HashMap<>();
    /** Messages and revoke notices not yet handed to the account's observers. */
    static final Map<String, List<Object>> inbox = new HashMap<>();
    private static final Comparator<IMMessage> OLDEST_FIRST = Comparator.comparingLong(m -> m.time);

    private NimServer() {}

    // ---- server API ----

    /** Creates or updates a user; null arguments leave a field as it is. */
    public static NimUserInfo registerUser(String account, String token, String name, String avatar, GenderEnum gender, Map<String, Object> ext) {
        if (token != null) tokens.put(account, token);
        NimUserInfo u = users.computeIfAbsent(account, NimUserInfo::new);
        if (name != null) u.name = name;
        if (avatar != null) u.avatar = avatar;
        if (gender != null) u.genderEnum = gender;
        if (ext != null) u.extensionMap = ext;
        return u;
    }

    public static Team createTeam(String tid, String name, String owner) {
        Team t = new Team(tid);
        t.name = name;
        t.creator = owner;
        TeamMember m = new TeamMember(tid, owner);
        m.type = TeamMemberType.Owner;
        t.members.put(owner, m);
        teams.put(tid, t);
        return t;
    }

    public static void addTeamMember(String tid, String account) {
        Team t = teams.get(tid);
        t.members.putIfAbsent(account, new TeamMember(tid, account));
        notifyTeam(t, t.creator, new MemberChangeAttachment(NotificationType.InviteMember, new ArrayList<>(Collections.singletonList(account))));
    }

    /** operator == account: the member left; otherwise the operator put it out. */
    public static void removeTeamMember(String tid, String account, String operator) {
        Team t = teams.get(tid);
        notifyTeam(t, operator, account.equals(operator) ? new NotificationAttachment(NotificationType.LeaveTeam)
                : new MemberChangeAttachment(NotificationType.KickMember, new ArrayList<>(Collections.singletonList(account))));
        t.members.remove(account);
    }

    public static void setTeamMemberType(String tid, String account, TeamMemberType type) {
        teams.get(tid).members.get(account).type = type;
    }

    public static void dismissTeam(String tid) {
        Team t = teams.get(tid);
        notifyTeam(t, t.creator, new NotificationAttachment(NotificationType.DismissTeam));
        teams.remove(tid);
    }

    public static void setBlacklisted(String owner, String account, boolean black) {
        Set<String> s = blacklists.computeIfAbsent(owner, a -> new HashSet<>());
        if (black) s.add(account); else s.remove(account);
    }

    /** A custom P2P or team message sent by the app's server in the name of from. */
    public static IMMessage serverMessage(String from, String to, SessionTypeEnum type, String attachJson) {
        NIMMessage m = new NIMMessage();
        m.fromAccount = from;
        m.fromNick = nick(from);
        m.to = to;
        m.sessionType = type;
        m.msgType = MsgTypeEnum.custom;
        m.attachment = send -> attachJson;
        m.fromClientType = 32;
        m.status = MsgStatusEnum.success;
        store(m);
        return m;
    }

    /** A custom room message sent by the app's server (gifts, PK results ...). */
    public static ChatRoomMessage roomMessage(String roomId, String from, String attachJson) {
        ChatRoomMessage m = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, send -> attachJson);
        m.fromAccount = from;
        m.fromNick = nick(from);
        m.fromClientType = 32;
        m.status = MsgStatusEnum.success;
        ChatRoomInfo r = room(roomId, from);
        r.history.add(m);
        ChatRoomMember me = r.members.get(NIMClient.account);
        if (me != null && me.online && !NIMClient.account.equals(from))
            NIMClient.fire(ChatRoomServiceObserver.receive, Collections.singletonList(m));
        return m;
    }

    public static ChatRoomInfo room(String roomId, String creator) {
        return rooms.computeIfAbsent(roomId, id -> new ChatRoomInfo(id, creator));
    }

    public static ChatRoomMember roomMember(String roomId, String account) {
        return rooms.get(roomId).members.computeIfAbsent(account, a -> new ChatRoomMember(roomId, a));
    }

    public static void setRoomMemberType(String roomId, String account, MemberType type) {
        roomMember(roomId, account).memberType = type;
    }

    /** Room mute: for good, and/or for tempSeconds (0 lifts the temporary one). */
    public static void muteInRoom(String roomId, String account, boolean muted, long tempSeconds) {
        ChatRoomMember m = roomMember(roomId, account);
        m.muted = muted;
        m.tempMuteDuration = tempSeconds;
    }

    /** Puts an account out of a room; BE_BLACKLISTED also keeps it from entering again. */
    public static void kickFromRoom(String roomId, String account, ChatRoomKickOutEvent.ChatRoomKickOutReason reason) {
        ChatRoomMember m = roomMember(roomId, account);
        m.blacklisted = reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED;
        boolean was = m.online;
        m.online = false;
        if (was && account.equals(NIMClient.account)) NIMClient.fire(ChatRoomServiceObserver.kick, new ChatRoomKickOutEvent(roomId, reason));
    }

    // ---- used by the client services ----

    public static String nick(String account) {
        NimUserInfo u = users.get(account);
        return u != null && u.name != null ? u.name : account;
    }

    public static String key(SessionTypeEnum type, String sessionId) { return type + "/" + sessionId; }

    public static Map<String, Integer> unreadOf(String account) { return unread.computeIfAbsent(account, a -> new HashMap<>()); }

    public static Map<String, Long> deletedOf(String account) { return deleted.computeIfAbsent(account, a -> new HashMap<>()); }

    public static TeamMember member(String tid, String account) {
        Team t = tid == null ? null : teams.get(tid);
        return t == null ? null : t.members.get(account);
    }

    public static boolean visible(IMMessage m, String account) {
        if (account == null || m.hiddenFor.contains(account)) return false;
        if (m.owner != null) return m.owner.equals(account);
        if (account.equals(m.fromAccount)) return true;
        return m.sessionType == SessionTypeEnum.P2P ? account.equals(m.to) : member(m.to, account) != null;
    }

    /** The accounts a sent message goes to: the peer, or the team's members (notifications: all of them). */
    static List<String> receivers(IMMessage m) {
        List<String> r = new ArrayList<>();
        if (m.sessionType == SessionTypeEnum.P2P) {
            if (!m.to.equals(m.fromAccount)) r.add(m.to);
        } else if (teams.containsKey(m.to)) {
            for (String a : teams.get(m.to).members.keySet())
                if (!a.equals(m.fromAccount) || m.msgType == MsgTypeEnum.notification) r.add(a);
        }
        return r;
    }

    static void count(IMMessage m, String account, int delta) {
        if (m.config != null && !m.config.enableUnreadCount) return;
        String s = m.sessionFor(account);
        if (delta > 0 && account.equals(NIMClient.account) && MsgService.isChatting(s, m.sessionType)) return;
        Map<String, Integer> u = unreadOf(account);
        u.put(key(m.sessionType, s), Math.max(0, u.getOrDefault(key(m.sessionType, s), 0) + delta));
    }

    /** A message that was sent: kept for both sides, counted and queued for each receiver. */
    public static void store(IMMessage m) {
        messages.add(m);
        for (String a : receivers(m)) {
            count(m, a, 1);
            inbox.computeIfAbsent(a, k -> new ArrayList<>()).add(m);
        }
        NIMClient.post(NimServer::deliver);
    }

    /** A message kept on this device only, for the account logged in. */
    public static void keepLocal(IMMessage m) {
        m.owner = NIMClient.account;
        m.status = MsgStatusEnum.success;
        messages.add(m);
        if (m.owner != null && !m.owner.equals(m.fromAccount)) count(m, m.owner, 1);
    }

    public static void revoke(IMMessage m, String by) {
        List<String> receivers = receivers(m);
        messages.remove(m);
        Set<String> parties = new LinkedHashSet<>(receivers);
        parties.add(m.fromAccount);
        parties.remove(by);
        for (String a : parties) {
            List<Object> box = inbox.computeIfAbsent(a, k -> new ArrayList<>());
            box.remove(m);
            if (receivers.contains(a)) count(m, a, -1);
            RevokeMsgNotification n = new RevokeMsgNotification(m, by);
            if (a.equals(NIMClient.account)) n.notificationType = 1;
            box.add(n);
        }
        NIMClient.post(NimServer::deliver);
        recentChanged(Collections.singleton(key(m.sessionType, m.sessionFor(NIMClient.account))));
    }

    /** Hands the logged-in account's waiting messages and revoke notices to its observers, once there are any. */
    public static void deliver() {
        List<Object> box = NIMClient.account == null ? null : inbox.get(NIMClient.account);
        if (box == null) return;
        List<IMMessage> got = new ArrayList<>();
        for (Iterator<Object> it = box.iterator(); it.hasNext(); ) {
            Object o = it.next();
            if (o instanceof IMMessage && !MsgServiceObserve.receive.isEmpty()) {
                got.add((IMMessage) o);
                it.remove();
            } else if (o instanceof RevokeMsgNotification && !MsgServiceObserve.revoke.isEmpty()) {
                NIMClient.fire(MsgServiceObserve.revoke, (RevokeMsgNotification) o);
                it.remove();
            }
        }
        if (got.isEmpty()) return;
        NIMClient.fire(MsgServiceObserve.receive, got);
        recentChanged(keysOf(got));
    }

    public static Set<String> keysOf(Collection<IMMessage> ms) {
        Set<String> keys = new HashSet<>();
        for (IMMessage m : ms) keys.add(key(m.sessionType, m.sessionFor(NIMClient.account)));
        return keys;
    }

    public static void recentChanged(Set<String> keys) {
        List<RecentContact> list = recent(NIMClient.account, null, keys);
        if (!list.isEmpty()) NIMClient.fire(MsgServiceObserve.recent, list);
    }

    /** The account's conversations, newest first; a last message of type skip gives way to an older one. */
    public static List<RecentContact> recent(String account, MsgTypeEnum skip, Set<String> only) {
        Map<String, IMMessage> last = new HashMap<>(), lastAny = new LinkedHashMap<>();
        Map<String, Long> gone = deletedOf(account);
        for (IMMessage m : messages) {
            if (!visible(m, account)) continue;
            String k = key(m.sessionType, m.sessionFor(account));
            if ((only != null && !only.contains(k)) || m.time <= gone.getOrDefault(k, Long.MIN_VALUE)) continue;
            if (!lastAny.containsKey(k) || m.time >= lastAny.get(k).time) lastAny.put(k, m);
            if (m.msgType != skip && (!last.containsKey(k) || m.time >= last.get(k).time)) last.put(k, m);
        }
        List<RecentContact> list = new ArrayList<>();
        for (Map.Entry<String, IMMessage> e : lastAny.entrySet()) {
            IMMessage m = last.getOrDefault(e.getKey(), e.getValue());
            list.add(new RecentContact(m.sessionFor(account), m, unreadOf(account).getOrDefault(e.getKey(), 0)));
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    /** Messages of the anchor's session before (QUERY_OLD, back to toTime) or after it, limit of the nearest. */
    public static List<IMMessage> history(IMMessage anchor, QueryDirectionEnum dir, int limit, boolean asc, Collection<MsgTypeEnum> types, long toTime) {
        String me = NIMClient.account, sid = anchor.getSessionId();
        boolean old = dir == QueryDirectionEnum.QUERY_OLD;
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage m : messages)
            if (visible(m, me) && m.sessionType == anchor.sessionType && java.util.Objects.equals(sid, m.sessionFor(me)) && !m.uuid.equals(anchor.uuid)
                    && (old ? m.time <= anchor.time && m.time >= toTime : m.time >= anchor.time && (toTime == 0 || m.time <= toTime))
                    && (types == null || types.contains(m.msgType))) found.add(m);
        found.sort(old ? OLDEST_FIRST.reversed() : OLDEST_FIRST);
        found = new ArrayList<>(found.subList(0, Math.min(limit, found.size())));
        found.sort(asc ? OLDEST_FIRST : OLDEST_FIRST.reversed());
        return found;
    }

    public static void leaveRooms(String account) {
        for (ChatRoomInfo r : rooms.values()) {
            ChatRoomMember m = r.members.get(account);
            if (m != null) m.online = false;
        }
    }

    private static void notifyTeam(Team t, String operator, NotificationAttachment body) {
        NIMMessage m = new NIMMessage();
        m.fromAccount = operator;
        m.fromNick = nick(operator);
        m.to = t.id;
        m.sessionType = SessionTypeEnum.Team;
        m.msgType = MsgTypeEnum.notification;
        m.attachment = body;
        m.config = new CustomMessageConfig();
        m.config.enableUnreadCount = false;
        m.fromClientType = 32;
        m.status = MsgStatusEnum.success;
        store(m);
    }
}
