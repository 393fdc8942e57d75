/*
 * Two string tags, hot and like, selecting which live list is wanted; only Lint checks them.
 */
package com.priletro.android.constant

import androidx.annotation.StringDef

/**
 * 直播列表类型
 *
 */
@StringDef(LiveListType.HOT, LiveListType.LIKE)
@Retention(AnnotationRetention.SOURCE)
annotation class LiveListType {
    companion object {
        const val HOT = "hot"
        const val LIKE = "like"
    }
}
