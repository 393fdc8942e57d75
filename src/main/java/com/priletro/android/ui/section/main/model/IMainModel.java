/*
 * Declares the main screen's data operations: the version check, a check-in with cid and location,
 * family info, JS bundle lookup and download, popup lookup and image download, the live room
 * check, streamer room parameters and sale verification. Most calls take their own IMainView
 * listener type to report results.
 */
package com.priletro.android.ui.section.main.model;

import com.priletro.android.model.bean.BundleModel;
import com.priletro.android.model.bean.Location;
import com.priletro.android.model.bean.NewPop;
import com.priletro.android.ui.section.main.ui.IMainView;

public interface IMainModel {

    public void checkUpdateApp(IMainView.CheckUpdateAppRespListener respListener);

    public void uploadLocationAndCid(String cid, Location mLocation);

    public void getFamilyInfo();

    /**
     * Both bundle paths and the type go in only so the listener gets them back unchanged for a
     * later downloadBundle call.
     */
    public void getBundle(String jsTmpBundlePathTemp, String jsTmpBundlePath, String type, IMainView.GetBundleRespListener respListener);

    public void downloadBundle(String jsTmpBundlePathTemp, String jsTmpBundlePath, BundleModel bundleModelAndroid, String type, IMainView.DownloadBundleRespListener downloadBundleRespListener);

    public void checkNewPop(IMainView.CheckNewPopRespListener respListener);

    public void downloadNewPopImage(NewPop newPop, String imageCachePathTemp, IMainView.DownloadNewPopImageRespListener downloadNewPopImageRespListener);

    public void checkMyLiveRoom(NewPop newPop, String sid, IMainView.CheckMyLiveRoomRespListener checkMyLiveRoomRespListener);

    public void getLiveStreamerRoomParams(IMainView.LiveStreamerRoomParamsRespListener liveStreamerRoomParamsRespListener);

    public void checkSaleIsVerified(IMainView.CheckSaleIsVerifiedRespListener checkSaleIsVerifiedRespListener);

}
