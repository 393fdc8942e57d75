package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getUpdataSlogan(slogan: String): Result<Any?> {
        // Request attempts, counted from 1; only the first attempt is made
        var attempt = 1
        while (attempt < 2) {
            try {
                val params = getLoggedHeaderMap(mapOf(Pair("slogan", slogan)))  //发送请求
                val response = service.getUpdataSlogan(params, slogan)
                when (response.code) {
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    402 -> throw Throwable("账号申请注册中")
                    400 -> {
                        if (attempt == 1) {
                            if (response.code == 400) {
                                GlobalActivityManager.topActivity?.snackBar(response.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + attempt + " 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    // Only this branch yields a success result.
                    200 -> return Result.success(response.data)  //请求成功
                    201 -> {
                        if (response.data!! is TokenBean) {
                            // The token key is appended after the marker text, so that stripping
                            // the marker below leaves only the key for the bind-mobile messages.
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        } else {
                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            } else {
                                // This returns directly, so none of the live data handlers run for
                                // a plain 201.
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    501 -> throw Throwable("未开播")
                    601 -> throw Throwable("返回值为空")
                    600 -> throw Throwable("清除所有，退回登录页")
                    else -> {
                        // Other codes move on to the next attempt without error handling
                    }
                }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                // Errors of the first attempt are forwarded to the app via live data messages
                if (attempt == 1) {
                    // The catch block routes errors by substring, so the message texts thrown
                    // above must keep containing these markers. The 600 and 300 texts match the
                    // clear check below, and the 201 token text matches here.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    e.message.toString().contains("账号被禁止登陆")
                    e.message.toString().contains("不显示错误信息")
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        // This requires the top activity to be a non-null BaseActivity. An
                        // exception raised inside this catch block leaves the function uncaught.
                        val activity = GlobalActivityManager.topActivity as BaseActivity<*>
                        activity.clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            attempt++
        }
        // Every thrown code and every unlisted code ends here, because the catch only logs and
        // notifies and the loop allows a single pass.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }
}
