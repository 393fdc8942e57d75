/*
 * Connects the emoji panel to the message input. Emoji taps insert text at the cursor, the send
 * button forwards to the fragment, and delete simulates a backspace key press on the input.
 */
package com.priletro.android.message

import android.text.TextUtils
import android.view.KeyEvent
import com.priletro.android.databinding.MessageTeamChatFragmentBinding
import com.priletro.android.message.view.ChatEmojiView

class TeamChatEmojiCallback(
    private val binding: MessageTeamChatFragmentBinding,
    private val fragment: MessageTeamChatFragment
) : ChatEmojiView.ChatEmojiCallback {


    override fun onEmojiClick(icon: String) {
        if (!TextUtils.isEmpty(icon)) {
            //获取光标所在位置
            val index: Int = binding.etSendmessage.selectionStart
            val editable = binding.etSendmessage.editableText //获取EditText的文字

            // With no selection (-1) or the cursor at the end, the emoji is appended. Otherwise it
            // is inserted at the cursor: for example, index 2 in "abcd" gives "ab" + icon + "cd".
            if (index < 0 || index >= editable.length) {
                editable.append(icon)
            } else {  //如果光标已经前移,并且当前不是尾字符
                editable.insert(index, icon)
            }
        }
    }

    override fun onSendClick() {
        // Sending happens only while the panel reports btnShow; a tap at any other time does
        // nothing.
        if (binding.chatEmojiview.btnShow) {
            fragment.sendMsg()
        }
    }

    override fun onDeleteClick() {
        // A DEL down event followed by an up event lets the EditText handle the delete as it would
        // a real backspace key.
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        val up = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
        binding.etSendmessage.onKeyDown(KeyEvent.KEYCODE_DEL, down);
        binding.etSendmessage.onKeyUp(KeyEvent.KEYCODE_DEL, up);
    }
}
