package com.priletro.android.widget.hdimage;

import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Builds what HDImageView.setImageSource loads: the image uri and a listener told once the image
 * has loaded, with its size in the options' outWidth and outHeight.
 */
public class ImageSourceBuilder {
    private Uri uri;
    private ImageSourceLoadListener listener;

    public interface ImageSourceLoadListener {
        void onLoadImageSuccessfully(Uri uri, BitmapFactory.Options options);
    }

    public static class ImageSource {
        final Uri uri;
        final ImageSourceLoadListener listener;

        ImageSource(Uri uri, ImageSourceLoadListener listener) {
            this.uri = uri;
            this.listener = listener;
        }
    }

    public static ImageSourceBuilder newBuilder() {
        return new ImageSourceBuilder();
    }

    public ImageSourceBuilder setUri(String uri) {
        this.uri = uri == null ? null : Uri.parse(uri);
        return this;
    }

    public ImageSourceBuilder setImageSourceLoadListener(ImageSourceLoadListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageSource build() {
        return new ImageSource(uri, listener);
    }
}
