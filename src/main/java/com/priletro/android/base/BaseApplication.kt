package com.priletro.android.base

import com.netease.nimlib.sdk.NIMClient
import com.priletro.android.global.EgApplication
import com.priletro.android.utils.WechatUtils
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getSDKOptions
import com.priletro.android.utils.mmkv.MMKVUtil
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent

/**
 * The application of the newest code. EgApplication's onCreate runs the older start-up (user info, Rong, Fresco,
 * WeChat legacy API, Tongdun, TalkingData, Bugly, XLog, Tingyun); this adds what the Kotlin code needs.
 */
class BaseApplication : EgApplication() {

    companion object {
        lateinit var instance: BaseApplication
        lateinit var wechatApi: IWXAPI
        lateinit var mTencent: Tencent
        lateinit var mWBAPI: IWBAPI
        var taskServiceDestory = true
        var taskReset = false
    }

    override fun onCreate() {
        instance = this
        super.onCreate()
        registerActivityLifecycleCallbacks(GlobalActivityManager)
        MMKVUtil.init(this)
        NIMClient.init(this, null, getSDKOptions(this))
        wechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        WechatUtils.init()
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this)
        mWBAPI = WBAPIFactory.createWBAPI(this)
        mWBAPI.registerApp(this, AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", ""))
    }
}
