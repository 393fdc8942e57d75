// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core, whose SSO part loads a native library that can't load on the JVM): a granted token.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private String accessToken;
    private String uid;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUid() {
        return uid;
    }

    public boolean isSessionValid() {
        return accessToken != null;
    }
}
