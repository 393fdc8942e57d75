// Stand-in for the NetEase NIM SDK (not served on Maven Central): tells the other side that a message was revoked.
package com.netease.nimlib.sdk.msg.model;

public class RevokeMsgNotification {
    public final IMMessage message;
    public final String revokeAccount;
    /** 1: the revoke arrived while online, 2: it was waiting offline and came with the next login. */
    public int notificationType = 2;

    public RevokeMsgNotification(IMMessage message, String revokeAccount) {
        this.message = message;
        this.revokeAccount = revokeAccount;
    }
}
