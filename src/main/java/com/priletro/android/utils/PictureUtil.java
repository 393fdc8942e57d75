/*
 * Saves a bitmap as the single temporary JPEG at tempRealPicPath and rotates bitmaps for preview.
 */
package com.priletro.android.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 预览图片的临时保存与旋转
 */
public class PictureUtil {

    public static final String tempPicRoot = FileUtils.APP_PATH + "/tempPic";
    public static final String tempRealPicPath = tempPicRoot + "/send.jpg";

    // 存为 tempRealPicPath
    public static boolean saveBitmap(Bitmap bitmap) {
        File file = FileUtils.createFile(tempRealPicPath);
        // Every save overwrites the same file at JPEG quality 90; try-with-resources closes the
        // stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // An IOException is printed and reported as false, the same result as a failed
            // compress.
            e.printStackTrace();
            return false;
        }
    }

    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The rotation matrix is applied with filtering; at 90 degrees a 400×300 source gives a
        // 300×400 result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
