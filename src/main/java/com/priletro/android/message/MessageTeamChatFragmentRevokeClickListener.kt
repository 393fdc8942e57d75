/*
 * Click listener for the popup's revoke item. It keeps the window, fragment, adapter, position,
 * team, member, message and user info passed in at construction. On a click it hands all of them,
 * plus the clicked view, to MessageTeamChatFragment.revokeMessageFromPopup, which does the work.
 */
package com.priletro.android.message

import android.view.View
import android.widget.PopupWindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

internal class MessageTeamChatFragmentRevokeClickListener(
    private val window:PopupWindow,
    private val fragment:MessageTeamChatFragment,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position:Int,
    private val team:Team,
    private val member:TeamMember,
    private val message:IMMessage,
    private val info:NimUserInfo
):View.OnClickListener{
    override fun onClick(view: View?) {
        MessageTeamChatFragment.revokeMessageFromPopup(window, fragment, adapter, position, team, member, message, info, view)
    }

}
