// Stand-in for the NetEase NIM SDK (not served on Maven Central): a member of a team, with its own mute and notify settings.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

public class TeamMember implements Serializable {
    public final String tid, account;
    public TeamMemberType type = TeamMemberType.Normal;
    public boolean mute;
    public TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;

    public TeamMember(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    public boolean isMute() { return mute; }
}
