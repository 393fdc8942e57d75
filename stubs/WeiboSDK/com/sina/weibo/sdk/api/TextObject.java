// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core, whose SSO part loads a native library that can't load on the JVM): shared text.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
