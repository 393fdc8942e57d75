// Stand-in for the NetEase NIM SDK (not served on Maven Central): a notification that is not a stored message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

public class CustomNotification {
    public String sessionId, content, env;
    public SessionTypeEnum sessionType;
    public CustomNotificationConfig config;
    public Map<String, Object> pushPayload;
    public boolean sendToOnlineUserOnly = true;

    public boolean isSendToOnlineUserOnly() { return sendToOnlineUserOnly; }
    public void setSendToOnlineUserOnly(boolean value) { sendToOnlineUserOnly = value; }
    public void setEnv(String env) { this.env = env; }
    public void setPushPayload(Map<String, Object> pushPayload) { this.pushPayload = pushPayload; }
}
