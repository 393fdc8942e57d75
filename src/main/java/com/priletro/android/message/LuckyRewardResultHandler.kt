/*
 * Receives the result of claiming the lucky reward on one row of the fragment's msgSystemList. It
 * acts on the returned status by showing feedback and stamping that row's luckyMessage with a
 * hasReward local extension. It then writes the message back through the NIM message service and
 * redraws the row. The position given at construction indexes both msgSystemList and the adapter,
 * so the two lists must stay aligned until the result arrives.
 */
package com.priletro.android.message

import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.snackBar

/**
 * 处理领取奖励结果的回调
 */
internal class LuckyRewardResultHandler(
    private val fragment: MessageChatFragment,
    private val position: Int,
    private val adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>
) : (kotlin.Result<Any>) -> Unit {
    override fun invoke(result: kotlin.Result<Any>) {
        if (result.isSuccess) {
            // A successful value must be a SystemLuckyRewardBean or null, or the cast throws. A
            // null value, a failed result or any status other than "1" or "2" falls through both
            // checks with no change.
            if ((result.getOrNull() as com.priletro.android.bean.SystemLuckyRewardBean?)?.status == "1") {
                fragment.snackBar("奖励已失效")
                // 刷新
                fragment.msgSystemList[position].luckyMessage?.localExtension = mapOf("hasReward" to "1")
                com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService::class.java)
                    .updateIMMessage(fragment.msgSystemList[position].luckyMessage)
                adapter.notifyItemChanged(position)
            }
            if ((result.getOrNull() as com.priletro.android.bean.SystemLuckyRewardBean?)?.status == "2") {
                // Money, content and tag are passed as text, so a null field shows as "null".
                // fragment.activity must be a ComponentActivity, so the fragment has to be
                // attached when the result comes.
                com.priletro.android.base.dialogFragments.TaskPacketOpenDialogFragment(
                        (result.getOrNull() as com.priletro.android.bean.SystemLuckyRewardBean?)?.money.toString(),
                        (result.getOrNull() as com.priletro.android.bean.SystemLuckyRewardBean?)?.content.toString(),
                        (result.getOrNull() as com.priletro.android.bean.SystemLuckyRewardBean?)?.tag.toString(),
                        "1"
                    ).createDialogFragment(fragment.activity as androidx.activity.ComponentActivity)
                // 刷新
                fragment.msgSystemList[position].luckyMessage?.localExtension = mapOf("hasReward" to "2")
                com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService::class.java)
                    .updateIMMessage(fragment.msgSystemList[position].luckyMessage)
                adapter.notifyItemChanged(position)
            }
        }
    }
}
