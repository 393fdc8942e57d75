/*
 * Implements IMainModel without any state. Each call is forwarded to a static Api* request helper,
 * the xUtils HttpUtils downloader or a DownloadUtil thread, and the outcome is passed to the given
 * IMainView listener. Bundle work takes two steps: getBundle fetches bundle data, then
 * downloadBundle writes the file to the temp path and reports both paths back. getBundle,
 * checkNewPop, checkMyLiveRoom and downloadNewPopImage have empty error callbacks, so their
 * listeners hear only about success.
 */
package com.priletro.android.ui.section.main.model;

import com.ab.util.AbToastUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.priletro.android.R;
import com.priletro.android.global.Constant;
import com.priletro.android.global.DirConstant;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.DownloadListener;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.BundleModel;
import com.priletro.android.model.bean.Location;
import com.priletro.android.model.bean.NewPop;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiFamily;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.model.net.ApiSales;
import com.priletro.android.ui.section.main.ui.IMainView;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.DownloadUtil;
import com.priletro.android.utils.FileUtils;
import com.priletro.android.utils.Tools;

import java.io.File;

public class IMainModelImpl implements IMainModel {

    public IMainModelImpl() {
    }

    @Override
    public void checkUpdateApp(final IMainView.CheckUpdateAppRespListener respListener) {
        // Passes the raw response string along; any parsing is up to the listener.
        ApiCommon.versionValidate(new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                respListener.onCheckUpdateAppSuccess(response);
            }

            @Override
            public void onError() {
                respListener.onCheckUpdateAppError();
            }
        });
    }

    @Override
    public void uploadLocationAndCid(String cid, Location mLocation) {
        // Latitude and longitude are sent as strings via String.valueOf. No listener is involved,
        // so the outcome of the check-in never reaches the caller.
        ApiCommon.checkIn(cid, String.valueOf(mLocation.getLat()), String.valueOf(mLocation.getLng()), mLocation.getProvince(), mLocation.getCity(), mLocation.getDistrict());
    }

    @Override
    public void getFamilyInfo() {
        ApiFamily.getFamilyInfo();
    }

    @Override
    public void getBundle(final String jsTmpBundlePathTemp, final String jsTmpBundlePath, final String type, final IMainView.GetBundleRespListener getBundleRespListener) {
        // On success the response goes to the listener together with the unchanged paths and type.
        // A failure reaches no one.
        ApiCommon.getBundle(type, -1, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                getBundleRespListener.onGetBundleSuccess(jsTmpBundlePathTemp, jsTmpBundlePath, type, response);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void downloadBundle(final String jsTmpBundlePathTemp, final String jsTmpBundlePath, final BundleModel bundleModelAndroid, final String type, final IMainView.DownloadBundleRespListener listener) {
        // Downloads only when the network type is not 2G and external storage is available.
        // Otherwise the method returns without calling either listener method.
        if (!Tools.GetNetworkType().equals(Constant.NETWORK_STATE_2G) && //2G网络下不下载
                DirConstant.isExternalStorageAvailable()) {
            // Creates the temp directory when it is missing. If the directory already exists, any
            // old temp file is deleted first, so the download starts from an empty path.
            if (!FileUtils.fileIsExist(DirConstant.JS_BUNDLE_LOCAL_TEMP_PATH)) {
                FileUtils.createDir(DirConstant.JS_BUNDLE_LOCAL_TEMP_PATH);
            } else {
                if (FileUtils.fileIsExist(jsTmpBundlePathTemp)) {
                    FileUtils.deleteFile(jsTmpBundlePathTemp);
                }
            }
            // Each call creates its own HttpUtils instance.
            HttpUtils http = new HttpUtils();
            http.download(bundleModelAndroid.getTemp_and(), jsTmpBundlePathTemp, true, false, new RequestCallBack<File>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                }

                @Override
                public void onSuccess(ResponseInfo<File> responseInfo) {
                    // Reports the temp path together with the final path; this method never moves
                    // the file itself.
                    listener.onDownloadBundleSuccess(jsTmpBundlePathTemp, jsTmpBundlePath, bundleModelAndroid, type);
                }

                @Override
                public void onCancelled() {
                    // Cancellation and failure both end in onDownloadBundleFail with the same
                    // arguments, so the listener cannot tell them apart.
                    super.onCancelled();
                    listener.onDownloadBundleFail(jsTmpBundlePathTemp, jsTmpBundlePath, type);
                }


                @Override
                public void onFailure(HttpException error, String msg) {
                    listener.onDownloadBundleFail(jsTmpBundlePathTemp, jsTmpBundlePath, type);

                }
            });
        }
    }

    @Override
    public void checkNewPop(final IMainView.CheckNewPopRespListener respListener) {
        // Only success is forwarded; errors are dropped.
        ApiCommon.newPop(new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                respListener.onCheckNewPopSuccess(response);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void downloadNewPopImage(final NewPop newPop, final String imageCachePathTemp, final IMainView.DownloadNewPopImageRespListener downloadNewPopImageRespListener) {
        // The image is fetched on its own DownloadUtil thread into imageCachePathTemp. onFinish
        // hands over the resulting path along with the same NewPop, and download errors are
        // dropped.
        DownloadUtil.UpdateThread updateThread = new DownloadUtil.UpdateThread(
                newPop.getImage(),
                imageCachePathTemp,
                new DownloadListener() {
                    @Override
                    public void onDownloadError(Exception error) {

                    }

                    @Override
                    public void onFinish(String path) {
                        downloadNewPopImageRespListener.onDownloadNewPopImageSuccess(path, newPop);
                    }
                }
        );
        // Starts the thread and returns at once; the result arrives later through the listener.
        updateThread.start();
    }

    @Override
    public void checkMyLiveRoom(final NewPop newPop, final String sid, final IMainView.CheckMyLiveRoomRespListener checkMyLiveRoomRespListener) {
        // newPop is carried through so the listener receives it together with the room check
        // response.
        ApiLive.liveCheck(sid, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                checkMyLiveRoomRespListener.onCheckMyLiveRoomSuccess(response, newPop);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void getLiveStreamerRoomParams(final IMainView.LiveStreamerRoomParamsRespListener liveStreamerRoomParamsRespListener) {
        // When there is no network it shows a toast and sends no request, so the listener gets no
        // callback in that case.
        if (!CommonUtil.isAvailableNetwork(EgApplication.getInstance())) {
            AbToastUtil.showToast(EgApplication.getInstance(), R.string.network_isnot_available);
        } else {
            ApiSales.getLiveStreamerParams(new OnResponseListener() {
                                               @Override
                                               public void onSuccess(String response) {
                                                   liveStreamerRoomParamsRespListener.onLiveStreamerRoomParamsSuccess(response);
                                               }

                                               @Override
                                               public void onError() {
                                                   // Unlike several methods above, errors here reach
                                                   // the listener.
                                                   liveStreamerRoomParamsRespListener.onLiveStreamerRoomParamsFail();
                                               }
                                           }
            );
        }
    }

    @Override
    public void checkSaleIsVerified(final IMainView.CheckSaleIsVerifiedRespListener checkSaleIsVerifiedRespListener) {
        // Same offline guard: a toast and no request, so neither listener method runs.
        if (!CommonUtil.isAvailableNetwork(EgApplication.getInstance())) {
            AbToastUtil.showToast(EgApplication.getInstance(), R.string.network_isnot_available);
        } else {
            ApiSales.getSalemanIdStatus(new OnResponseListener() {
                                            @Override
                                            public void onSuccess(String response) {
                                                checkSaleIsVerifiedRespListener.onCheckSaleIsVerifiedSuccess(response);
                                            }

                                            @Override
                                            public void onError() {
                                                checkSaleIsVerifiedRespListener.onCheckSaleIsVerifiedError();
                                            }
                                        }
            );
        }
    }

}
