/*
 * Download kinds are written directly as MIME type strings, so each value is itself a valid
 * content type.
 */
package com.priletro.android.constant

import androidx.annotation.StringDef

/**
 * 资源下载类型
 *
 */
@StringDef(DownloadType.IMAGE, DownloadType.APK)
@Retention(AnnotationRetention.SOURCE)
annotation class DownloadType {
    companion object {
        const val IMAGE = "image/*"
        const val APK = "application/vnd.android.package-archive"
    }
}
