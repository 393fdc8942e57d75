/*
 * Handles the result of a lucky-reward request for one chat row. Only a successful result is read,
 * cast to SystemLuckyRewardBean, and its status chooses the outcome: "1" or "2" act, and any other
 * status, a null value or a failed result does nothing. Both handled cases store the status under
 * "hasReward" in the message's local extension, save it through MsgService and redraw the row so
 * the adapter can show the new state.
 */
package com.priletro.android.message

import androidx.activity.ComponentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.priletro.android.base.dialogFragments.TaskPacketOpenDialogFragment
import com.priletro.android.bean.SystemLuckyRewardBean
import com.priletro.android.message.adapter.MsgChatAdapter
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.snackBar

class LuckyRewardCallback(
    private var fragment: MessageChatFragment,
    var adapter: BaseQuickAdapter<*, *>,
    private var position: Int
) : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) {
        if (result.isSuccess) {
            // Status "1" shows a snackbar that the reward is no longer valid.
            if ((result.getOrNull() as SystemLuckyRewardBean?)?.status == "1") {
                fragment.snackBar("奖励已失效")
                (adapter as MsgChatAdapter).data[position].imMessage?.localExtension = mapOf(Pair("hasReward", "1"))
                NIMClient.getService(MsgService::class.java)
                    .updateIMMessage((adapter as MsgChatAdapter).data[position].imMessage)
                adapter.notifyItemChanged(position)
            }
            // Status "2" opens TaskPacketOpenDialogFragment with money, content and tag; a null
            // field becomes the text "null", because toString is called on the nullable value.
            if ((result.getOrNull() as SystemLuckyRewardBean?)?.status == "2") {
                (TaskPacketOpenDialogFragment(
                        (result.getOrNull() as SystemLuckyRewardBean?)?.money.toString(),
                        ((result.getOrNull() as SystemLuckyRewardBean?)?.content.toString()),
                        (result.getOrNull() as SystemLuckyRewardBean?)?.tag.toString(),
                        "1"
                    )).createDialogFragment(fragment.activity as ComponentActivity)
                (adapter as MsgChatAdapter).data[position].imMessage?.localExtension = mapOf(Pair("hasReward", "2"))
                NIMClient.getService(MsgService::class.java)
                    .updateIMMessage((adapter as MsgChatAdapter).data[position].imMessage)
                adapter.notifyItemChanged(position)
            }
        }
    }
}
