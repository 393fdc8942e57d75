/*
 * Supplies a PhotoViewAttacher tap listener for the picture preview. Its handler receives the
 * tapped view and the x and y position but uses none of them.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.priletro.android.widget.PhotoView.PhotoViewAttacher;

class PreviewPicActivity$4 implements PhotoViewAttacher.OnViewTapListener
{
    final PreviewPicActivity activity;
    
    PreviewPicActivity$4(final PreviewPicActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onViewTap(final View view, final float x, final float y) {
        // Tapping the preview does nothing
    }
}
