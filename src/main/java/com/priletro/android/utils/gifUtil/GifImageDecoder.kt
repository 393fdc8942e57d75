/*
 * Decodes GIF frames with Glide's StandardGifDecoder. read loads the whole stream into memory,
 * parses the header and replaces any earlier decoder; frameCount and getFrame then use that
 * decoder. Before the first read, frameCount is 0 and getFrame returns null.
 */
package com.priletro.android.utils.gifUtil

import android.graphics.Bitmap
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * GIF解码: read 读入整个GIF, getFrame 取第n帧
 */
class GifImageDecoder {

    private var decoder: StandardGifDecoder? = null

    val frameCount: Int
        get() = decoder?.frameCount ?: 0

    // Returns the status of the parsed header (0 = ok)
    fun read(input: InputStream): Int {
        // use closes the stream once all its bytes are read.
        val data = input.use { it.readBytes() }
        val header = GifHeaderParser().setData(data).parseHeader()
        decoder = StandardGifDecoder(BitmapProvider, header, ByteBuffer.wrap(data))
        return header.status
    }

    // Frames build on the ones before, so decoding runs from the first frame up to n
    fun getFrame(n: Int): Bitmap? {
        val gif = decoder ?: return null
        // An index outside 0 until frameCount returns null.
        if (n !in 0 until gif.frameCount) return null
        // After the reset the pointer sits before frame 0, so n = 2 advances three times and
        // returns frame 2; every call starts over, so cost grows with n.
        gif.resetFrameIndex()
        var frame: Bitmap? = null
        repeat(n + 1) {
            gif.advance()
            frame = gif.nextFrame
        }
        return frame
    }

    private object BitmapProvider : GifDecoder.BitmapProvider {
        override fun obtain(width: Int, height: Int, config: Bitmap.Config) = Bitmap.createBitmap(width, height, config)
        /**
         * Buffers are freshly allocated and release does nothing, leaving them to garbage
         * collection.
         */
        override fun release(bitmap: Bitmap) {}
        override fun obtainByteArray(size: Int) = ByteArray(size)
        override fun release(bytes: ByteArray) {}
        override fun obtainIntArray(size: Int) = IntArray(size)
        override fun release(array: IntArray) {}
    }
}
