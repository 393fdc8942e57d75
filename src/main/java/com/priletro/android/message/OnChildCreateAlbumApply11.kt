/*
 * Zero-argument callback that, when invoked, asks the fragment to run its album-permission apply
 * for this member's team id.
 */
package com.priletro.android.message

import com.netease.nimlib.sdk.team.model.TeamMember

internal class OnChildCreateAlbumApply11(
    private val fragment: MessageTeamChatFragment,
    private val teamMember: TeamMember
) : () -> Unit {
    override fun invoke() {
        fragment.permissionAlbumApply(teamMember.tid)
    }
}
