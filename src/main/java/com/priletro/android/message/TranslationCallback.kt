/*
 * Stores the outcome of a NIM conversion request on the adapter row at position. Success sets
 * transType "2" with the returned text. Failure or exception sets "3" and shows a snackbar.
 */
package com.priletro.android.message

import com.priletro.android.message.adapter.MsgChatAdapter
import com.priletro.android.utils.snackBar

/**
 * 消息转换的回调
 */
public class TranslationCallback(
    private val adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: MessageChatFragment
) : com.netease.nimlib.sdk.RequestCallback<String> {
    /**
     * A null param becomes the text "null" through toString. position must still index this row
     * when the reply arrives.
     */
    override fun onSuccess(param: String?) {
        (adapter as MsgChatAdapter).data[position].transType = "2"
        (adapter as MsgChatAdapter).data[position].transContent = param.toString()
        adapter.notifyItemChanged(position)
        // The list scrolls to the row so its new content is visible.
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
