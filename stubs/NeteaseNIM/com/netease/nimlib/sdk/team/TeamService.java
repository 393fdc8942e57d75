// Stand-in for the NetEase NIM SDK (not served on Maven Central): teams (the app's fan groups) and their members;
// the app's server creates them and changes membership (NimServer.createTeam, addTeamMember ...).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class TeamService {
    /** The team if the account logged in belongs to it, else null. */
    public Team queryTeamBlock(String tid) {
        return NimServer.member(tid, NIMClient.account) == null ? null : NimServer.teams.get(tid);
    }

    public TeamMember queryTeamMemberBlock(String tid, String account) { return NimServer.member(tid, account); }

    public InvocationFuture<Team> searchTeam(String tid) {
        Team t = NimServer.teams.get(tid);
        return t == null ? NIMClient.failed(803) : NIMClient.done(t);
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String tid) {
        Team t = NimServer.teams.get(tid);
        return t == null ? NIMClient.failed(803) : NIMClient.done(new ArrayList<>(t.members.values()));
    }

    public List<TeamMember> queryMutedTeamMembers(String tid) {
        List<TeamMember> muted = new ArrayList<>();
        Team t = NimServer.teams.get(tid);
        if (t != null) for (TeamMember m : t.members.values()) if (m.mute) muted.add(m);
        return muted;
    }

    /** The notify setting of the account logged in for this team. */
    public InvocationFuture<Void> muteTeam(String tid, TeamMessageNotifyTypeEnum notifyType) {
        TeamMember me = NimServer.member(tid, NIMClient.account);
        if (me == null) return NIMClient.failed(804);
        me.notifyType = notifyType;
        return NIMClient.done(null);
    }

    public InvocationFuture<Void> muteAllTeamMember(String tid, boolean mute) {
        if (!manages(tid)) return NIMClient.failed(802);
        NimServer.teams.get(tid).allMute = mute;
        return NIMClient.done(null);
    }

    public InvocationFuture<Void> muteTeamMember(String tid, String account, boolean mute) {
        if (!manages(tid)) return NIMClient.failed(802);
        TeamMember m = NimServer.member(tid, account);
        if (m == null) return NIMClient.failed(804);
        m.mute = mute;
        return NIMClient.done(null);
    }

    private static boolean manages(String tid) {
        TeamMember me = NimServer.member(tid, NIMClient.account);
        return me != null && me.type != TeamMemberType.Normal;
    }
}
