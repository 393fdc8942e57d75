package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.bean.VisitListBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection")
object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getVisitLog(page: String): Result<VisitListBean> {
        // 只请求一次
        for (index in 1..1) {
            var exception: Throwable? = null
            try {
                val headerMap = getLoggedHeaderMap(
                    mapOf(
                        "page" to page
                    )
                )
                // Page goes both into the header map and as its own argument.
                val response = service.getVisitLog(
                    headerMap,
                    page
                )
                when (response.code) {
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
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    200 -> {
                        return Result.success(response.data)
                    }
                    201 -> {
                        // Null data on a 201 throws here, is caught, and ends in the generic
                        // failure below.
                        return when (response.data!!) {
                            is TokenBean -> {
                                throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                            }
                            else -> {
                                if (response.msg.contains("实名认证")) {
                                    val topActivity = GlobalActivityManager.topActivity
                                    topActivity?.snackBar(response.msg)
                                    throw Throwable("请先实名认证")
                                } else {
                                    Result.failure(Throwable("201"))
                                }
                            }
                        }
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if (index == 1 && response.code == 400) {
                            val topActivity = GlobalActivityManager.topActivity
                            topActivity?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $index 次请求   response_failed")
                        }
                    }
                    401 -> {
                        val topActivity = GlobalActivityManager.topActivity
                        topActivity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                }
            } catch (e: Throwable) {
                // Errors from building headers or from the service call are caught too and handled
                // like server codes.
                exception = e
            }
            // Each thrown message text doubles as the key matched here, so the strings thrown
            // above and the substrings checked below must stay identical.
            if (exception != null) {
                logE(exception.message.toString(), "+++++++++++++")
                if (index == 1) {
                    if (exception.message.toString()
                            .contains("登录接口成功但未绑定手机号")
                    ) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            exception.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            exception.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (exception.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (exception.message.toString().contains("不显示错误信息")) {
                    }
                    if (exception.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // 600 and 300 both clear all state; the top activity must be a BaseActivity,
                    // or the cast and !! throw outside the catch.
                    if (exception.message.toString().contains("清除所有") ||
                        exception.message.toString().contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            (GlobalActivityManager.topActivity)?.getActivity()!!
                        )
                    }
                    // A 301 asks listeners to resync time.
                    if (exception.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Every path except 200 and a plain 201 ends here, including unlisted codes and caught
        // exceptions, so callers never see the specific error text.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }


}
