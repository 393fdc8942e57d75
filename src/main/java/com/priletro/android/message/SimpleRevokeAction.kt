/*
 * Revokes the message held in one row of the team chat adapter and hands the outcome to
 * SimpleRevokeCallback; as a Function0<Unit> it can be passed wherever a no-argument callback is
 * expected.
 */
package com.priletro.android.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.priletro.android.message.adapter.TeamMsgChatAdapter
import kotlin.Unit
import kotlin.collections.emptyMap

class SimpleRevokeAction(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: MessageTeamChatFragment
): Function0<Unit> {

    override operator fun invoke() {

        // 撤回消息
        fun revoke() {
            // The row is read when invoke runs, so position must still be in range then, and the
            // cast requires the adapter to be a TeamMsgChatAdapter.
            NIMClient.getService(MsgService::class.java).revokeMessage((adapter as TeamMsgChatAdapter).data[position].imMessage, "", emptyMap(), false).setCallback(
                SimpleRevokeCallback(adapter, position, fragment)
            )
        }

        revoke()
    }
}
