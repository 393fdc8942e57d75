// Stand-in for the NetEase NIM SDK (not served on Maven Central): P2P and team messages, history, recent contacts,
// unread counts and revoke, over com.netease.nimlib.NimServer.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each method here reads and changes the in-memory NimServer store of this process and is done
 * when it returns, and the future it returns is already settled; the real SDK goes through
 * NetEase's servers and reports its results later, through callbacks.
 */
public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;
    private static String chattingAccount;
    private static SessionTypeEnum chattingType;

    /** The session on screen gets no unread counts. */
    public static boolean isChatting(String sessionId, SessionTypeEnum type) {
        return sessionId != null && sessionId.equals(chattingAccount) && type == chattingType;
    }

    /** 7101: the peer has blacklisted the sender; 803/804: no such team / not in it; 802: muted. */
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        String me = NIMClient.account;
        if (me == null) return NIMClient.failed(1000);
        NimServer.messages.remove(msg);
        msg.owner = null;
        msg.fromAccount = me;
        msg.time = System.currentTimeMillis();
        if (msg.attachment instanceof FileAttachment) upload((FileAttachment) msg.attachment, msg);
        int code = 200;
        if (msg.sessionType == SessionTypeEnum.P2P) {
            if (NimServer.blacklists.getOrDefault(msg.to, Collections.emptySet()).contains(me)) code = 7101;
        } else {
            TeamMember m = NimServer.member(msg.to, me);
            if (!NimServer.teams.containsKey(msg.to)) code = 803;
            else if (m == null) code = 804;
            else if (m.mute || (NimServer.teams.get(msg.to).allMute && m.type == TeamMemberType.Normal)) code = 802;
        }
        if (code == 200) {
            msg.status = MsgStatusEnum.success;
            NimServer.store(msg);
        } else {
            NimServer.keepLocal(msg);
            msg.status = MsgStatusEnum.fail;
        }
        NIMClient.fire(MsgServiceObserve.status, msg);
        NimServer.recentChanged(NimServer.keysOf(Collections.singleton(msg)));
        return code == 200 ? NIMClient.done(null) : NIMClient.failed(code);
    }

    private static void upload(FileAttachment a, IMMessage msg) {
        // No bytes are transferred here: url only points at the local file, whereas the real SDK
        // uploads the file to NOS before the message goes out.
        if (a.url == null && a.path != null) a.url = NosService.urlOf(new File(a.path));
        if (a instanceof ImageAttachment) ((ImageAttachment) a).thumbUrl = a.url;
        if (a instanceof VideoAttachment) ((VideoAttachment) a).thumbUrl = a.url;
        msg.attachStatus = AttachStatusEnum.transferred;
    }

    /** Fetches the file of a received message: the uploaded copy is a local file here. */
    public InvocationFuture<Void> downloadAttachment(IMMessage msg, boolean thumb) {
        if (!(msg.attachment instanceof FileAttachment)) return NIMClient.failed(414);
        FileAttachment a = (FileAttachment) msg.attachment;
        if (a.path == null && a.url != null && a.url.startsWith("file://")) a.path = a.url.substring(7);
        if (thumb && a instanceof ImageAttachment) ((ImageAttachment) a).thumbPath = a.path;
        if (thumb && a instanceof VideoAttachment) ((VideoAttachment) a).thumbPath = a.path;
        msg.attachStatus = AttachStatusEnum.transferred;
        NIMClient.fire(MsgServiceObserve.status, msg);
        return NIMClient.done(null);
    }

    public void setChattingAccount(String account, SessionTypeEnum type) {
        chattingAccount = account;
        chattingType = type;
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) clearUnreadCount(account, type);
    }

    public void clearUnreadCount(String account, SessionTypeEnum type) {
        if (NIMClient.account == null) return;
        NimServer.unreadOf(NIMClient.account).remove(NimServer.key(type, account));
        NimServer.recentChanged(Collections.singleton(NimServer.key(type, account)));
    }

    public int getTotalUnreadCount(boolean queryMute) {
        int n = 0;
        if (NIMClient.account == null) return 0;
        for (Map.Entry<String, Integer> e : NimServer.unreadOf(NIMClient.account).entrySet()) {
            String tid = e.getKey().substring(e.getKey().indexOf('/') + 1);
            TeamMember m = e.getKey().startsWith(SessionTypeEnum.Team + "/") ? NimServer.member(tid, NIMClient.account) : null;
            if (queryMute || m == null || m.notifyType != TeamMessageNotifyTypeEnum.Mute) n += e.getValue();
        }
        return n;
    }

    public void deleteRecentContact(RecentContact contact) {
        if (contact != null) deleteRecentContact2(contact.contactId, contact.sessionType);
    }

    public void deleteRecentContact2(String account, SessionTypeEnum type) {
        if (NIMClient.account == null) return;
        NimServer.deletedOf(NIMClient.account).put(NimServer.key(type, account), System.currentTimeMillis());
        NimServer.unreadOf(NIMClient.account).remove(NimServer.key(type, account));
    }

    public void clearChattingHistory(String account, SessionTypeEnum type) {
        String me = NIMClient.account;
        for (IMMessage m : NimServer.messages)
            if (m.sessionType == type && NimServer.visible(m, me) && account != null && account.equals(m.sessionFor(me))) m.hiddenFor.add(me);
        if (me != null) NimServer.unreadOf(me).remove(NimServer.key(type, account));
    }

    /** Keeps msg on this device only, as sent by fromAccount. */
    public InvocationFuture<Void> insertLocalMessage(IMMessage msg, String fromAccount) {
        msg.fromAccount = fromAccount;
        NimServer.keepLocal(msg);
        NimServer.recentChanged(NimServer.keysOf(Collections.singleton(msg)));
        return NIMClient.done(null);
    }

    /** Keeps msg on this device only, at time; notify hands it to the receive observers too. */
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time) {
        msg.time = time;
        NimServer.keepLocal(msg);
        if (notify) NIMClient.fire(MsgServiceObserve.receive, Collections.singletonList(msg));
        NimServer.recentChanged(NimServer.keysOf(Collections.singleton(msg)));
        return NIMClient.done(null);
    }

    /** The store holds this very object, so its changed fields are already kept. */
    public void updateIMMessage(IMMessage msg) {
    }

    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return NIMClient.done(NimServer.history(anchor, direction, limit, asc, null, 0));
    }

    public InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor, long toTime,
                                                                    QueryDirectionEnum direction, int limit, boolean persist) {
        return NIMClient.done(NimServer.history(anchor, direction, limit, false, types, toTime));
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts(MsgTypeEnum filterMessageType) {
        if (NIMClient.account == null) return NIMClient.failed(1000);
        return NIMClient.done(NimServer.recent(NIMClient.account, filterMessageType, null));
    }

    public InvocationFuture<Void> revokeMessage(IMMessage msg) { return revokeMessage(msg, null, null, false); }

    /** Own messages, or any in a team one manages, within two minutes (508 after). */
    public InvocationFuture<Void> revokeMessage(IMMessage msg, String customApnsText, Map<String, Object> pushPayload, boolean shouldUpdateBadge) {
        String me = NIMClient.account;
        if (msg == null || me == null || msg.owner != null || !NimServer.messages.contains(msg)) return NIMClient.failed(414);
        TeamMember m = msg.sessionType == SessionTypeEnum.Team ? NimServer.member(msg.to, me) : null;
        if (!me.equals(msg.fromAccount) && (m == null || m.type == TeamMemberType.Normal)) return NIMClient.failed(403);
        if (System.currentTimeMillis() - msg.time > 2 * 60 * 1000) return NIMClient.failed(508);
        NimServer.revoke(msg, me);
        return NIMClient.done(null);
    }

    /** No account here observes custom notifications, so there is no one to hand it to. */
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        return NIMClient.account == null ? NIMClient.failed(1000) : NIMClient.done(null);
    }

    /** Speech recognition is a cloud engine that is not rebuilt here: always fails. */
    public InvocationFuture<String> transVoiceToTextEnableForce(String voiceUrl, String path, long duration, String sceneName, boolean enableForce) {
        return NIMClient.failed(1000);
    }

    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        String out = content;
        for (String w : NimServer.antiSpamWords) if (!w.isEmpty()) out = out.replace(w, replacement);
        return out.equals(content) ? new LocalAntiSpamResult(0, content) : new LocalAntiSpamResult(1, out);
    }
}
