// Stand-in for the NetEase NIM SDK (not served on Maven Central): account, IM token and app key.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    public final String account, token, appKey;

    public LoginInfo(String account, String token, String appKey) {
        this.account = account;
        this.token = token;
        this.appKey = appKey;
    }
}
