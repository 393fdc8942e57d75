// BRVAH's data setter is internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package com.priletro.android.message

import android.os.Handler
import com.google.gson.Gson
import com.lorvalin.keyboarddemo.util.keyboard.showKeyboard
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.utils.gone
import com.priletro.android.utils.logE

/**
 * Handles one page of NIM history for the chat list. Each message is mapped to an adapter item
 * type, prepended to the fragment's dataList, and the adapter is told how many rows were added at
 * the top. On the first load it also scrolls to the bottom, hides the more panel and emoji view,
 * and can open the keyboard.
 */
class MessageHistoryCallback(
    private val fragment: MessageChatFragment,
    private val isFirst: Boolean,
    private val needShowKeyboard: Boolean
) : RequestCallbackWrapper<List<IMMessage>?>() {
    override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
        // Cleared before anything else, so a later up-fetch can start even when this page adds
        // nothing.
        fragment.mAdapter.upFetchModule.isUpFetching = false

        // 说明还有历史消息
        fragment.mAdapter.upFetchModule.isUpFetchEnable = !(result != null && result.size == 0)

        // Counts messages dropped with item type -1, so the inserted-row count matches the rows
        // actually added.
        var skipped = 0
        // Each message is inserted at index 0 in result order, so this page lands ahead of
        // existing rows in reverse order; for example, result [A, B] on existing [C] gives [B, A,
        // C].
        result?.forEach { imMessage ->
            var itemType = when (imMessage.msgType) {
                MsgTypeEnum.text -> 1
                MsgTypeEnum.image -> 2
                MsgTypeEnum.video -> 3
                MsgTypeEnum.audio -> 4
                MsgTypeEnum.custom -> 5
                else -> 0
            }
            logE("it.msgType=" + imMessage.msgType, "whtt")
            itemType = when (itemType) {
                1 -> {
                    if (imMessage.localExtension != null) {
                        when {
                            // Local extension markers win over direction, so a text tagged
                            // error=black becomes 12 whether it was sent or received.
                            imMessage.localExtension!!["error"] == "black" -> 12
                            imMessage.localExtension!!["tips"] == "bonus" -> 34
                            else -> if (imMessage.direct == MsgDirectionEnum.In) 0 else 1
                        }
                    } else {
                        if (imMessage.direct == MsgDirectionEnum.In) 0 else 1
                    }
                }
                2 -> {
                    if (imMessage.direct == MsgDirectionEnum.In) 2 else 3
                }
                3 -> {
                    if (imMessage.direct == MsgDirectionEnum.In) 5 else 4
                }
                4 -> {
                    if (imMessage.direct == MsgDirectionEnum.In) 7 else 6
                }
                5 -> {
                    // A custom attachment that fails to parse falls back to the plain text codes
                    // instead of being dropped.
                    try {
                        val body = Gson().fromJson(
                            imMessage.attachStr,
                            ChatCustomBean::class.java
                        )
                        // The payload fields are checked in this order, and the first non-null one
                        // decides the type.
                        when {
                            body.bonuschat != null -> {
                                if (imMessage.direct == MsgDirectionEnum.In) 31 else 32
                            }

                            body.tipschat != null -> {
                                // Outgoing tip messages get -1 and are left out of the list.
                                if (imMessage.direct == MsgDirectionEnum.In) 33 else -1
                            }

                            body.bole != null -> {
                                if (imMessage.direct == MsgDirectionEnum.In) {
                                    // Any bole type other than "invite" uses the second code.
                                    if (body.bole.type == "invite") 21 else 23
                                } else {
                                    if (body.bole.type == "invite") 22 else 24
                                }
                            }

                            // Revoke payloads use the same code in both directions.
                            body.revokeBean != null -> {
                                8
                            }

                            body.flashimg != null -> {
                                if (imMessage.direct == MsgDirectionEnum.In) 10 else 9
                            }

                            body.lucky != null -> {
                                if (imMessage.direct == MsgDirectionEnum.In) 13 else 14
                            }

                            else -> {
                                if (imMessage.direct == MsgDirectionEnum.In) 0 else 1
                            }
                        }
                    } catch (e: Exception) {
                        if (imMessage.direct == MsgDirectionEnum.In) 0 else 1
                    }
                }
                else -> {
                    if (imMessage.direct == MsgDirectionEnum.In) 0 else 1
                }
            }
            if (itemType != -1) {
                val bean = BaseMessageBean(itemType, imMessage)
                fragment.dataList.add(0, bean)
            } else {
                skipped++
            }
        }
        fragment.mAdapter.data = fragment.dataList

        // The count is result.size minus skipped only when that is no larger than the adapter's
        // total rows, otherwise 0. For example, 20 results with 2 skipped and 50 rows gives 18. An
        // empty adapter or a null result gives 0.
        val itemCount = if (result != null && fragment.mAdapter.data.size != 0) {
            if (result!!.size - skipped - fragment.mAdapter.data.size <= 0) {
                (result.size - skipped)
            } else {
                0
            }
        } else {
            0
        }
        logE("result!!.size=" + result?.size + " itemCount=" + itemCount, "whtt")
        fragment.mAdapter.notifyItemRangeInserted(0, itemCount)
        if (isFirst) {
            fragment.setScrollBottom()
            fragment.cBinding.clChatMore.gone()
            fragment.showEmojiView(false)
            //判断是否需要弹出键盘
            if (needShowKeyboard) {
                // The keyboard request runs 300 ms later, on the looper of the thread that created
                // this Handler.
                Handler().postDelayed(
                    {
                        fragment.cBinding.etSendmessage.showKeyboard()
                    },
                    300
                )
            }
        }
    }
}
