package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getFriendAround(lng: String, lat: String): Result<FriendAroundBean> {
        // This loop runs exactly once, so i is always 1 and the i == 1 checks below always hold.
        for (i in 1..1) {
            try {
                val headerMap = getLoggedHeaderMap(
                    mapOf(
                        "lng" to lng,
                        "lat" to lat
                    )
                )
                val res = service.getFriendAround(headerMap,
                    lng,
                    lat)
                // Every throw in this when is caught by the catch below in the same pass, which
                // matches on message text, so these strings must stay in step with the contains()
                // checks there.
                return when (res.code) {
                    // default
                    200 -> {
                        Result.success(res.data)
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    // custom
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    // token
                    201 -> {
                        // 特殊状态处理
                        val data = res.data!!
                        if (data is TokenBean) {
                            // 未绑定手机号 需要绑定手机号
                            throw Throwable("登录接口成功但未绑定手机号" + data.key)
                        }
                        if (res.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.snackBar(res.msg)
                            throw Throwable("请先实名认证")
                        } else {
                            // This failure is returned directly and skips the catch, so it sends
                            // no messages.
                            Result.failure(Throwable("201"))
                        }
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if (i == 1) {
                            if (res.code == 400) {
                                GlobalActivityManager.topActivity?.snackBar(res.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(res.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    // other codes: go on with the next attempt without error handling
                    else -> {
                        // With a single pass, unknown codes fall through to the failure below.
                        continue
                    }
                }
            } catch (e: Throwable) {
                // After this handler the loop ends, so any thrown code returns the generic failure
                // at the bottom.
                logE(e.message.toString(), "+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // Strips the prefix so only the TokenBean key is sent on both channels.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {}
                    if (e.message.toString().contains("不显示错误信息")) {}
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Code 600 and code 300 both end here, sending trtc_clear and then clearing
                    // through the top activity.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )
                    }
                    // Code 301 asks for a clock sync.
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached after any thrown code or any unknown code.
        return Result.failure(Throwable("url:$baseUrl" + "   response_data_is_null"))
    }
}
