// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk.msg.model;

public class CustomNotificationConfig {
    public boolean enablePush = true, enableUnreadCount = true;
}
