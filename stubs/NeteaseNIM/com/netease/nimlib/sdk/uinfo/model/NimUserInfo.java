// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.Map;

/** A user card as the server keeps it (see NimServer.registerUser). */
public class NimUserInfo implements java.io.Serializable {
    public final String account;
    public String name, avatar;
    public GenderEnum genderEnum = GenderEnum.UNKNOWN;
    public Map<String, Object> extensionMap;

    public NimUserInfo(String account) { this.account = account; }

    public Map<String, Object> getExtensionMap() { return extensionMap; }
}
