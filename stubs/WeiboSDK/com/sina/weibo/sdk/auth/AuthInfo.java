// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core, whose SSO part loads a native library that can't load on the JVM): the app key.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public final class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
