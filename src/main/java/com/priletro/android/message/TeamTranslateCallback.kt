/*
 * Writes the result of translating a team chat row back into the row at position. On success it
 * stores the text with transType "2", refreshes that row and scrolls the chat list to it. On
 * failure or exception it sets transType "3", refreshes the row and shows a snackbar. A null
 * result is stored as the text "null" through toString.
 */
package com.priletro.android.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.RequestCallback
import com.priletro.android.message.adapter.TeamMsgChatAdapter
import com.priletro.android.utils.snackBar

class TeamTranslateCallback (private val adapter: BaseQuickAdapter<*, *>, private val position: Int, private val fragment: MessageTeamChatFragment)  : RequestCallback<String> {
    override fun onSuccess(param: String?) {
        (adapter as TeamMsgChatAdapter).data[position].transType = "2"
        (adapter as TeamMsgChatAdapter).data[position].transContent = param.toString()
        adapter.notifyItemChanged(position)
        fragment.cBinding.msgChatRecyclerView.scrollToPosition(position)
    }

    override fun onFailed(code: Int) {
        (adapter as TeamMsgChatAdapter).data[position].transType = "3"
        adapter.notifyItemChanged(position)
        fragment.snackBar("转换失败")
    }

    override fun onException(exception: Throwable?) {
        (adapter as TeamMsgChatAdapter).data[position].transType = "3"
        adapter.notifyItemChanged(position)
        fragment.snackBar("转换失败")
    }
}
