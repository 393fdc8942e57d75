/*
 * Removes the chat item whose message uuid equals the argument's string form. If that uuid equals
 * the fragment's clickMsgId, audio playback is stopped first.
 */
package com.priletro.android.message


class MessageChatMessageRemovedHandler(private val fragment: MessageChatFragment) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        var del = -1
        // If several items match, the last matching index wins, and only that item is removed.
        fragment.dataList.forEachIndexed { index, baseMessageBean ->
            if (baseMessageBean.imMessage.uuid.toString() == obj.toString()) {
                del = index
            }
        }
        if (del != -1) {
            if (obj.toString() == fragment.clickMsgId) {
                fragment.audioPlayer?.stop()
            }
            fragment.dataList.removeAt(del)
            fragment.mAdapter.notifyDataSetChanged()
        }
    }
}
