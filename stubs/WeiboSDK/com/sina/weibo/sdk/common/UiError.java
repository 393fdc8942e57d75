// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core, whose SSO part loads a native library that can't load on the JVM): an error of sign-in or share.
package com.sina.weibo.sdk.common;

public class UiError {
}
