/*
 * Forwards a click in an audio message's popup window to MessageChatFragment.handlePopupClick. It
 * passes along the adapter, list position, window, AudioAttachment and fragment captured at
 * construction, together with the clicked view.
 */
package com.priletro.android.message

import android.view.View
import android.widget.PopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment

class PopupClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val window: PopupWindow,
    private val attachment: AudioAttachment,
    private val fragment: MessageChatFragment
) : View.OnClickListener {

    /**
     * The view may be null and is passed on unchanged. The captured position stays fixed even if
     * the list changes later.
     */
    override fun onClick(v: View?) {
        MessageChatFragment.handlePopupClick(
            adapter = adapter,
            position = position,
            window = window,
            attachment = attachment,
            fragment = fragment,
            view = v
        )
    }
}
