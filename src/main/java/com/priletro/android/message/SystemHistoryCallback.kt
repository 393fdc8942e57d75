// BRVAH's data setter is internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package com.priletro.android.message

import com.google.gson.Gson
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.SystemContentBean
import com.priletro.android.bean.SystemContentInfoBean
import com.priletro.android.bean.SystemContentItemBean
import com.priletro.android.utils.logE

/**
 * Handles history for a system conversation. Each NIM message becomes one SystemContentBean
 * prepended to msgSystemList; then the adapter is refreshed and scrolled to the last row. Unlike
 * the chat callback, no message is skipped.
 */
class SystemHistoryCallback(
    private val fragment: MessageChatFragment
) : RequestCallbackWrapper<List<IMMessage>?>() {
    /**
     * Neither code nor exception is read. A null result adds no rows and notifies a zero-length
     * range.
     */
    override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {

        result?.forEach { _iMMessageInfo ->
            logE("it.msgType=" + _iMMessageInfo.msgType, "whtt")
            // Only custom messages have their attachment parsed; every other type is shown by its
            // text content.
            when (_iMMessageInfo.msgType) {
                MsgTypeEnum.custom -> {
                    try {
                        val body = Gson().fromJson(
                            _iMMessageInfo.attachStr,
                            ChatCustomBean::class.java
                        )
                        // Lucky payloads keep the original message and its direction. Any other
                        // custom payload gets a fixed placeholder text.
                        if (body.lucky != null) {
                            // addtime turns the SDK's millisecond time into seconds. The id is the
                            // second '_'-separated segment of contactId, so "sys_42" gives 42. A
                            // contactId without '_' throws IndexOutOfBoundsException, and a
                            // non-numeric segment throws NumberFormatException.
                            fragment.msgSystemList.add(
                                0,
                                SystemContentBean(
                                    addtime = _iMMessageInfo.time / 1000,
                                    id = fragment.contactId!!.split("_")[1].toInt(),
                                    lucky = body.lucky,
                                    receive = _iMMessageInfo.direct == MsgDirectionEnum.In,
                                    luckyMessage = _iMMessageInfo
                                )
                            )
                        } else {
                            fragment.msgSystemList.add(
                                0,
                                SystemContentBean(
                                    info = SystemContentInfoBean(
                                        listOf(
                                            SystemContentItemBean(
                                                "未知消息类型"
                                            )
                                        )
                                    ),
                                    addtime = _iMMessageInfo.time / 1000,
                                    id = fragment.contactId!!.split("_")[1].toInt()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // A failed parse produces the same placeholder row as an unrecognised
                        // custom payload.
                        fragment.msgSystemList.add(
                            0,
                            SystemContentBean(
                                info = SystemContentInfoBean(
                                    listOf(
                                        SystemContentItemBean(
                                            "未知消息类型"
                                        )
                                    )
                                ),
                                addtime = _iMMessageInfo.time / 1000,
                                id = fragment.contactId!!.split("_")[1].toInt()
                            )
                        )
                    }
                }

                else -> {
                    // Falls back to the placeholder only when the message content is null.
                    fragment.msgSystemList.add(
                        0,
                        SystemContentBean(
                            info = SystemContentInfoBean(
                                listOf(
                                    SystemContentItemBean(
                                        _iMMessageInfo.content ?: "未知消息类型"
                                    )
                                )
                            ),
                            addtime = _iMMessageInfo.time / 1000,
                            id = fragment.contactId!!.split("_")[1].toInt()
                        )
                    )
                }
            }
        }
        // The whole list is assigned, and then result.size rows are reported as inserted at the
        // top, since each message added exactly one row.
        fragment.msgSystemAdapter.data = fragment.msgSystemList
        fragment.msgSystemAdapter.notifyItemRangeInserted(0, result?.size ?: 0)
        // Scrolls now and again in a posted runnable, so the jump is repeated after the
        // RecyclerView has handled the pending insert.
        fragment.cBinding.msgChatRecyclerView.scrollToPosition(fragment.msgSystemAdapter.data.size-1)
        fragment.cBinding.msgChatRecyclerView.post {
            fragment.cBinding.msgChatRecyclerView.scrollToPosition(fragment.msgSystemAdapter.data.size-1)
        }
    }

}
