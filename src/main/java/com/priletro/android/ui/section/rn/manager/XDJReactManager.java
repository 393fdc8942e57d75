/*
 * Gives React Native JavaScript access to native UI: web pages, toasts, loading dialogs, share
 * dialogs, settings and customer service. It also supplies the networking data JS needs to send
 * its own HTTP requests: host URLs, the accept header, the user agent and request parameters from
 * ApiManager, plus the current user's profile. The loading dialog is shown with a direct call, but
 * it is hidden by posting an RnEvent with code 501 on EventBus's default bus, so hiding depends on
 * a subscriber to that event. Each data method answers through a single Callback invocation.
 */
package com.priletro.android.ui.section.rn.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.ab.util.AbToastUtil;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.priletro.android.global.ActivityCollector;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.ShareParams;
import com.priletro.android.model.event.RnEvent;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiManager;
import com.priletro.android.model.net.ApiUrl;
import com.priletro.android.ui.activity.WebViewActivity;
import com.priletro.android.ui.dialog.CommonLoadingActivityDialog;
import com.priletro.android.ui.dialog.ServiceActivityDialog;
import com.priletro.android.ui.dialog.ShareCommonDialog;
import com.priletro.android.ui.section.usercenter.v2.ui.CommonActivity;
import com.priletro.android.utils.CommonUtil;

import de.greenrobot.event.EventBus;

/**
 * 通用的 RN 原生模块
 */

public class XDJReactManager extends ReactContextBaseJavaModule {
    /**
     * Holds the application-level ReactApplicationContext from the constructor. Because it is not
     * an Activity, activities started from it need a new-task flag.
     */
    private Context mContext;

    public XDJReactManager (ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    /**
     * 跳转到一个指定的网页
     */
    @ReactMethod
    public void pushWebController(String url) {
        Intent it = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        // WebViewActivity receives the address under the key "loadUrl".
        bundle.putString("loadUrl", url);
        it.putExtras(bundle);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context; without it the launch throws.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(it);
    }

    /**
     * 显示Toast
     */
    @ReactMethod
    public void showXDJToast(String content) {
        AbToastUtil.showToast(mContext, content);
    }

    /**
     * 显示加载动画
     */
    @ReactMethod
    public void showLoadingDialog(String content) {
        CommonLoadingActivityDialog.showDialog(mContext, content);
    }

    /**
     * 隐藏加载动画
     */
    @ReactMethod
    public void hideLoadingDialog() {
        // Does not touch the dialog directly. It posts RnEvent 501 for a subscriber to act on,
        // which decouples hiding from showDialog.
        EventBus.getDefault().post(new RnEvent(501));
    }

    /**
     * 签名字符串
     */
    @ReactMethod
    public void AppHttpSignDic(Callback callback) {
        // Passes ApiManager's request-parameter string to JS as is. AppCommonRequest returns the
        // same value under "xdj_params".
        callback.invoke(ApiManager.getInstance().getRequestParams());
    }

    /**
     * 主服务器
     */
    @ReactMethod
    public void AppHttpMainPath(Callback callback) {
        callback.invoke(ApiUrl.MAIN_HOST);
    }

    /**
     * A1服务器
     */
    @ReactMethod
    public void AppHttpA1Path(Callback callback) {
        callback.invoke(ApiUrl.A1_HOST);
    }


    @ReactMethod
    public void AppUserAgent(Callback callback) {
        // Returns only the accept header and user agent. AppCommonRequest returns these together
        // with the hosts and parameters.
        WritableMap stringMap = new WritableNativeMap();
        stringMap.putString("xdj_accept", ApiManager.getInstance().accept);
        stringMap.putString("xdj_agent", ApiManager.getInstance().getUserAgent());
        callback.invoke(stringMap);
    }

    /**
     * 获取请求头信息
     * @param callback
     */
    @ReactMethod
    public void AppCommonRequest(Callback callback) {
        // Bundles everything JS needs to build a request into one map: three hosts, accept, agent
        // and params, each under a key prefixed "xdj_".
        WritableMap stringMap = new WritableNativeMap();
        stringMap.putString("xdj_main_host", ApiUrl.MAIN_HOST);
        stringMap.putString("xdj_a1_host", ApiUrl.A1_HOST);
        stringMap.putString("xdj_l1_host", ApiUrl.L1_HOST);

        stringMap.putString("xdj_accept", ApiManager.getInstance().accept);
        stringMap.putString("xdj_agent", ApiManager.getInstance().getUserAgent());
        stringMap.putString("xdj_params", ApiManager.getInstance().getRequestParams());

        callback.invoke(stringMap);
    }

    @ReactMethod
    public void AppCurrentUser(Callback callback) {
        // Takes a snapshot of the current user from EgApplication at call time, including the
        // access token. Later profile changes are not pushed to JS; it must call again.
        WritableMap writableMap = new WritableNativeMap();
        writableMap.putString("avatar", EgApplication.getInstance().getSelf().getAvatar());
        writableMap.putString("access_token", EgApplication.getInstance().getSelf().getAccess_token());
        writableMap.putString("uid", EgApplication.getInstance().getSelf().getUid());
        writableMap.putString("nickname", EgApplication.getInstance().getSelf().getNickname());
        writableMap.putString("gender", EgApplication.getInstance().getSelf().getGender());
        writableMap.putString("slogan", EgApplication.getInstance().getSelf().getSlogan());
        writableMap.putBoolean("verified", EgApplication.getInstance().getSelf().getVerified());
        writableMap.putString("verified_reason", EgApplication.getInstance().getSelf().getVerified_reason());
        writableMap.putInt("level", EgApplication.getInstance().getSelf().getLevel());
        writableMap.putString("province", EgApplication.getInstance().getSelf().getProvince());
        writableMap.putString("city", EgApplication.getInstance().getSelf().getCity());
        writableMap.putString("district", EgApplication.getInstance().getSelf().getDistrict());
        writableMap.putString("user_number", EgApplication.getInstance().getSelf().getUser_number());
        writableMap.putInt("fans_count", EgApplication.getInstance().getSelf().getFans_count());
        writableMap.putString("sid", EgApplication.getInstance().getSelf().getSid());

        callback.invoke(writableMap);
    }

    /**
     * 显示分享的弹窗
     */
    @ReactMethod
    public void showShareController(String content) {
        Activity activity = getCurrentActivity();

        // Passes three guards before showing anything. The current activity must be a
        // FragmentActivity (instanceof is false for null, so no dialog appears when there is no
        // current activity). Its class must be registered in ActivityCollector. Its fragment
        // manager must be non-null.
        if (activity instanceof FragmentActivity) {
            if (ActivityCollector.isActivityExist(activity.getClass())) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                if (fragmentManager != null) {
                    // Always uses share type 4 with default ShareParams. The tag
                    // "share_common_dialog" identifies the dialog within the fragment manager.
                    ShareCommonDialog.newInstance(4, new ShareParams()).show(fragmentManager, "share_common_dialog");
                }
            }
        }
    }

