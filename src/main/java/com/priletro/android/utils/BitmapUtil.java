/*
 * Saves a bitmap into the system picture gallery through MediaStore, using the app-wide context's
 * ContentResolver.
 */
package com.priletro.android.utils;

import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * 图片存到系统相册
 */
public class BitmapUtil {

    // 返回相册里的地址, 失败时为 null
    public static String saveBmp2Gallery(Bitmap bitmap, String name) {
        return MediaStore.Images.Media.insertImage(appContext.INSTANCE.getContentResolver(), bitmap, name, null);
    }
}
