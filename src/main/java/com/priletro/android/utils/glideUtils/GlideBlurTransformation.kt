/*
 * Blurs images for Glide by shrinking them to an eighth of each side and box-blurring the small
 * copy with radius 10. blur copies the bitmap and runs pass twice: along rows into a temporary
 * array, then down columns back. Every instance is equal and shares one cache key, since all
 * settings are constants.
 */
package com.priletro.android.utils.glideUtils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min

/**
 * Glide高斯模糊(缩小后做均值模糊)
 */
class GlideBlurTransformation(context: Context) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // max(1, …) keeps tiny images valid: 800×600 becomes 100×75, while a 5×5 image becomes
        // 1×1.
        val small = Bitmap.createScaledBitmap(
            toTransform, max(1, toTransform.width / SAMPLING), max(1, toTransform.height / SAMPLING), true
        )
        return blur(small, RADIUS)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?) = other is GlideBlurTransformation

    override fun hashCode() = ID.hashCode()

    companion object {
        private const val ID = "com.priletro.android.utils.glideUtils.GlideBlurTransformation"
        private const val SAMPLING = 8
        private const val RADIUS = 10

        // 均值模糊, 返回新图
        @JvmStatic
        fun blur(src: Bitmap, radius: Int): Bitmap {
            // Copying to mutable ARGB_8888 leaves src untouched and gives the 8-bit channels that
            // pass unpacks; a radius below 1 returns the copy unblurred.
            val bmp = src.copy(Bitmap.Config.ARGB_8888, true)
            if (radius < 1) return bmp
            val w = bmp.width
            val h = bmp.height
            val px = IntArray(w * h)
            val tmp = IntArray(w * h)
            bmp.getPixels(px, 0, w, 0, 0, w, h)
            pass(px, tmp, w, h, radius, 1, w)
            pass(tmp, px, h, w, radius, w, 1)
            bmp.setPixels(px, 0, w, 0, 0, w, h)
            return bmp
        }

        // One direction: m lines of n pixels; s = step along a line, t = step between lines
        private fun pass(inp: IntArray, out: IntArray, n: Int, m: Int, r: Int, s: Int, t: Int) {
            for (line in 0 until m) {
                val base = line * t
                for (i in 0 until n) {
                    var a = 0; var red = 0; var g = 0; var b = 0
                    val from = max(0, i - r)
                    // The window is clamped at the edges and divided by its real count: with r =
                    // 10 and i = 3 it covers 0..13, so c = 14.
                    val to = min(n - 1, i + r)
                    for (k in from..to) {
                        val p = inp[base + k * s]
                        // Each channel, alpha included, is summed on its own; ushr keeps alpha
                        // from turning negative.
                        a += p ushr 24; red += p shr 16 and 255; g += p shr 8 and 255; b += p and 255
                    }
                    val c = to - from + 1
                    out[base + i * s] = (a / c shl 24) or (red / c shl 16) or (g / c shl 8) or (b / c)
                }
            }
        }
    }
}
