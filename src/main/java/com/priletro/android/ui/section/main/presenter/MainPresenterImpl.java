/*
 * Sits between the main screen and its model. Each request method forwards to IMainModel, mostly
 * with this object as the listener, and the listener methods turn the model's raw JSON into typed
 * beans for IMainView. Most response handlers share one shape: parse into AppResponse, parse
 * getData() into a bean on success, call ApiCommon.setServiceTimeCheck on code 403, and otherwise
 * show the message through CommonUtil.dueDisableToast with MainActivity.instance. checkNewPop adds
 * a ten-minute throttle whose timestamp is kept in CommonInfoPre.
 */
package com.priletro.android.ui.section.main.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.BundleModel;
import com.priletro.android.model.bean.LiveStatus;
import com.priletro.android.model.bean.Location;
import com.priletro.android.model.bean.NewPop;
import com.priletro.android.model.bean.StartLive;
import com.priletro.android.model.bean.Version;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.sp.CommonInfoPre;
import com.priletro.android.ui.section.main.model.IMainModel;
import com.priletro.android.ui.section.main.model.IMainModelImpl;
import com.priletro.android.ui.section.main.ui.IMainView;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.FileUtils;
import com.priletro.android.utils.Tools;

import java.io.File;

public class MainPresenterImpl implements IMainPresenter, IMainView.CheckUpdateAppRespListener, IMainView.GetBundleRespListener, IMainView.DownloadBundleRespListener, IMainView.CheckNewPopRespListener, IMainView.DownloadNewPopImageRespListener, IMainView.CheckMyLiveRoomRespListener, IMainView.LiveStreamerRoomParamsRespListener, IMainView.CheckSaleIsVerifiedRespListener {

    /**
     * Created in the constructor, not passed in; every request method goes through it.
     */
    IMainModel mMainModel;
    /**
     * Receives parsed beans or flags, never raw JSON bodies.
     */
    IMainView mMainView;

    public MainPresenterImpl(IMainView iMainView) {
        mMainModel = new IMainModelImpl();
        mMainView = iMainView;
    }

    @Override
    public void checkUpdateApp() {
        mMainModel.checkUpdateApp(this);
    }

    @Override
    public void uploadLocationAndCid(String cid, Location location) {
        // No listener is passed, so no reply for the upload comes back to this presenter.
        mMainModel.uploadLocationAndCid(cid, location);
    }

    @Override
    public void getFamilyInfo() {
        // Like the upload, this is fire-and-forget from the presenter's side.
        mMainModel.getFamilyInfo();
    }

    @Override
    public void getBundle(String temFile, String realFile, String type) {
        // The temp path, real path and type travel through the model and return in
        // onGetBundleSuccess, so the view can tell which bundle answered.
        mMainModel.getBundle(temFile, realFile, type, this);
    }

    @Override
    public void downloadBundle(String tmpFile, String realFile, BundleModel bundleModel, String type) {
        mMainModel.downloadBundle(tmpFile, realFile, bundleModel, type, this);
    }

    @Override
    public void checkNewPop() {
        // Query for a new pop at most once every ten minutes
        long latestPopTime = CommonInfoPre.getPopTime(EgApplication.getInstance());
        // Example: a last pop time of 1,000,000 and a current time of 1,500,000 give 500,000 ms.
        // That is not above the 600,000 ms limit, so no query is made.
        long currentTime = System.currentTimeMillis();
        long time = currentTime - latestPopTime;
        long limitTime = 1000 * 60 * 10;
        // A stored time of zero or less means no query has been recorded yet, so the first call
        // always queries.
        if (time > limitTime || latestPopTime <= 0) {
            // The time is saved before the request, so a failed or unanswered request still blocks
            // the next query for ten minutes.
            CommonInfoPre.setLatestPopTime(EgApplication.getInstance(), currentTime);
            mMainModel.checkNewPop(this);
        }
    }

    @Override
    public void downloadNewPopImage(NewPop newPop, String path) {
        File f = new File(path);
        // The target file is created first if it is missing, so the model has a file at path to
        // write into.
        if (!f.exists()) {
            FileUtils.createFile(path);
        }
        mMainModel.downloadNewPopImage(newPop, path, this);
    }

