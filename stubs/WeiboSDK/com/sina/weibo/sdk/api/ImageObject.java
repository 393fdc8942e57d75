// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core, whose SSO part loads a native library that can't load on the JVM): a shared image.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    private Bitmap imageData;

    public void setImageData(Bitmap bitmap) {
        imageData = bitmap;
    }
}
