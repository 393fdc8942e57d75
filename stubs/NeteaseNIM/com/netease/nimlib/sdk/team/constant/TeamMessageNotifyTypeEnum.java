// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum { All, Mute }
