/*
 * Runnable that uploads the stored cid and location through the activity's presenter, and only
 * while the activity's mCurrentInstanceFinish flag is unset.
 */
package com.priletro.android.ui.section.main.ui;

import android.text.TextUtils;

import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.Location;
import com.priletro.android.model.sp.CommonInfoPre;

class UploadLocationRunnable implements Runnable{
    final MainActivity mainActivity;
    UploadLocationRunnable(MainActivity mainActivity){
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        if (!mainActivity.mCurrentInstanceFinish) {
            String cid = CommonInfoPre.readGeTuiCid(mainActivity.mContext);
            // The upload is skipped when the stored cid is null or empty, or when no user is
            // logged in.
            if (!TextUtils.isEmpty(cid) && EgApplication.getInstance().isLogin()) {
                // The location comes from the same preferences store as the cid and is passed on
                // without checks.
                Location mLocation = CommonInfoPre.readLocation(mainActivity.mContext);
                mainActivity.mMainPresenter.uploadLocationAndCid(cid, mLocation);
            }
        }
    }
}
