/*
 * Contract between the main screen and MainPresenterImpl, in two layers. The top-level methods
 * receive parsed beans or flags from the presenter. The nested RespListener interfaces are what
 * the model calls with raw JSON strings, and MainPresenterImpl implements every one of them.
 */
package com.priletro.android.ui.section.main.ui;

import com.priletro.android.model.bean.BundleModel;
import com.priletro.android.model.bean.LiveStatus;
import com.priletro.android.model.bean.NewPop;
import com.priletro.android.model.bean.StartLive;
import com.priletro.android.model.bean.Version;

public interface IMainView {
    void onCheckUpdateAppSuccess(Version version);

    /**
     * The temp file, real file and type are the values passed to getBundle, returned unchanged, so
     * the receiver can match the result to its request.
     */
    void onGetBundleSuccess(String temFile, String realFile, String type, BundleModel bundleModel);

    void onDownloadBundleSuccess(String tmpFile, String realFile, BundleModel bundleModel, String type);

    void onDownloadBundleFail(String tmpFile, String realFile, String type);

    void onCheckNewPopSuccess(NewPop newPop);

    void onDownloadNewPopImageSuccess(String path, NewPop newPop);

    void onCheckMyLiveRoomSuccess(LiveStatus liveStatus, NewPop newPop);

    void onLiveStreamerRoomParamsSuccess(StartLive startLive);

    void onLiveStreamerRoomParamsFail();

    /**
     * MainPresenterImpl fills the second argument with the response message, not the JSON body.
     */
    void onCheckSaleIsVerifiedSuccess(boolean verified, String json);

    void onCheckSaleIsVerifiedError();

    interface CheckUpdateAppRespListener {
        void onCheckUpdateAppSuccess(String json);

        void onCheckUpdateAppError();
    }

    /**
     * There is no failure method here, so a failed bundle query can only surface through whatever
     * the model does.
     */
    interface GetBundleRespListener {
        void onGetBundleSuccess(String temFile, String realFile, String type, String json);
    }

    interface DownloadBundleRespListener {
        void onDownloadBundleSuccess(String tmpFile, String realFile, BundleModel bundleModel, String type);

        void onDownloadBundleFail(String tmpFile, String realFile, String type);
    }

    interface CheckNewPopRespListener {
        void onCheckNewPopSuccess(String json);
    }

    interface DownloadNewPopImageRespListener {
        void onDownloadNewPopImageSuccess(String path, NewPop newPop);
    }

    interface CheckMyLiveRoomRespListener {
        /**
         * newPop is the same object handed to checkMyLiveRoom, passed back so the status stays
         * linked to it.
         */
        void onCheckMyLiveRoomSuccess(String json, NewPop newPop);
    }

    interface LiveStreamerRoomParamsRespListener {
        void onLiveStreamerRoomParamsSuccess(String json);

        void onLiveStreamerRoomParamsFail();
    }

    interface CheckSaleIsVerifiedRespListener {
        void onCheckSaleIsVerifiedSuccess(String json);

        void onCheckSaleIsVerifiedError();
    }
}
