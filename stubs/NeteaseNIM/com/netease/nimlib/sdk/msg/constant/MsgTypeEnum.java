// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum { text, image, audio, video, custom, notification }
