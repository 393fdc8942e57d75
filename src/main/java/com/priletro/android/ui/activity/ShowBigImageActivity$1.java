/*
 * Dismisses ShowBigImageActivity on any tap on the photo, ignoring the tap coordinates. After
 * finish, it plays zoom_out as the exit animation, with no enter animation.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.priletro.android.R;

import me.relex.photodraweeview.OnPhotoTapListener;

class ShowBigImageActivity$1 implements OnPhotoTapListener {
    final ShowBigImageActivity activity;

    ShowBigImageActivity$1(ShowBigImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        this.activity.finish();
        this.activity.overridePendingTransition(0, R.anim.zoom_out);
    }
}
