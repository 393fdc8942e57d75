// Stand-in for the NetEase NIM SDK (not served on Maven Central): message observers of this process.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Observers sit in static lists shared by the whole process, whereas the NetEase SDK's
 * MsgServiceObserve is an interface reached through NIMClient.getService.
 */
public class MsgServiceObserve {
    public static final List<Observer<List<IMMessage>>> receive = new ArrayList<>();
    public static final List<Observer<List<RecentContact>>> recent = new ArrayList<>();
    public static final List<Observer<IMMessage>> status = new ArrayList<>();
    public static final List<Observer<RevokeMsgNotification>> revoke = new ArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) { NIMClient.observe(receive, observer, register); }
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) { NIMClient.observe(recent, observer, register); }
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) { NIMClient.observe(status, observer, register); }
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) { NIMClient.observe(revoke, observer, register); }
}
