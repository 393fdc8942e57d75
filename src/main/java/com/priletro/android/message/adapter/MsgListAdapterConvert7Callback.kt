/*
 * Sets a conversation row's preview text from the first message passed to this callback. The text
 * is the formatted contact time, '・', and a label for the parsed ChatCustomBean attachment.
 * Attachment fields are checked in a fixed order (bonus, tips, bole, flash image, lucky), and the
 * first non-null one decides the label; this class has no revoke case. Empty results, unmatched
 * kinds and exceptions all show the unknown-type text.
 */
package com.priletro.android.message.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.priletro.android.R
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.MessageTotalBean
import com.priletro.android.utils.commentDateConvert

class MsgListAdapterConvert7Callback(viewHolder: BaseViewHolder, item: MessageTotalBean) :
    RequestCallbackWrapper<List<IMMessage>?>() {

    private var viewHolder: BaseViewHolder? = viewHolder
    private var item: MessageTotalBean? = item

    /**
     * code and exception are not consulted; the only check is whether result has a first element.
     */
    override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
        if (result.isNullOrEmpty()) {
            viewHolder?.setText(
                R.id.content,
                "${commentDateConvert(item?.recentContact?.time!!)}・[未知消息类型]"
            )
        } else {
            try {
                val gson = Gson()
                val msg = gson.fromJson(result[0].attachStr, ChatCustomBean::class.java)
                if (msg.bonuschat != null) {
                    var label = "红包"
                    // Ranges are checked top-down: pos 150 gives 红包, 399 gives 礼物 and 400 gives
                    // 豪华礼物. A pos of 0 keeps the initial 红包.
                    when (msg.bonuschat.pos) {
                        in 1..199 -> label = "红包"
                        in 200..399 -> label = "礼物"
                        in 400..Int.MAX_VALUE -> label = "豪华礼物"
                    }
                    viewHolder?.setText(
                        R.id.content,
                        "${commentDateConvert(item?.recentContact?.time!!)}・【$label】"
                    )
                } else if (msg.tipschat != null) {
                    // A tips attachment shows only the time and the separator, with no text after
                    // it.
                    viewHolder?.setText(
                        R.id.content,
                        "${
                            commentDateConvert(item?.recentContact?.time!!)
                        }・"
                    )
                } else if (msg.bole != null) {
                    // The bole attachment's content string is shown unchanged after the separator.
                    viewHolder?.setText(
                        R.id.content,
                        "${
                            commentDateConvert(item?.recentContact?.time!!)
                        }・${
                            msg.bole.content
                        }"
                    )
                } else if (msg.flashimg != null) {
                    viewHolder?.setText(
                        R.id.content,
                        "${commentDateConvert(item?.recentContact?.time!!)}・[闪照]"
                    )
                } else if (msg.lucky != null) {
                    viewHolder?.setText(
                        R.id.content,
                        "${commentDateConvert(item?.recentContact?.time!!)}・[随机奖励]"
                    )
                } else {
                    viewHolder?.setText(
                        R.id.content,
                        "${commentDateConvert(item?.recentContact?.time!!)}・[未知消息类型]"
                    )
                }
            } catch (e: Exception) {
                // Reached on malformed JSON or a null parse result, so a bad attachment shows as
                // an unknown kind rather than crashing the row.
                viewHolder?.setText(
                    R.id.content,
                    "${commentDateConvert(item?.recentContact?.time!!)}・[未知消息类型]"
                )
            }
        }
    }


}
