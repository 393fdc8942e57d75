/*
 * Wraps one key string, empty by default, in an immutable class.
 */
package com.priletro.android.bean

data class DeviceTimeBean(
    val key: String = ""
)
