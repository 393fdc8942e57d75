/*
 * Re-encodes images as JPEG at falling quality until they are at most about maximagesize KB.
 * compress starts from a file path and returns the written File, while compressBitmap starts from
 * a Bitmap and returns the byte buffer. Both first call saveBitmapFile, then recreate its single
 * "temp" file empty and write the final bytes into it. Each call reuses that one file. Callbacks
 * run synchronously, with null for any Throwable.
 */
package com.priletro.android.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.priletro.android.base.BaseApplication
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageCompressUtil {
    const val IMAGE_JPG = "jpg"
    const val IMAGE_PNG = "png"
    const val maximagesize= 500
    fun compress(imageUrl: String, callback: (file: File?) -> Unit) { //分辨率压缩
        val options = BitmapFactory.Options().also {
            it.inJustDecodeBounds = true
        }
        val width = options.outWidth
        val height = options.outHeight
        options.also {
            it.inJustDecodeBounds = false
            // decodeFile uses inSampleSize to decode at 1/inSampleSize of each dimension, so it
            // must be set before that call.
            it.inSampleSize = calculateInSampleSize(options, width, height)
        }
        // If decoding yields null, the non-null parameter check of saveBitmapFile throws inside
        // the try, and the callback receives null.
        val bitmap = BitmapFactory.decodeFile(imageUrl, options)
        var fos: FileOutputStream? = null
        val bos = ByteArrayOutputStream()
        try {
            // The quality-100 copy written here is discarded: the file is recreated empty, so only
            // the compressed bytes end up in it.
            val file = saveBitmapFile(bitmap)
            if (!file.exists()) {
                file.createNewFile()
            } else {
                file.delete()
                file.createNewFile()
            }
            fos = FileOutputStream(file)
            var quality= 100
            // Lower the JPEG quality in steps of 10 until the result is no larger than maximagesize KB
            do {
                quality -= 10
                bos.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
            } while (bos.toByteArray().size / 1024 > maximagesize && quality > 0)
            fos.write(bos.toByteArray())
            callback(file)
        } catch (e: Throwable) {
          e.printStackTrace()
            callback(null)
        }finally {
            fos?.flush()
            fos?.close()
        }
    }
    /**
     * Uses the same shrinking loop on an in-memory bitmap. The bytes also overwrite the shared
     * temp file.
     */
    fun compressBitmap(bitmap: Bitmap, callback: (bos: ByteArrayOutputStream?) -> Unit) {
        var fos: FileOutputStream? = null
        val bos = ByteArrayOutputStream()
        try {
            val file = saveBitmapFile(bitmap)
            if (!file.exists()) {
                file.createNewFile()
            } else {
                file.delete()
                file.createNewFile()
            }
            fos = FileOutputStream(file)
            var quality= 100
            // Lower the JPEG quality in steps of 10 until the result is no larger than maximagesize KB
            do {
                quality -= 10
                bos.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
            } while (bos.toByteArray().size / 1024 > maximagesize && quality > 0)
            fos.write(bos.toByteArray())
            callback(bos)
        } catch (e: Throwable) {
            e.printStackTrace()
            callback(null)
        }finally {
            fos?.flush()
            fos?.close()
        }
    }
    /**
     * An IOException is printed and swallowed, and the File is returned either way.
     */
    fun saveBitmapFile(bitmap: Bitmap): File {
        val baseApplication = BaseApplication.instance
        val file = File(baseApplication.getExternalFilesDir(null), "temp") //将要保存图片的路径
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }
    /**
     * Doubles inSampleSize while both half-dimensions, divided by it, still exceed the request.
     * For 4000x3000 against 1000x750, the halves are 2000 and 1500, so 1 becomes 2; then 2000/2 =
     * 1000 is not above 1000, and 2 is returned.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Only names ending in png map to PNG; anything else is JPEG.
     */
    private fun getFormat(image: String): Bitmap.CompressFormat {
        return if (image.endsWith(IMAGE_PNG)) Bitmap.CompressFormat.PNG else
            Bitmap.CompressFormat.JPEG
    }
}
