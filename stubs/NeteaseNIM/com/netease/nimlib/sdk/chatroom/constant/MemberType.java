// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType { CREATOR, ADMIN, NORMAL }
