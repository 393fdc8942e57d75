/*
 * Writes the result of a message translation into the chat row at position: transType "2" with the
 * text on success, "3" on failure or exception, then redraws that row and, on success only,
 * scrolls to it.
 */
package com.priletro.android.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.RequestCallback
import com.priletro.android.message.adapter.MsgChatAdapter
import com.priletro.android.utils.snackBar

class TranslateCallback(var adapter: BaseQuickAdapter<*, *>, var position: Int, var fragment: MessageChatFragment) :
    RequestCallback<String> {
    override fun onSuccess(param: String?) {
        (adapter as MsgChatAdapter).data[position].transType = "2"
        (adapter as MsgChatAdapter).data[position].transContent = param.toString()
        adapter.notifyItemChanged(position)
        fragment.cBinding.msgChatRecyclerView.scrollToPosition(position)
    }

    override fun onFailed(code: Int) {
        (adapter as MsgChatAdapter).data[position].transType = "3"
        adapter.notifyItemChanged(position)
        fragment.snackBar("转换失败")
    }

    override fun onException(exception: Throwable?) {
        (adapter as MsgChatAdapter).data[position].transType = "3"
        adapter.notifyItemChanged(position)
        fragment.snackBar("转换失败")
    }

}
