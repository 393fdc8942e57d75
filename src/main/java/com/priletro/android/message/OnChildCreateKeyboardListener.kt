/*
 * Reacts to soft-keyboard show and hide events by moving the chat input bar and restoring side
 * panels. The bottom margin of the input bar follows the keyboard height while the keyboard is
 * open. When the keyboard closes, it reopens the more panel or the emoji view according to the
 * fragment's isMoreShow and isEmojiShow flags, then clears both flags. In each case where the
 * layout changes, the message list is scrolled to the last item.
 */
package com.priletro.android.message

import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.MessageTeamChatFragmentBinding
import com.priletro.android.utils.visible

internal class OnChildCreateKeyboardListener(
    private val binding: MessageTeamChatFragmentBinding,
    private val fragment: MessageTeamChatFragment
) : (Boolean, Int) -> Unit {
    override fun invoke(isShowed: Boolean, keyboardHeight: Int) {
        Log.e(
            "whtt",
            "isShowed = " + isShowed + "," + "keyboardHeight = " + keyboardHeight
        )
        val layoutParams =
            binding.llayoutMsgBottom.layoutParams as ConstraintLayout.LayoutParams
        // When hidden (height 0), a full-screen activity keeps a margin equal to the navigation
        // bar height, while other activities drop it to 0. The hosting activity must be a
        // BaseActivity or this cast throws.
        if ((fragment.activity as BaseActivity<*>).fullScreen) {
            if (keyboardHeight == 0) {
                layoutParams.bottomMargin =
                    keyboardHeight + fragment.requireActivity().navigationBarHeight
            }
        } else {
            if (keyboardHeight == 0) {
                layoutParams.bottomMargin = keyboardHeight
            }
        }
        // The flags are read here before being cleared below, so a panel is reopened only on the
        // first hide event after its flag was set.
        if (keyboardHeight == 0 && fragment.isMoreShow) {
            binding.clChatMore.visible()
            binding.msgChatRecyclerView.scrollToPosition(fragment.mAdapter.data.size - 1)
        }
        if (keyboardHeight == 0 && fragment.isEmojiShow) {
            fragment.showEmojiView(true)
            binding.msgChatRecyclerView.scrollToPosition(fragment.mAdapter.data.size - 1)
        }
        // Both flags are cleared on every event, shown or hidden, so a later close will not reopen
        // a panel unless the flag is set again.
        fragment.isMoreShow = false
        fragment.isEmojiShow = false
        if (keyboardHeight > 0) {
            layoutParams.bottomMargin = keyboardHeight
        }
        // Reassigning layoutParams is what applies the changed margin to the view.
        binding.llayoutMsgBottom.layoutParams = layoutParams
        if (keyboardHeight > 0) {
            binding.msgChatRecyclerView.scrollToPosition(fragment.mAdapter.data.size - 1)
        }
    }

}
