/*
 * Mutable tab entry holding a display name, a rank-type key and a highlight flag.
 */
package com.priletro.android.media.live.dialogFragment.livehotdialogfragment

data class LiveHotTabBean(
    var name: String = "",
    var type: String = "",
    var check: Boolean = false
)
