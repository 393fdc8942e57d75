/*
 * Reads the APP_CHANNEL manifest meta-data value as the channel code, and falls back to a fixed
 * default when the key is absent or the lookup throws.
 */
package com.priletro.android.media.music.viewModel

import android.content.Context
import android.content.pm.PackageManager

fun getChannelCode(context: Context): String {
    val result = getMetaData(context, "APP_CHANNEL")
    // ifEmpty also turns an explicitly empty meta-data value into the default.
    return result.ifEmpty { "nanyouli" }
}

fun getMetaData(context: Context, key: String): String {
    var result = "nanyouli"
    try {
        val manager = context.packageManager
        val pkgName = context.packageName
        val info = manager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA)
        // A null metaData bundle throws here and lands in the catch, which keeps the default.
        val obj = info.metaData!![key]
        // a missing key keeps the default
        result = obj?.toString() ?: result
    } catch (e: Exception) {
    }
    return result
}
