package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>(baseUrl = "https://api.example/"){

    suspend fun getRtcDisconnectUser(
        liveid: String,
    ): Result<Any?> {
        // The loop body runs only once, since the count starts at 1 and the limit is 2; any code
        // not matched by the when falls through to the final failure.
        var requestCount = 1
        while (requestCount < 2) {
            try {
                val response = service.getRtcDisconnectUser(getLoggedHeaderMap(mapOf("liveid" to liveid)), liveid)
                //服务端用返回码表示各种错误,统一转成异常
                when (response.code) {
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    200 -> return Result.success(response.data)
                    201 -> {
                        // If data is null, the !! throws, which ends in the generic failure.
                        if (response.data!! is TokenBean) {
                            // The key is appended after the marker text so the catch block can
                            // strip the marker and forward only the key.
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        }
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    400 -> {
                        if (requestCount == 1) {
                            if (response.code == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + requestCount + " 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    //其他返回码直接重试
                    else -> {}
                }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                //只在第一次请求失败时分发错误
                if (requestCount == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The same key goes to both bind-mobile channels.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    //TRTC相关
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        val activity = GlobalActivityManager.getTopActivity() as BaseActivity<*>
                        activity.clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    // Code 301 asks listeners to resync the clock.
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            requestCount++
        }
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }


}
