/*
 * Sets a conversation row's preview text from the first message passed to this callback. The text
 * is the recent contact's formatted time, then '・', then a label chosen from the parsed
 * ChatCustomBean attachment. Attachment fields are tested in a fixed order (bonus, tips, bole,
 * revoke, flash image, lucky), and the first non-null one decides the text. An empty result, an
 * unmatched kind or any exception inside the try all show the unknown-type text. The view holder
 * and item are captured at construction and written to when the callback fires.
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
import com.priletro.android.utils.myInfo

class MsgListAdapterConvert10Callback(viewHolder: BaseViewHolder, item: MessageTotalBean) :
    RequestCallbackWrapper<List<IMMessage>?>() {

    private var viewHolder: BaseViewHolder? = viewHolder
    private var item: MessageTotalBean? = item

    /**
     * Only result[0] is read, and code and exception are ignored. A failed call that delivers a
     * null or empty list therefore lands in the unknown-type branch.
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
                // attachStr holds the attachment JSON. A malformed string makes fromJson throw,
                // and a null parse result makes the next field access throw; both end in the
                // catch.
                val msg = gson.fromJson(result[0].attachStr, ChatCustomBean::class.java)
                if (msg.bonuschat != null) {
                    var label = "红包"
                    // pos picks the label: 1–199 gives 红包, 200–399 gives 礼物, and 400 and up gives
                    // 豪华礼物. For example, pos 250 gives 礼物, while 0 or a negative value keeps the
                    // initial 红包.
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
                    // A tips attachment shows only the time and the separator, with nothing after
                    // it.
                    viewHolder?.setText(
                        R.id.content,
                        "${
                            commentDateConvert(item?.recentContact?.time!!)
                        }・"
                    )
                } else if (msg.bole != null) {
                    viewHolder?.setText(
                        R.id.content,
                        "${
                            commentDateConvert(item?.recentContact?.time!!)
                        }・${
                            msg.bole.content
                        }"
                    )
                } else if (msg.revokeBean != null) {
                    // The revoke id is split on '_', and its second piece is compared with the
                    // signed-in user's id; for example, "x_42_y" gives "42". An id with no '_'
                    // throws and is caught below.
                    if (msg.revokeBean?.id?.split("_")?.get(1).toString() == myInfo.user?.id) {
                        viewHolder?.let {
                            viewHolder?.setText(
                                R.id.content,
                                "${
                                    commentDateConvert(item?.recentContact?.time!!)
                                }・你撤回了一条消息"
                            )
                        }
                    } else {
                        // When the ids differ, the revoker's name is shown in quotes; a null name
                        // is printed as "null".
                        viewHolder?.let {
                            viewHolder?.setText(
                                R.id.content,
                                "${
                                    commentDateConvert(item?.recentContact?.time!!)
                                }・“${
                                    msg.revokeBean?.name
                                }”撤回了一条消息"
                            )
                        }
                    }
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
                // Reached on any exception in the try block, so parse errors end in the same
                // unknown-type text as an empty result.
                viewHolder?.setText(
                    R.id.content,
                    "${commentDateConvert(item?.recentContact?.time!!)}・[未知消息类型]"
                )
            }
        }
    }


}
