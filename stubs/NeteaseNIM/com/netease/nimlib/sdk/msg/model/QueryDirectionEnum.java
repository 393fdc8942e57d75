// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum { QUERY_OLD, QUERY_NEW }
