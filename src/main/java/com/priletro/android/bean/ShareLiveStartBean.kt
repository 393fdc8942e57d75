/*
 * Carries tids with live share info; both default to empty, never null.
 */
package com.priletro.android.bean

data class ShareLiveStartBean(
    val tids: List<String> = emptyList(),
    val shareinfo: ShareLiveBean = ShareLiveBean()
)
