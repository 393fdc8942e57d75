/*
 * Measures a file, or a directory by recursively summing every file under it, then scales the byte
 * count.
 */
package com.priletro.android.utils

import java.io.File

/**
 * 文件或文件夹大小; sizeType 1:B 2:KB 3:MB 4:GB
 */
object FileSizeUtil {

    fun getFileOrFilesSize(filePath: String, sizeType: Int): Double {
        val bytes = sizeOf(File(filePath)).toDouble()
        return when (sizeType) {
            // Each step divides by 1024 again, so sizeType 3 on 3145728 bytes gives 3.0.
            2 -> bytes / 1024
            3 -> bytes / (1024 * 1024)
            4 -> bytes / (1024 * 1024 * 1024)
            else -> bytes
        }
    }

    /**
     * A missing path has length 0, and a directory whose listing fails counts as 0.
     */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
