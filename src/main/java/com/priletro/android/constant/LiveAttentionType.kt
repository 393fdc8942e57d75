/*
 * Two string tags choosing which follow prompt a live room shows; LIVE is the same string as
 * IdentifyType.LIVE.
 */
package com.priletro.android.constant

import androidx.annotation.StringDef

/**
 * 直播间关注弹窗类型：关注主播，关注私信
 *
 */
@StringDef(LiveAttentionType.LIVE, LiveAttentionType.AUDIENCE)
@Retention(AnnotationRetention.SOURCE)
annotation class LiveAttentionType {
    companion object {
        const val LIVE = "live"
        const val AUDIENCE = "audience"
    }
}
