/*
 * A ClickableSpan holding one system-content item; clicks branch on the item's jump type, and the
 * text keeps the link colour but has no underline.
 */
package com.priletro.android.message.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.priletro.android.bean.SystemContentItemBean

class MsgListAdapterClickableSpan(item: SystemContentItemBean) : ClickableSpan() {

    private var item: SystemContentItemBean = item

    override fun onClick(widget: View) {
        when (item.jump.type) {
            "url" -> {

            }
            "live" -> {

            }
            "user" -> {

            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass applies the link colour and turns underline on, so turning the underline
        // off has to come after this call.
        super.updateDrawState(ds)
        ds.isUnderlineText = false // 去掉下划线
    }
}
