// Stand-in for the NetEase NIM SDK (not served on Maven Central): a team notification naming the members it concerns.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONArray;

import java.util.ArrayList;

public class MemberChangeAttachment extends NotificationAttachment {
    public final ArrayList<String> targets;

    public MemberChangeAttachment(NotificationType type, ArrayList<String> targets) {
        super(type);
        this.targets = targets;
    }

    @Override public String toJson(boolean send) {
        return "{\"id\":\"" + type + "\",\"targets\":" + new JSONArray(targets) + "}";
    }
}
