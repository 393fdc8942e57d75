package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.qa.bean.MyQuestionBean
import com.priletro.android.utils.activity
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

/**
 *  网络请求类
 */
object NetworkApi : BaseNetworkApi<INetworkService>() {



    // 我的问答列表
    suspend fun getQuestionMine(page: String): Result<MyQuestionBean> {
        // The range 1 until 2 yields only i == 1, so the body runs once and every i == 1 check
        // below is always true.
        for (i in 1 until 2) {
            try {
                val params: Map<String, Any> = mapOf("page" to page)
                val tokenHeader = getLoggedHeaderMap(params)
                val baseApiRes = service.getQuestionMine(tokenHeader, page)
                // A code not listed here throws nothing and falls through to the failure returned
                // after the loop.
                when (baseApiRes.code) {
                    200 -> {
                        return Result.success(baseApiRes.data)
                    }
                    400 -> {
                        if (i == 1) {
                            if (baseApiRes.code == 400) {
                                GlobalActivityManager.topActivity?.let {
                                    snackBar(it, baseApiRes.msg)
                                }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.let {
                            snackBar(it, baseApiRes.msg)
                        }

                        throw Throwable("账号被禁止登陆")
                    }

                    410 -> {
                        throw Throwable("账号注销期间")
                    }

                    402 -> {
                        throw Throwable("账号申请注册中")
                    }

                    201 -> {
                        // 登录成功但未绑定手机号时，把 key 拼在消息后面带出去
                        if ((baseApiRes.data!! as Any) is TokenBean) {
                            // The key rides inside the exception message. The catch strips the
                            // prefix to recover it, so "登录接口成功但未绑定手机号" + key becomes just key.
                            throw Throwable("登录接口成功但未绑定手机号" + (baseApiRes.data as TokenBean).key)
                        }
                        if (baseApiRes.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.let {
                                snackBar(it, baseApiRes.msg)
                            }
                            throw Throwable("请先实名认证")
                        }
                        // A 201 reply that is neither a token nor a real-name notice returns here
                        // directly and skips the catch handling.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                }
            } catch (e: Throwable) {
                // Every throw above lands here and is swallowed, and the loop then ends. Callers
                // therefore get only the generic failure below, and the specific cases are
                // reported through livedata messages keyed by substrings of the exception text.
                logE(e.message.toString(), "+++++++++++++")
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
                        sendLivedataMsg(
                                "account_register",
                                ""
                        )
                    }
                    // Code 600 and code 300 both clear the session and send "trtc_clear" before
                    // calling clear_all_method on the top activity.
                    if (e.message.toString().contains("清除所有")
                            || e.message.toString()
                                    .contains("鉴权失败")
                    ) {
                        sendLivedataMsg(
                                "trtc_clear",
                                ""
                        )
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.activity!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg(
                                "sync_time",
                                ""
                        )
                    }
                }
            }
        }
        // This is reached for every thrown case and every unlisted code. Only 200 and the plain
        // 201 return earlier.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
