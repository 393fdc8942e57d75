/*
 * Keeps the playing flag of chat audio messages in step with the player. The fragment holds two
 * indexes, audioLastPosition and audioCurrentPosition. On prepare, the previous item is switched
 * off and the current one on. On completion, the current item is switched off; on interrupt, both
 * items are. Each change redraws only the affected row.
 */
package com.priletro.android.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.message.adapter.TeamMsgChatAdapter

class TeamChatAudioPlayListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: MessageTeamChatFragment
) : OnPlayListener {
    override fun onPrepared() {
        // The size check skips an index past the end of the list, and checking the flag first
        // avoids a redraw when nothing changes. The adapter must be a TeamMsgChatAdapter holding
        // BaseMessageBean items, or the casts throw.
        if ((adapter as TeamMsgChatAdapter).data.size > fragment.audioLastPosition && (adapter.data[fragment.audioLastPosition] as BaseMessageBean).isAudioPlaying) {
            (adapter.data[fragment.audioLastPosition] as BaseMessageBean).isAudioPlaying =
                false
            adapter.notifyItemChanged(fragment.audioLastPosition)
        }
        // Example: with last=2, current=5, a list of 6 items and item 2 playing, item 2 is cleared
        // and item 5 is set, so two rows are redrawn.
        if (adapter.data.size > fragment.audioCurrentPosition && !(adapter.data[fragment.audioCurrentPosition] as BaseMessageBean).isAudioPlaying) {
            (adapter.data[fragment.audioCurrentPosition] as BaseMessageBean).isAudioPlaying = true
            adapter.notifyItemChanged(fragment.audioCurrentPosition)
        }
    }

    override fun onCompletion() {
        if (adapter.data.size > fragment.audioCurrentPosition && (adapter.data[fragment.audioCurrentPosition] as BaseMessageBean).isAudioPlaying) {
            (adapter.data[fragment.audioCurrentPosition] as BaseMessageBean).isAudioPlaying =
                false
            adapter.notifyItemChanged(fragment.audioCurrentPosition)
        }
    }

    /**
     * Interrupt clears both indexes, because either one may still be marked as playing.
     */
    override fun onInterrupt() {
        if (adapter.data.size > fragment.audioLastPosition && (adapter.data[fragment.audioLastPosition] as BaseMessageBean).isAudioPlaying) {
            (adapter.data[fragment.audioLastPosition] as BaseMessageBean).isAudioPlaying =
                false
            adapter.notifyItemChanged(fragment.audioLastPosition)
        }
        if (adapter.data.size > fragment.audioCurrentPosition && (adapter.data[fragment.audioCurrentPosition] as BaseMessageBean).isAudioPlaying) {
            (adapter.data[fragment.audioCurrentPosition] as BaseMessageBean).isAudioPlaying =
                false
            adapter.notifyItemChanged(fragment.audioCurrentPosition)
        }
    }

    /**
     * Errors and progress updates leave the playing flags unchanged.
     */
    override fun onError(error: String?) {

    }

    override fun onPlaying(curPosition: Long) {

    }
}
