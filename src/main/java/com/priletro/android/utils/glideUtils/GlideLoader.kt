/*
 * Loads image picker thumbnails and previews with Glide and clears Glide's memory cache.
 * Thumbnails share one options set: center crop, with the same small image as placeholder and
 * error. Previews load with no options.
 */
package com.priletro.android.utils.glideUtils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.priletro.android.R
import com.priletro.android.utils.appContext
import com.priletro.android.widget.imagepicker.utils.ImageLoader

/**
 * 图片选择器用的Glide加载器
 */
class GlideLoader : ImageLoader {

    private val options = RequestOptions()
        .centerCrop()
        .placeholder(R.mipmap.error_image_small)
        .error(R.mipmap.error_image_small)

    override fun loadImage(imageView: ImageView, imagePath: String) {
        Glide.with(imageView.context).load(imagePath).apply(options).into(imageView)
    }

    override fun loadPreImage(imageView: ImageView, imagePath: String) {
        Glide.with(imageView.context).load(imagePath).into(imageView)
    }

    override fun clearMemoryCache() {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(appContext).clearMemory()
    }
}
