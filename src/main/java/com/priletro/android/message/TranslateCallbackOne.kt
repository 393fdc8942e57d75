/*
 * Applies the result of converting one chat row's text. On success it stores the returned text,
 * sets transType "2", refreshes the row and scrolls to it. On failure or an exception it sets
 * transType "3", refreshes the row and shows a snackbar.
 */
package com.priletro.android.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.RequestCallback
import com.priletro.android.message.adapter.TeamMsgChatAdapter
import com.priletro.android.utils.snackBar

/**
 * 转换回调
 */
class TranslateCallbackOne(
        private var adapter: BaseQuickAdapter<*, *>,
        private var position: Int,
        private val fragment: MessageTeamChatFragment
): RequestCallback<String> {
    override fun onSuccess(param: String?) {
        (adapter as TeamMsgChatAdapter).data[position].transType = "2"
        (adapter as TeamMsgChatAdapter).data[position].transContent = "$param"
        // Only this row is rebound, not the whole list. Position was captured when the request
        // started, so the row must still sit at that index.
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
