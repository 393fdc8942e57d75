// Stand-in for the NetEase NIM SDK (not served on Maven Central): login and logout with the app's IM account and token.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    /** 302: empty account or a token other than the one the account was registered with. */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || info.account == null || info.account.isEmpty() || info.token == null) return NIMClient.failed(302);
        String known = NimServer.tokens.get(info.account);
        if (known != null && !known.equals(info.token)) return NIMClient.failed(302);
        if (NIMClient.account != null && !NIMClient.account.equals(info.account)) logout();
        NimServer.registerUser(info.account, info.token, null, null, null, null);
        NIMClient.account = info.account;
        NIMClient.status = StatusCode.LOGINED;
        NIMClient.post(NimServer::deliver);
        return NIMClient.done(info);
    }

    public void logout() {
        NimServer.leaveRooms(NIMClient.account);
        NIMClient.account = null;
        NIMClient.status = StatusCode.UNLOGIN;
    }
}
