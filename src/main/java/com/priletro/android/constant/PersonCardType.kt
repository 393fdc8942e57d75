/*
 * Two string types for the personal card shown in a live room.
 */
package com.priletro.android.constant

/**
 * DESC :直播间的个人名片两种类型
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PersonCardType {
    companion object {
        const val PK = "pk"
        const val CUSTOM = "custom"
    }
}
