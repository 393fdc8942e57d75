/*
 * Turns Fresco's level changes into whole-percent progress callbacks and draws nothing itself.
 */
package com.priletro.android.external.fresco;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 作为 Fresco 的进度条 Drawable: Fresco 按加载进度设置 level(0-10000), 换算成百分比交给监听
 */
public class ImageLoaderListener extends Drawable {

    public interface ProgressListener {
        void onProgress(int progress);
    }

    private final ProgressListener mListener;

    public ImageLoaderListener(ProgressListener listener) {
        mListener = listener;
    }

    @Override
    protected boolean onLevelChange(int level) {
        if (mListener != null) {
            // Integer division rounds down: level 10000 gives 100, 5050 gives 50, and any level
            // below 100 gives 0.
            mListener.onProgress(level / 100);
        }
        // Returning true reports that the level change altered the drawable, so setLevel
        // invalidates it.
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
