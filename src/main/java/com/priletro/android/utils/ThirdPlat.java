/*
 * Groups one static entry point per external SDK: image picking, maps, image loading, push, risk
 * checks, analytics, messaging, crash reporting, logging and monitoring. The methods share no
 * state. Most read the application context from EgApplication, so it must be set before they run,
 * while initEasyImage and initTakingData take a context from the caller. Two methods return the
 * handle they create so the caller can keep it.
 */
package com.priletro.android.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.tongdun.android.shell.FMAgent;
import cn.tongdun.android.shell.exception.FMException;

import com.baidu.mapapi.SDKInitializer;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.igexin.sdk.PushManager;
import com.networkbench.agent.impl.NBSAppAgent;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;
import com.priletro.android.external.fresco.configs.ConfigConstants;
import com.priletro.android.external.rongcloud.RcSingleton;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.net.ApiUrl;
import com.priletro.android.push.GeTuiPushService;
import com.priletro.android.service.GetuiReceiverService;
import com.priletro.android.utils.PhotoPicker.EasyImage;

/**
 * 此类存放第三方初始化类
 */

public class ThirdPlat {
    /**
     * Picked images go to a folder named xdj_image in the app's external files directory and are
     * also copied to a public location.
     */
    public static void initEasyImage(Activity activity){
        //图片选取三方
        EasyImage.configuration(activity)
                .setImagesFolderName("xdj_image")
                .saveInAppExternalFilesDir()
                .setCopyExistingPicturesToPublicLocation(true);
    }

    //百度地图
    public static void initBaiduMap(){
        SDKInitializer.initialize(EgApplication.applicationContext);
    }

    //fresco 图片三方
    public static void initFresco(){
        Fresco.initialize(EgApplication.applicationContext,
                ConfigConstants.getImagePipelineConfig(EgApplication.applicationContext));
    }

    //个推
    public static void initGetui(){
        // Registers the push service first, then the service class that push intents are delivered
        // to.
        PushManager.getInstance().initialize(EgApplication.applicationContext, GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(EgApplication.applicationContext, GetuiReceiverService.class);
    }

    //同盾三方
    public static void initTongdun(){
        try {
            FMAgent.init(EgApplication.applicationContext, ApiUrl.TONGDUNHOST);
        } catch (FMException e) {
            // An init failure is only logged, so start-up continues without this SDK.
            Log.e("ThirdPlat", "FMAgent init failed", e);
        }
    }

    //talkingdata SDK
    public static void initTakingData(Context context){
        // Turns on the SDK's own logging before init, and after init asks it to report uncaught
        // exceptions.
        TCAgent.LOG_ON = true;
        TCAgent.init(context);
        TCAgent.setReportUncaughtExceptions(true);
    }

    //微信app注册
    public static IWXAPI initWeiXinApi() {
        IWXAPI api = WXAPIFactory.createWXAPI(EgApplication.applicationContext, "YOUR_WECHAT_APP_ID", true);
        // Registration uses the same id the API object was created with.
        api.registerApp("YOUR_WECHAT_APP_ID");

        return api;
    }

    //融云SDK
    public static void initRongIMClient(){
        RcSingleton.getInstance().init(EgApplication.applicationContext);
    }

    //腾讯bugly
    public static void initBugly(){
        CrashReport.initCrashReport(EgApplication.applicationContext, "YOUR_BUGLY_APP_ID", false);
    }

    //  XLog配置
    public static void initXLog(){
        LogConfiguration config = new LogConfiguration.Builder()
                .logLevel(ApiUrl.DEBUG? 2 : 7)             // 指定日志级别，低于该级别的日志将不会被打印
                .tag("priletro")                                         // 指定 TAG
                .b()
                .build();

        // Installs this configuration globally for later XLog calls.
        XLog.init(config);                                 // 初始化 XLog
    }

    //听云的sdk
    public static NBSAppAgent initTingYunSDK()
    {
        // Only sets the licence key and hands back the agent; nothing else is configured here.
        NBSAppAgent app = NBSAppAgent.setLicenseKey("YOUR_TINGYUN_LICENSE_KEY");
        return app;
    }

}
