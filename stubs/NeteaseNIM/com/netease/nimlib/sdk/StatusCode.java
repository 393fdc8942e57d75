// Stand-in for the NetEase NIM SDK (not served on Maven Central): login state.
package com.netease.nimlib.sdk;

public enum StatusCode { UNLOGIN, LOGINED }
