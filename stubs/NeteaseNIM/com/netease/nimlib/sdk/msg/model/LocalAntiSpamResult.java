// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk.msg.model;

/** operator 0: pass as is, 1: content holds the text with the listed words replaced. */
public class LocalAntiSpamResult {
    public final int operator;
    public final String content;

    public LocalAntiSpamResult(int operator, String content) { this.operator = operator; this.content = content; }
}