    @Override
    public void onCheckUpdateAppSuccess(String json) {
        // Any exception from parsing or from the view call ends the method quietly, with no view
        // callback.
        try {
            AppResponse appResponse = JSON.parseObject(json, AppResponse.class);
            if (appResponse.success()) {
                Version version = JSON.parseObject(appResponse.getData(), Version.class);
                // Only a strictly newer build reaches the view. For example, a server build of 42
                // against an installed code of 42 does nothing.
                if (version.getBuild() > Tools.getAppVersionCode()) {
                    mMainView.onCheckUpdateAppSuccess(version);
                }
            } else if (appResponse.getCode() == 403) {
                // A 403 reply gets no toast, only the service time check.
                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
            } else {
                CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance, appResponse.getMsg());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCheckUpdateAppError() {

    }

    @Override
    public void onGetBundleSuccess(String temFile, String realFile, String type, String json) {
        try {
            AppResponse appResponse = JSON.parseObject(json, AppResponse.class);
            if (appResponse.success()) {
                BundleModel bundleModel = JSON.parseObject(appResponse.getData(), BundleModel.class);
                // A null bundle gets no view callback.
                if (bundleModel != null) {
                    mMainView.onGetBundleSuccess(temFile, realFile, type, bundleModel);
                }
            } else if (appResponse.getCode() == 403) {
                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
            } else {
                CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance, appResponse.getMsg());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDownloadBundleSuccess(String tmpFile, String realFile, BundleModel bundleModel, String type) {
        // The download callbacks carry no JSON and pass straight through to the view.
        mMainView.onDownloadBundleSuccess(tmpFile, realFile, bundleModel, type);
    }

    @Override
    public void onDownloadBundleFail(String tmpFile, String realFile, String type) {
        mMainView.onDownloadBundleFail(tmpFile, realFile, type);
    }

    @Override
    public void onCheckNewPopSuccess(String json) {
        try {
            AppResponse appResponse = JSON.parseObject(json, AppResponse.class);
            if (appResponse.success()) {
                NewPop newPop = JSON.parseObject(appResponse.getData(), NewPop.class);
                // The bean is forwarded without a null check.
                mMainView.onCheckNewPopSuccess(newPop);
            } else if (appResponse.getCode() == 403) {
                // Here, codes other than success and 403 are ignored, with no toast and no view
                // call.
                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDownloadNewPopImageSuccess(String path, NewPop newPop) {
        mMainView.onDownloadNewPopImageSuccess(path, newPop);
    }

    @Override
    public void checkMyLiveRoom(NewPop newPop, String sid) {
        // newPop rides along and comes back in onCheckMyLiveRoomSuccess, so the live status stays
        // tied to the pop that asked for it.
        mMainModel.checkMyLiveRoom(newPop, sid, this);
    }

    @Override
    public void onCheckMyLiveRoomSuccess(String json, NewPop newPop) {
        try {
            AppResponse appResponse = JSON.parseObject(json, AppResponse.class);
            if (appResponse.success()) {
                LiveStatus liveStatus = JSON.parseObject(appResponse.getData(), LiveStatus.class);
                mMainView.onCheckMyLiveRoomSuccess(liveStatus, newPop);
            } else if (appResponse.getCode() == 403) {
                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());

            } else {
                CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance, appResponse.getMsg());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getLiveStreamerRoomParams() {
        mMainModel.getLiveStreamerRoomParams(this);
    }

    @Override
    public void onLiveStreamerRoomParamsSuccess(String json) {
        // Every failure path here, a parse exception included, ends in
        // onLiveStreamerRoomParamsFail.
        try {
            AppResponse appResponse = JSON.parseObject(json, AppResponse.class);
            if (appResponse.success()) {
                StartLive startLive = JSON.parseObject(appResponse.getData(), StartLive.class);
                mMainView.onLiveStreamerRoomParamsSuccess(startLive);
            } else if (appResponse.getCode() == 403) {
                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                mMainView.onLiveStreamerRoomParamsFail();
            } else {
                CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance, appResponse.getMsg());
                mMainView.onLiveStreamerRoomParamsFail();
            }
        } catch (Exception e) {
            mMainView.onLiveStreamerRoomParamsFail();
        }
    }

    @Override
    public void onLiveStreamerRoomParamsFail() {
        mMainView.onLiveStreamerRoomParamsFail();
    }

    @Override
    public void checkSaleIsVerified() {
        mMainModel.checkSaleIsVerified(this);
    }

    @Override
    public void onCheckSaleIsVerifiedSuccess(String json) {
        try {
            AppResponse appResponse = JSON.parseObject(json, AppResponse.class);
            if (appResponse.success()) {
                JSONObject jsonObject = JSON.parseObject(appResponse.getData());
                // A missing "status" key gives no view callback at all. A null status value
                // throws, which the catch below turns into onCheckSaleIsVerifiedError.
                if (jsonObject.containsKey("status")) {
                    // Only the exact string "certified" counts as verified; any other value sends
                    // false. In both cases the response message goes as the second argument.
                    if (jsonObject.getString("status").equals("certified")) {
                        mMainView.onCheckSaleIsVerifiedSuccess(true, appResponse.getMsg());
                    } else {
                        mMainView.onCheckSaleIsVerifiedSuccess(false, appResponse.getMsg());
                    }
                }
            } else if (appResponse.getCode() == 403) {
                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                // As with the live room params, each failure path reports
                // onCheckSaleIsVerifiedError.
                mMainView.onCheckSaleIsVerifiedError();
            } else {
                CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance, appResponse.getMsg());
                mMainView.onCheckSaleIsVerifiedError();
            }
        } catch (Exception e) {
            mMainView.onCheckSaleIsVerifiedError();
        }
    }

    @Override
    public void onCheckSaleIsVerifiedError() {
        mMainView.onCheckSaleIsVerifiedError();
    }
}
