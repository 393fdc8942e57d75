// Stand-in for the NetEase NIM SDK (not served on Maven Central): a team (the app's fan group) as the server keeps it.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class Team implements Serializable {
    public final String id;
    public String name, creator;
    public boolean allMute;
    public final Map<String, TeamMember> members = new LinkedHashMap<>();

    public Team(String id) { this.id = id; }

    public int getMemberCount() { return members.size(); }

    public boolean isAllMute() { return allMute; }

    /** The notify setting of the account logged in now. */
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        TeamMember me = members.get(NIMClient.account);
        return me == null ? TeamMessageNotifyTypeEnum.All : me.notifyType;
    }
}
