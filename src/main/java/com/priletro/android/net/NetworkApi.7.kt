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

    suspend fun getQQLink(code:String,account:String
    ): Result<Any?> {
        // The loop runs exactly once, so index is always 1 and every index == 1 check below holds.
        for (index in 1..1) {
            try {

                val query =
                    mapOf(
                        "code" to code,
                        "account" to account
                    )
                val header = getLoggedHeaderMap(query)
                val requestResult = service.getQQLink(header,code, account)
                when (requestResult.code) {
                    200 -> {
                        return Result.success(requestResult.data)
                    }
                    201 -> {

                        // Null data on 201 throws here; like every throw in this block it is
                        // caught below and ends as the failure returned after the loop.
                        when (requestResult.data!!) {
                            is TokenBean -> {
                                // The key is appended after the marker text so the catch block can
                                // strip the marker and forward only the key.
                                throw Throwable("登录接口成功但未绑定手机号" + (requestResult.data as TokenBean).key)
                            }
                            else -> {
                                if (requestResult.msg.contains("实名认证")) {
                                    GlobalActivityManager.topActivity?.let {
                                        it.snackBar(
                                            "${requestResult.msg}"
                                        )
                                    }

                                    throw Throwable("请先实名认证")
                                }
                                // Apart from 200, this is the only code that returns its own
                                // result instead of the failure after the loop.
                                return Result.failure(Throwable("201"))
                            }
                        }

                    }
                    202 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    203 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }

                    300 -> {

                        throw Throwable("鉴权失败")
                    }
                    301 -> {

                        throw Throwable("时间戳超时，需同步时间")
                    }
                    400 -> {
                        if (index == 1) {
                            if (requestResult.code == 400) {
                                GlobalActivityManager.topActivity?.let {
                                    it.snackBar(
                                        "${requestResult.msg}"
                                    )
                                }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 $index 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.let {
                            it.snackBar(
                                "${requestResult.msg}"
                            )
                        }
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

                    else -> {

                    }
                }

            } catch (e: Throwable) {
                // The checks below match on message text, so the strings thrown above must keep
                // these exact phrases.
                e.message.toString().logE("+++++++++++++")

                if (index == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // Both listeners get the same key, recovered by removing the marker
                        // prefix.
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
                    // Matches the message thrown for 402.
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                     }


                    // Matches the messages thrown for 600 and 300.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")

                        (GlobalActivityManager.topActivity!! as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.let {
                                getActivity(it)
                            }!!
                        )
                    }
                    // Matches the message thrown for 301.
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }

        // Reached after any thrown code and after any unlisted code, so callers cannot tell those
        // cases apart from this result.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }
}
