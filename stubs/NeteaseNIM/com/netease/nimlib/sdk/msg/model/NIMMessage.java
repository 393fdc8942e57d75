// Stand-in for the NetEase NIM SDK (not served on Maven Central): the class of the P2P and team messages MessageBuilder makes.
package com.netease.nimlib.sdk.msg.model;

public class NIMMessage extends IMMessage {
}
