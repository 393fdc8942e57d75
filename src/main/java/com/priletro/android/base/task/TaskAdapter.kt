/*
 * Binds each TaskItemBean into a task row: a title with progress counts, the content text, and a
 * button whose background, label, text color and icon visibility are chosen from the item's status
 * string, its task_key and the adapter's type. The button id is registered as a child click view,
 * so the owning screen's item-child click listener receives its taps. The logo is loaded into a
 * rounded image requested at 30dp square.
 */
package com.priletro.android.base.task

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.TaskItemBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class TaskAdapter(list: MutableList<TaskItemBean>, val type: String) :
    BaseSingleAdapter<TaskItemBean>(R.layout.item_task_adapter, list) {

    init {
        addChildClickViewIds(R.id.llayout_task_btn)
    }

    override fun convert(holder: BaseViewHolder, item: TaskItemBean) {
        // The title gets a progress suffix, so a title "Sign" with doing 1 and count 3 shows "Sign
        // (1/3)". A null title sets null text and drops the counts too.
        holder.setText(R.id.tv_task_title, item.title?.run { "$this (${item.doing}/${item.count})" })
            ?.setText(R.id.tv_task_content, item.content)
            ?.setBackgroundResource(R.id.llayout_task_btn,
                when (item.status) {
                    "2" -> if (type == "live" || item.task_key == "checkin") {
                        R.drawable.task_btn_bg5
                    } else {
                        R.drawable.task_btn_bg1
                    }
                    "1" -> if (type == "live") {
                        R.drawable.task_btn_bg5
                    } else {
                        R.drawable.task_btn_bg2
                    }
                    "3" -> R.drawable.task_btn_bg3
                    else -> R.drawable.task_btn_bg2
                })?.setText(R.id.tv_task_btn, when (item.status) {
                "2" -> item.task_key.run { if (type != "live" && equals("checkin")) "领红包" else "待领取" }
                "1" -> "去完成"
                "3" -> item.task_key.run { if (equals("checkin")) "明日再来" else "已完成" }
                else -> ""
            })?.setTextColor(R.id.tv_task_btn,
                item.status.run {
                    // Only status 2 with a task_key other than checkin gets the non-white color;
                    // every other case is white.
                    if (equals("2"))
                        item.task_key.run {
                            if (equals("checkin")) {
                                Color.parseColor("#ffffff")
                            } else
                                Color.parseColor("#FFFFF9AF")
                        }
                    else Color.parseColor("#ffffff")
                })?.setGone(R.id.iv_task_btn, item.status.run {
                        // True hides the icon, so it shows only for status 2 on a non-checkin
                        // task.
                        if (equals("2")) !item.task_key.equals("checkin") else true
                    })
        // When getActivity yields null, the call is skipped and no logo is loaded.
        context.getActivity()?.loadRoundConnerImg(
            ossUrlRect(item.logo, SizeUtils.dp2px(30f), SizeUtils.dp2px(30f)),
            0,
            imageView = holder.getView<ImageView>(R.id.iv_task_logo)
        )
    }
}
