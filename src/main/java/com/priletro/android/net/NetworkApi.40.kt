package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FollowFunsBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    // Fetches the follow list, maps each response code to a result or an error, and reports
    // the error messages through live data.
    suspend fun getFollowList(page: String): Result<FollowFunsBean> {
        val tryCount = 2
        // Stays as the return value unless a 200 or a non-token 201 replaces it. Codes not listed
        // below and every thrown case leave it as this failure.
        var result: Result<FollowFunsBean> =
            Result.failure(Throwable("url:$baseUrl   response_data_is_null"))

        // With tryCount = 2, `1 until tryCount` yields only i = 1, so the request is made once and
        // every `i == 1` check holds.
        for (i in 1 until tryCount) {
            try {
                val map = mapOf("page" to page)
                val bean = service.getFollowList(map.getLoggedHeaderMap(), page)
                when (bean.code) {
                    200 -> {
                        result = Result.success(bean.data)
                        break
                    }

                    201 -> {
                        // A null data throws here and ends in the same catch as the coded
                        // failures.
                        val newbean: Any = bean.data!!
                        when (newbean) {
                            is TokenBean -> {
                                // The catch strips this exact prefix and forwards the rest, the
                                // key, so both texts must stay identical.
                                throw Throwable("登录接口成功但未绑定手机号${newbean.key}")
                            }

                            else -> {
                                if (bean.msg.contains("实名认证")) {
                                    GlobalActivityManager.topActivity?.snackBar(bean.msg)
                                    throw Throwable("请先实名认证")
                                }
                                result = Result.failure(Throwable("201"))
                                break
                            }
                        }
                    }

                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }

                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    300 -> {
                        throw Throwable("鉴权失败")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
                    }

                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }

                    400 -> {
                        if (i == 1) {
                            GlobalActivityManager.topActivity?.snackBar(bean.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }
                    }

                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(bean.msg)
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
                }
            } catch (e: Throwable) {
                // Every throwable, including the coded ones above, is caught here, so the caller
                // only ever gets a Result. The checks below match substrings of the thrown
                // messages, so those message texts must stay in step.
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {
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
                    // Codes 600 and 300 both land here. The trtc_clear message is sent before the
                    // top activity's clear_all_method runs.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains(
                            "鉴权失败"
                        )
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>)
                            .clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    // Reached from code 301, whose message contains this text.
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return result
    }

}
