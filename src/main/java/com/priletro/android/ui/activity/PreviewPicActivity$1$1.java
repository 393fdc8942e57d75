/*
 * Saves the preview activity's current smallBitmap through PictureUtil, hands the saved path back
 * to the caller as an OK result, and closes the preview.
 */
package com.priletro.android.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.priletro.android.utils.PictureUtil;

class PreviewPicActivity$1$1 implements Runnable
{
    final PreviewPicActivity$1 clickListener;
    
    PreviewPicActivity$1$1(final PreviewPicActivity$1 clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void run() {
        // PictureUtil.tempRealPicPath is read only after saveBitmap returns, so the bitmap is
        // saved before the path is attached.
        PictureUtil.saveBitmap(this.clickListener.activity.smallBitmap);
        final Intent intent = new Intent();
        intent.putExtra("send_path", PictureUtil.tempRealPicPath);
        // The caller reads the saved file path from the "send_path" extra.
        this.clickListener.activity.setResult(Activity.RESULT_OK, intent);
        this.clickListener.activity.finish();
    }
}
