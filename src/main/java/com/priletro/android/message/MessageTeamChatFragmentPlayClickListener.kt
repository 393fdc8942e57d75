/*
 * Click listener that keeps the adapter, row position, popup window, audio attachment and fragment
 * from construction. On a click it passes them, with the clicked view, to
 * MessageTeamChatFragment.playAudioFromPopup.
 */
package com.priletro.android.message

import android.view.View
import android.widget.PopupWindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment

internal class MessageTeamChatFragmentPlayClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val window: PopupWindow,
    private val attachment: AudioAttachment,
    private val fragment:MessageTeamChatFragment
):View.OnClickListener{
    override fun onClick(view: View?) {
        MessageTeamChatFragment.playAudioFromPopup(adapter, position, window, attachment, fragment, view)
    }

}
