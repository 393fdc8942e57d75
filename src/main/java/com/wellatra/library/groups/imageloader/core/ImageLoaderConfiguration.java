/*
 * Built through Builder, a configuration carries only the bitmap format ImageLoader decodes into.
 */
package com.wellatra.library.groups.imageloader.core;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * {@link ImageLoader} 的加载配置。
 */
public final class ImageLoaderConfiguration {
    /**
     * Read directly by ImageLoader in the same package; only RGB_565 changes how it loads.
     */
    final Bitmap.Config bitmapConfig;

    private ImageLoaderConfiguration(Builder builder) {
        bitmapConfig = builder.bitmapConfig;
    }

    public static class Builder {
        /**
         * Stays ARGB_8888 unless bitmapConfig changes it; the Context passed to the Builder is not
         * kept.
         */
        private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

        public Builder(Context context) {
        }

        public Builder bitmapConfig(Bitmap.Config bitmapConfig) {
            this.bitmapConfig = bitmapConfig;
            return this;
        }

        public ImageLoaderConfiguration build() {
            return new ImageLoaderConfiguration(this);
        }
    }
}
