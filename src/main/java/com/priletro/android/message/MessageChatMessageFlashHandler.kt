/*
 * Given a message uuid, finds every chat item with that uuid and replaces its local extension with
 * a map holding only flash set to false. It saves the change through the NIM message service and
 * refreshes that row.
 */
package com.priletro.android.message

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService

class MessageChatMessageFlashHandler(private val fragment: MessageChatFragment) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        fragment.dataList.forEachIndexed { index, baseMessageBean ->
            baseMessageBean.apply {
                // The match compares against the argument's string form.
                if (this.imMessage.uuid == obj.toString()) {
                    this.imMessage.localExtension = mapOf("flash" to "false")
                    NIMClient.getService(MsgService::class.java).updateIMMessage(this.imMessage)
                    fragment.mAdapter.notifyItemChanged(index)
                }
            }
        }
    }
}
