/*
 * Connects the chat emoji panel to the message input. A picked emoji's text is placed into the
 * input at the cursor. The panel's send button triggers the fragment's send. The delete button
 * acts like a backspace press on the input.
 */
package com.priletro.android.message

import android.text.TextUtils
import android.view.KeyEvent

import com.priletro.android.databinding.MessageChatFragmentBinding
import com.priletro.android.message.view.ChatEmojiView

class MessageChatEmojiCallback(private val binding: MessageChatFragmentBinding, private val fragment: MessageChatFragment) : ChatEmojiView.ChatEmojiCallback {
    override fun onEmojiClick(icon: String) {
        // An empty icon string is ignored, so nothing is inserted.
        if (TextUtils.isEmpty(icon)) return
        val index = binding.etSendmessage.selectionStart // 获取光标所在位置
        val editable = binding.etSendmessage.editableText // 获取EditText的文字
        // A negative cursor, or one at the end of the text, appends instead; e.g. with 5
        // characters and the cursor at 5, the emoji goes at the end.
        if (index < 0 || index >= editable.length) {
            editable.append(icon)
        } else {
            editable.insert(index, icon) // 光标所在位置插入文字
        }
    }

    override fun onSendClick() {
        // Sends only while the panel's btnShow flag is set.
        if (binding.chatEmojiview.btnShow) {
            fragment.sendMsg()
        }
    }

    override fun onDeleteClick() {
        // A down event and then an up event are fed straight to the input, so it deletes as a
        // backspace key press would.
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        val up = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
        binding.etSendmessage.onKeyDown(KeyEvent.KEYCODE_DEL, down)
        binding.etSendmessage.onKeyUp(KeyEvent.KEYCODE_DEL, up)
    }
}
