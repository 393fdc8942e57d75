/*
 * Wraps an optional live-start payload; livestart stays null when absent.
 */
package com.priletro.android.bean

data class ShareLiveBean(
    val livestart: ChatCustomBean.LiveStartBean? = null
)
