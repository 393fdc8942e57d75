// Stand-in for the NetEase NIM SDK (not served on Maven Central): user cards (see NimServer.registerUser).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserService {
    public NimUserInfo getUserInfo(String account) { return NimServer.users.get(account); }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> found = new ArrayList<>();
        for (String a : accounts) if (NimServer.users.containsKey(a)) found.add(NimServer.users.get(a));
        return NIMClient.done(found);
    }
}