    /**
     * 显示分享的弹窗
     */
    @ReactMethod
    public void showCommonShareController(String shareType, ReadableMap readableMap) {
        ShareParams shareParams = new ShareParams();
        // Copies only "sid" and "live_title", and only when present. Absent keys leave the
        // ShareParams defaults, and other keys are ignored.
        if (readableMap.hasKey("sid")) {
            shareParams.setSid(readableMap.getString("sid"));
        }
        if (readableMap.hasKey("live_title")) {
            shareParams.setLive_title(readableMap.getString("live_title"));
        }

        Activity activity = getCurrentActivity();
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity)activity).getSupportFragmentManager();
            // The share type arrives as a string and is parsed as a decimal int. For example, "4"
            // gives 4, the type showShareController uses. A non-numeric value throws
            // NumberFormatException.
            ShareCommonDialog.newInstance(Integer.parseInt(shareType), shareParams).show(fragmentManager,"share_common_dialog");
        }
    }

    /**
     * 统一RN请求403
     */
    @ReactMethod
    public void handleHttpErrorCode(int httpCode, String msg) {
        // Only 403 is special-cased. Every other code is passed, with the current Activity and the
        // message, to CommonUtil.dueDisableToast.
        if(httpCode == 403) {
            //提示服务器维护
            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
        } else {
            //账号被封
            CommonUtil.dueDisableToast(httpCode, getCurrentActivity(), msg);
        }
    }

    @ReactMethod
    public void gotoSetting() {
        CommonActivity.startActivity(mContext);
    }

    @ReactMethod
    public void contactService() {
        ServiceActivityDialog.showDialog(mContext);
    }

    @Override
    public String getName() {
        // JavaScript finds this module by this exact string.
        return "XDJReactManager";
    }

}
