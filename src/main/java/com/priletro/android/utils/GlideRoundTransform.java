/*
 * Glide bitmap transformation that center-crops an image to the requested size and then rounds its
 * corners with a fixed pixel radius. The radius is converted from dp once in the constructor and
 * is the only state. It feeds the disk cache key, equals and hashCode alike, so requests with the
 * same radius share cached results.
 */
package com.priletro.android.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 铺满(CenterCrop)后切圆角, dp 为圆角半径
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Kept at least 1 px, as TransformationUtils.roundedCorners needs a positive radius; 4 dp
        // at density 2.75 gives 4 × 2.75 + 0.5 = 11.5, cast down to 11.
        radius = Math.max(1, Tools.dip2px(context, dp));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("GlideRoundTransform" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("GlideRoundTransform" + radius).hashCode();
    }
}
