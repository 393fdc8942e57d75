/*
 * Registers the app with WeChat through BaseApplication.wechatApi when init runs, and again each
 * time WeChat broadcasts its refresh action, so the registration is renewed whenever WeChat asks
 * for it.
 */
package com.priletro.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.priletro.android.base.BaseApplication

object WechatUtils {
    fun init() {
        BaseApplication.wechatApi.registerApp("YOUR_WECHAT_APP_ID") // 将该app注册到微信



        // The receiver is registered on the application instance, so it stays active for the life
        // of the process.
        BaseApplication.instance.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { // 将该app注册到微信
                BaseApplication.wechatApi.registerApp("YOUR_WECHAT_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))

    }
}
