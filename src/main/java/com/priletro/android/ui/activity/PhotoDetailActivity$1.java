/*
 * Closes the photo detail screen when the photo is tapped anywhere, since the tap position is
 * ignored, and uses the zoom_out exit animation with no enter animation.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.priletro.android.R;

import me.relex.photodraweeview.OnPhotoTapListener;

class PhotoDetailActivity$1 implements OnPhotoTapListener
{
    final PhotoDetailActivity activity;
    
    PhotoDetailActivity$1(final PhotoDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPhotoTap(final View view, final float x, final float y) {
        this.activity.finish();
        this.activity.overridePendingTransition(0, R.anim.zoom_out);
    }
}
