/*
 * Reads a text file line by line into the log, and saves a Bitmap into the shared image
 * collection. The save picks one of two routines by API level, and each routine reports the
 * outcome through a Boolean callback. The callback is called once with true or false, except when
 * the newer routine catches FileNotFoundException; then it is not called at all.
 */
package com.priletro.android.utils.downloadUtils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import com.priletro.android.utils.logE
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStreamReader

object DownloadUtil {
    fun download(
        path: String,
    ) {
        val file = File(path)
        val fileInputStream = FileInputStream(file)
        // useLines closes the reader when the sequence is finished, and that also closes the
        // FileInputStream it wraps.
        InputStreamReader(fileInputStream, Charsets.UTF_8).useLines { lines -> // 遍历lines序列, 拿到每一行的数据
            lines.forEach { line ->
                logE(line)

            }
        }
    }

    fun saveBitmap2SystemPhotoAblum(
        context: Context,
        title: String,
        toBitmap: Bitmap,
        callback: (Boolean) -> Unit,
    ) {
        // API levels up to and including Q take the insertImage path. Only levels above Q use the
        // stream-based saveImage29.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            saveImage(context, title, toBitmap) {
                if (it) {
                    //保存成功
                    callback(true)
                } else {
                    //保存失败
                    callback(false)
                }
            }
        } else {
            saveImage29(context, title, toBitmap) {
                if (it) {
                    //保存成功
                    callback(true)
                } else {
                    //保存失败
                    callback(false)
                }
            }
        }
    }

    /**
     * An empty title is replaced by "youguaishou_head" before the image is inserted.
     */
    private fun saveImage(ctx: Context, title: String, bitmap: Bitmap, callback: (Boolean) -> Unit) {
        // 首先保存图片
        val insertImage =
            MediaStore.Images.Media.insertImage(
                ctx.contentResolver,
                bitmap,
                title.ifEmpty { "youguaishou_head" },
                ""
            )

        // insertImage returns the new row's URI as a string. TextUtils.isEmpty counts both null
        // and an empty string as failure.
        if (!TextUtils.isEmpty(insertImage)) {
            callback(true)
        } else {
            callback(false)
        }
    }

    private fun saveImage29(
        context: Context,
        title: String,
        bitmap: Bitmap,
        callback: (Boolean) -> Unit,
    ) {
        var uri: Uri? = null
        val contentResolver = context.contentResolver
        // The row is inserted with empty ContentValues, and its returned URI is then opened for
        // writing.
        val insertUri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues()
        )
        try {

            uri = insertUri
            val openOutputStream = contentResolver.openOutputStream(uri!!, "rw")!!
            // use closes the stream after compress. compress returns whether the JPEG at quality
            // 90 was written.
            if (openOutputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }) {
                callback(true)
            } else {
                callback(false)
            }
        } catch (e: FileNotFoundException) {
            // Only logged, so the caller never gets a callback in this case.
            e.printStackTrace()

        }
    }

}
