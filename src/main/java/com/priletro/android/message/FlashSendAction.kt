/*
 * Sends the first chosen image path as a flash message; an empty list throws.
 */
package com.priletro.android.message

class FlashSendAction(
    private val fragment: MessageChatFragment,
    private val imagePaths: List<String>,
) : () -> Unit {
    override fun invoke() {
        fragment.sendFlashMsgResult(imagePaths.first())
    }
}
