/*
 * Holds one process-wide image loader; its configuration only picks the decode format Glide uses
 * for each request.
 */
package com.wellatra.library.groups.imageloader.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载入口（单例），由 Glide 完成加载；{@link #init} 只在第一次调用时生效。
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private ImageLoaderConfiguration configuration;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public synchronized void init(ImageLoaderConfiguration configuration) {
        // Later calls are ignored, so the first configuration lasts for the whole process.
        // synchronized keeps two first calls from racing.
        if (this.configuration == null) {
            this.configuration = configuration;
        }
    }

    public void displayImage(String uri, ImageView imageView) {
        // Before init, or with any bitmap config other than RGB_565, images decode as ARGB_8888.
        boolean rgb565 = configuration != null && configuration.bitmapConfig == Bitmap.Config.RGB_565;
        Glide.with(imageView).load(uri)
                .apply(new RequestOptions().format(rgb565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                .into(imageView);
    }
}
