// Stand-in for the NetEase NIM SDK (not served on Maven Central): notification settings (kept, no status bar here).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public Class<?> notificationEntrance;
    public boolean downTimeEnableNotification, ring = true, vibrate = true, showBadge = true, hideContent;
    public String notificationSound;
    public int ledARGB = -1, ledOnMs = -1, ledOffMs = -1;
    public NotificationFoldStyle notificationFoldStyle = NotificationFoldStyle.ALL;
}
