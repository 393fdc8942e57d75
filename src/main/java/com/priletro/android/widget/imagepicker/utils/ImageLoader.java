/*
 * Supplied by the app, this draws picker thumbnails and can drop its cached images.
 */
package com.priletro.android.widget.imagepicker.utils;

import android.widget.ImageView;

/**
 * 图片选择器加载图片的方式, 由使用者提供 (ImagePicker.setImageLoader)
 */
public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
