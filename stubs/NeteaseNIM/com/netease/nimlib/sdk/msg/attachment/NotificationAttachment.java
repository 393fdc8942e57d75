// Stand-in for the NetEase NIM SDK (not served on Maven Central): the body of a team notification message.
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

public class NotificationAttachment implements MsgAttachment {
    public final NotificationType type;

    public NotificationAttachment(NotificationType type) { this.type = type; }

    @Override public String toJson(boolean send) { return "{\"id\":\"" + type + "\"}"; }
}
