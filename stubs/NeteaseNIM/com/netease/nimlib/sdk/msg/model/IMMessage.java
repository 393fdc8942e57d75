// Stand-in for the NetEase NIM SDK (not served on Maven Central): a message. One object is shared by sender and
// receiver in this process, so the sides that depend on the viewer (session id, direction) are worked out for
// the account logged in now.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class IMMessage implements Serializable {
    public final String uuid = UUID.randomUUID().toString();
    /** to: the receiving account, team or room, as the sender addressed it. */
    public String fromAccount, fromNick, to, content, env, pushContent;
    public SessionTypeEnum sessionType;
    public MsgTypeEnum msgType;
    public MsgStatusEnum status = MsgStatusEnum.sending;
    public AttachStatusEnum attachStatus = AttachStatusEnum.def;
    public long time = System.currentTimeMillis();
    /** 16: Android; 32: sent by the app server. */
    public int fromClientType = 16;
    public MsgAttachment attachment;
    public CustomMessageConfig config;
    public Map<String, Object> localExtension, remoteExtension, pushPayload;
    /** Server bookkeeping: owner is set for local-only messages; hiddenFor lists who cleared it. */
    public transient String owner;
    public final transient Set<String> hiddenFor = new HashSet<>();

    /** The peer as seen by account. */
    public String sessionFor(String account) {
        return sessionType == SessionTypeEnum.P2P && fromAccount != null && !fromAccount.equals(account) ? fromAccount : to;
    }

    public String getSessionId() { return sessionFor(NIMClient.account); }

    public MsgDirectionEnum getDirect() {
        return fromAccount != null && fromAccount.equals(NIMClient.account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
    }

    public String getAttachStr() { return attachment == null ? null : attachment.toJson(false); }

    public boolean isTheSame(IMMessage other) { return other != null && uuid.equals(other.uuid); }

    public void setEnv(String env) { this.env = env; }

    public void setLocalExtension(Map<String, Object> localExtension) { this.localExtension = localExtension; }

    public void setRemoteExtension(Map<String, Object> remoteExtension) { this.remoteExtension = remoteExtension; }
}
