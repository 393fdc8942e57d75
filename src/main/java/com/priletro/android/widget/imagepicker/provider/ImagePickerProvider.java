/*
 * Serves file uris for camera output under an authority derived from the app's package name.
 */
package com.priletro.android.widget.imagepicker.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

/**
 * 拍照时给相机的文件 Uri
 */
public class ImagePickerProvider extends FileProvider {

    public static String getFileProviderName(Context context) {
        // For package a.b this gives "a.b.imagepicker.provider".
        return context.getPackageName() + ".imagepicker.provider";
    }
}
