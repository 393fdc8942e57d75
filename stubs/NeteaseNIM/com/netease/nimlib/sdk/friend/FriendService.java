// Stand-in for the NetEase NIM SDK (not served on Maven Central): the blacklist of the account logged in.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.NIMClient;

import java.util.Collections;

public class FriendService {
    public boolean isInBlackList(String account) {
        return NimServer.blacklists.getOrDefault(NIMClient.account, Collections.emptySet()).contains(account);
    }
}
