/*
 * Click listener that passes the stored adapter, position, popup window, audio attachment and
 * fragment, plus the clicked view, to MessageTeamChatFragment.sendAudioFromPopup. The popup's send
 * item therefore holds no logic of its own.
 */
package com.priletro.android.message

import android.view.View
import android.widget.PopupWindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment

internal class MessageTeamChatFragmentSendClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val window: PopupWindow,
    private val attachment: AudioAttachment,
    private val fragment:MessageTeamChatFragment
):View.OnClickListener{
    override fun onClick(view: View?) {
        MessageTeamChatFragment.sendAudioFromPopup(adapter, position, window, attachment, fragment, view)
    }

}
