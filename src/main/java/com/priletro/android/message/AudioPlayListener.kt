/*
 * Keeps the chat list's audio-playing flags in step with the player's events. The fragment's
 * audioLastPosition and audioCurrentPosition index into the adapter's data, and the adapter is
 * cast to MsgChatAdapter on every use, so it must be one. On prepare the previous row is switched
 * off and the current row on; on completion only the current row is cleared; on interrupt both are
 * cleared. Each change redraws only the row it touched.
 */
package com.priletro.android.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.priletro.android.message.adapter.MsgChatAdapter

class AudioPlayListener(
    private var adapter: BaseQuickAdapter<*, *>, var fragment: MessageChatFragment
) : OnPlayListener {
    override fun onPrepared() {
        // The size check skips a stale position past the end, for example audioLastPosition 5 when
        // only 3 rows remain, so a shrunk list does not throw.
        if (((adapter as MsgChatAdapter).data.size > fragment.audioLastPosition) &&
                (adapter as MsgChatAdapter).data[fragment.audioLastPosition].isAudioPlaying
        ) {
            (adapter as MsgChatAdapter).data[fragment.audioLastPosition].isAudioPlaying = false
            adapter.notifyItemChanged(fragment.audioLastPosition)
        }
        // Checking the flag first avoids redrawing a row that is already marked as playing.
        if (((adapter as MsgChatAdapter).data.size > fragment.audioCurrentPosition) &&
                !(adapter as MsgChatAdapter).data[fragment.audioCurrentPosition].isAudioPlaying
        ) {
            (adapter as MsgChatAdapter).data[fragment.audioCurrentPosition].isAudioPlaying = true
            adapter.notifyItemChanged(fragment.audioCurrentPosition)
        }
    }

    override fun onCompletion() {
        if (((adapter as MsgChatAdapter).data.size > fragment.audioCurrentPosition) &&
            (adapter as MsgChatAdapter).data[fragment.audioCurrentPosition].isAudioPlaying
        ) {
            (adapter as MsgChatAdapter).data[fragment.audioCurrentPosition].isAudioPlaying = false
            adapter.notifyItemChanged(fragment.audioCurrentPosition)
        }
    }

    override fun onInterrupt() {
        if (((adapter as MsgChatAdapter).data.size > fragment.audioLastPosition) &&
            (adapter as MsgChatAdapter).data[fragment.audioLastPosition].isAudioPlaying
        ) {
            (adapter as MsgChatAdapter).data[fragment.audioLastPosition].isAudioPlaying = false
            adapter.notifyItemChanged(fragment.audioLastPosition)
        }
        if (((adapter as MsgChatAdapter).data.size > fragment.audioCurrentPosition) &&
            (adapter as MsgChatAdapter).data[fragment.audioCurrentPosition].isAudioPlaying
        ) {
            (adapter as MsgChatAdapter).data[fragment.audioCurrentPosition].isAudioPlaying = false
            adapter.notifyItemChanged(fragment.audioCurrentPosition)
        }
    }

    override fun onPlaying(curPosition: Long) {
    }

    override fun onError(error: String?) {
    }
}
