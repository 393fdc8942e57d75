/*
 * Operations the main screen asks its presenter for: app update check, location upload, family
 * info, bundle fetch and download, pop checks and image download, live room queries and a
 * verification check.
 */
package com.priletro.android.ui.section.main.presenter;

import com.priletro.android.model.bean.BundleModel;
import com.priletro.android.model.bean.Location;
import com.priletro.android.model.bean.NewPop;

public interface IMainPresenter {
    void checkUpdateApp();

    void uploadLocationAndCid(String cid, Location location);

    void getFamilyInfo();

    void getBundle(String temFile, String realFile, String type);

    void downloadBundle(String tmpFile, String realFile, BundleModel bundleModel, String type);

    void checkNewPop();

    void downloadNewPopImage(NewPop newPop, String path);

    void checkMyLiveRoom(NewPop newPop, String sid);

    void getLiveStreamerRoomParams();

    void checkSaleIsVerified();
}
