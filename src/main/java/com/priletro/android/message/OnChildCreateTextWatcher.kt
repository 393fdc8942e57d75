/*
 * Toggles the emoji panel's send button as the message text changes: the button is shown for any
 * nonempty text and hidden when the text is empty.
 */
package com.priletro.android.message

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.priletro.android.databinding.MessageTeamChatFragmentBinding

class OnChildCreateTextWatcher(
    private val binding: MessageTeamChatFragmentBinding,
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s.toString())) {
            binding.chatEmojiview.showSendBtn(false)
        } else {
            binding.chatEmojiview.showSendBtn(true)
        }
    }

    /**
     * Only onTextChanged acts; this callback and afterTextChanged are required by TextWatcher and
     * are left empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

}
