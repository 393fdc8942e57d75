package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.FriendStateBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(
    networkConfig = DefNetworkConfig,baseUrl = Api.BASEAPI
) {

    // Fetches the day-style list and maps the response codes to results or errors.
    suspend fun getDaystyleList(): Result<FriendStateBean> {
        val maxRetries = 2
        // With maxRetries at 2, the range 1 until 2 yields only retryCount = 1, so the request is
        // made once and every retryCount == 1 check below holds.
        for (retryCount in 1 until maxRetries) {
            try {

                val res =
                    service.getDaystyleList(headers = getLoggedHeaderMap(mapOf())) as BaseBean<FriendStateBean>
                when (res.code) {
                    200 -> return Result.success(res.data)
                    201 -> {
                        // A 201 with null data throws here, is caught and logged, and ends at the
                        // failure below.
                        val data: Any = res.data!!
                        if (data is TokenBean) {
                            // The key is appended straight after the phrase so the catch can
                            // recover it by stripping the phrase.
                            throw Throwable("登录接口成功但未绑定手机号" + data.key)
                        } else {
                            if (res.msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.snackBar(
                                    res.msg
                                )
                                throw Throwable("请先实名认证")
                            }
                        }
                        // A 201 that is neither a TokenBean nor a real-name prompt returns at once
                        // and skips the catch.
                        return Result.failure(Throwable("201"))
                    }

                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }

                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }

                    300 -> {
                        throw Throwable("鉴权失败")
                    }

                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }

                    400 -> {
                        if (retryCount == 1 && res.code == 400) {
                            GlobalActivityManager.topActivity?.snackBar(
                                res.msg
                            )
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${baseUrl} 的第 ${retryCount} 次请求   response_failed")
                        }
                    }

                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(
                            res.msg
                        )
                        throw Throwable("账号被禁止登陆")
                    }

                    402 -> {
                        throw Throwable("账号申请注册中")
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
                }
            } catch (e: Throwable) {
                // The catch branches on substrings of the thrown messages, so the texts thrown
                // above must keep these exact phrases.
                logE(e.message.toString(), "+++++++++++++")
                if (retryCount == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Codes 600 and 300 both clear the session, matched by the leading phrase of
                    // each message.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        // This assumes the top activity is a non-null BaseActivity, since the cast
                        // and !! run outside the try.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.activity!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }

        }

        // Reached when the code matches no branch, or when a throwable was caught and handled.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
