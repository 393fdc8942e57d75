/*
 * Nullable act_key and duration strings with no defaults, so callers must pass both.
 */
package com.priletro.android.bean

data class DurationActBean(
    val act_key: String?,
    val duration: String?
)
