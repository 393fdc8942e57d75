/*
 * Runnable that requests two bundles through the activity's presenter, "invite" and then "family".
 * Each request uses its own temp and final paths from DirConstant.
 */
package com.priletro.android.ui.section.main.ui;

import com.priletro.android.global.DirConstant;

class GetBundlesRunnable implements Runnable {
    final MainActivity mainActivity;
    GetBundlesRunnable(MainActivity mainActivity){
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        mainActivity.mMainPresenter.getBundle(DirConstant.JS_BUNDLE_LOCAL_TEMP_PATH_FILE, DirConstant.JS_BUNDLE_LOCAL_PATH_FILE, "invite");
        mainActivity.mMainPresenter.getBundle(DirConstant.JS_BUNDLE_FAMILY_TEMP_PATH_FILE, DirConstant.JS_BUNDLE_FAMILY_PATH_FILE, "family");
    }
}
