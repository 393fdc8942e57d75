/*
 * Fills a conversation row's preview text from the first message passed to this callback. The text
 * is the formatted recent-contact time, '・', and a phrase chosen by which field of the parsed
 * ChatCustomBean attachment is set. Fields are tested in a fixed order (tips, revoke, team join,
 * live start), and the first non-null one wins. The live-start text depends on isOwner and user,
 * both given at construction. Only the owner variant builds a SpannableString with a coloured
 * label. Empty results, unmatched kinds and exceptions show the unknown-type text.
 */
package com.priletro.android.message.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.priletro.android.R
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.MessageTotalBean
import com.priletro.android.utils.commentDateConvert

class MsgListAdapterConvert4Callback(viewHolder: BaseViewHolder, item: MessageTotalBean, isOwner: Boolean, user: NimUserInfo) :
    RequestCallbackWrapper<List<IMMessage>?>() {

    private var viewHolder: BaseViewHolder? = viewHolder
    private var item: MessageTotalBean? = item
    private var isOwner: Boolean = isOwner
    private var user = user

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
                if (msg.tipschat != null) {
                    viewHolder?.setText(
                        R.id.content,
                        "${
                            commentDateConvert(item?.recentContact?.time!!)
                        }・"
                    )
                } else if (msg.revokeBean != null) {
                    // A revoke here shows teamContent as given, with no comparison against the
                    // current user.
                    viewHolder?.let {
                        viewHolder?.setText(
                            R.id.content,
                            "${
                                commentDateConvert(item?.recentContact?.time!!)
                            }・${
                                msg.revokeBean?.teamContent
                            }"
                        )
                    }
                } else if (msg.teamJoin != null) {
                    // A team-join attachment shows the joiner's name followed by the joined-chat
                    // text.
                    viewHolder?.setText(
                        R.id.content,
                        "${
                            commentDateConvert(item?.recentContact?.time!!)
                        }・${
                            msg.teamJoin?.name
                        } 加入群聊"
                    )
                } else if (msg.livestart != null) {
                    // isOwner comes from the caller. The owner variant puts a coloured owner label
                    // before user.name.
                    if (isOwner) {
                        val str =
                            "${commentDateConvert(item?.recentContact?.time!!)}・[群主发言] ${
                                user.name
                            }：开播啦！"
                        val style = StringBuilder(str)

                        // The colour follows unread state. With unreadCount above 0 (for example
                        // 3), the label uses #ff27a6; otherwise it uses #FF525266.
                        val color = ForegroundColorSpan(
                            Color.parseColor(if (item?.recentContact != null && item?.recentContact!!.unreadCount > 0) "#ff27a6" else "#FF525266")
                        )
                        val spannable = SpannableString(style.toString())
                        // Offsets are found from the owner label's position in the whole string,
                        // so the coloured run covers the label whatever the date's length.
                        val labelStart = str.indexOf("[群主发言]")
                        // For example, with a 5-character date the label starts at index 6, just
                        // after '・'. The span ends at 12, because the label is 6 characters long.
                        spannable.setSpan(color, labelStart, labelStart + "[群主发言]".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        viewHolder?.setText(
                            R.id.content, spannable
                        )
                    } else {
                        // Non-owners get the same sentence as plain text, without the label or the
                        // span.
                        viewHolder?.setText(
                            R.id.content, "${
                                commentDateConvert(item?.recentContact?.time!!)
                            }・${
                                user.name
                            }：开播啦！"
                        )
                    }
                } else {
                    viewHolder?.setText(
                        R.id.content,
                        "${commentDateConvert(item?.recentContact?.time!!)}・[未知消息类型]"
                    )
                }
            } catch (e: Exception) {
                // Any exception during parsing or span building falls back to the unknown-type
                // text.
                viewHolder?.setText(
                    R.id.content,
                    "${commentDateConvert(item?.recentContact?.time!!)}・[未知消息类型]"
                )
            }
        }
    }


}
