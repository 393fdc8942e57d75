// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle { ALL }
