// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomization {
    String makeNotifyContent(String nick, IMMessage message);
    String makeTicker(String nick, IMMessage message);
    String makeRevokeMsgTip(String revokeAccount, IMMessage item);
}
