/*
 * Receives a follow-status result and toggles the follow icon in the title bar. The icon is hidden
 * when is_followed is true and shown otherwise.
 */
package com.priletro.android.message

import android.view.View

import com.priletro.android.R
import com.priletro.android.bean.HavFollowedBean
import com.priletro.android.databinding.MessageChatFragmentBinding
import com.priletro.android.utils.get
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

class MessageChatFollowState(private val binding: MessageChatFragmentBinding) : (Result<HavFollowedBean>) -> Unit {
    override fun invoke(result: Result<HavFollowedBean>) {
        val data = result.getOrNull()
        // A failed result or null data leaves the icon as it was.
        if (result.isSuccess && data != null) {
            if (result.get().is_followed) {
                binding.fragmentTitle.findViewById<View>(R.id.iv_follow).gone()
            } else {
                binding.fragmentTitle.findViewById<View>(R.id.iv_follow).visible()
            }
        }
    }
}
