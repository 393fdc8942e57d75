package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.GetDurationRewardBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    suspend fun getLiveDurationReward(act_key: String): Result<GetDurationRewardBean> {
        // The range 1 until 2 holds only 1, so the body runs once and retryCount is always 1.
        for (retryCount in 1 until 2) {
            // runCatching is inline, so a return inside it leaves the whole function. Only code
            // 200 gives a success result.
            runCatching {
                val headerMap = getLoggedHeaderMap(mapOf("act_key" to act_key))
                val response = service.getLiveDurationReward(headerMap, act_key)
                when (response.code) {
                    200 -> return Result.success(response.data)
                    201 ->
                        if ((response.data!! as Any) is TokenBean) {
                            // The token key is appended after the marker text. The failure handler
                            // strips the marker and forwards just the key.
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        } else if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()
                                ?.let { snackBar(it, response.msg) }
                            throw Throwable("请先实名认证")
                        } else {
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
                    400 -> if (retryCount == 1) {
                        GlobalActivityManager.getTopActivity()
                            ?.let { snackBar(it, response.msg) }
                        throw Throwable("请求失败")
                    } else {
                        throw Throwable("url:$baseUrl 的第 $retryCount 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()
                            ?.let { snackBar(it, response.msg) }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    405 ->
                        throw Throwable("账号被封")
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
            }.onFailure {
                // Every Throwable thrown above lands here. The handler matches on substrings of
                // its message, so the thrown texts must keep containing these markers.
                logE(it.message.toString(), "+++++++++++++")
                when (retryCount) {
                    1 -> {
                        if (it.message.toString().contains("登录接口成功但未绑定手机号")) {
                            // The same key goes out on two channels. For example, a message of the
                            // marker plus "abc" sends "abc" to both.
                            sendLivedataMsg(
                                "wechat_bind_mobile",
                                it.message!!.replace("登录接口成功但未绑定手机号", "")
                            )//登录成功未绑定手机号
                            sendLivedataMsg(
                                "new_bind_mobile",
                                it.message!!.replace("登录接口成功但未绑定手机号", "")
                            )
                        }
                        if (it.message.toString().contains("账号被禁止登陆")) {

                        }
                        if (it.message.toString().contains("不显示错误信息")) {

                        }
                        if (it.message.toString().contains("账号申请注册中")) {
                            sendLivedataMsg("account_register", "")
                        }
                        // Code 300 and code 600 both reach this branch through their message
                        // texts. The trtc_clear message is sent before the top activity clears.
                        if (it.message.toString().contains("清除所有") || it.message.toString().contains("鉴权失败")) {
                            sendLivedataMsg("trtc_clear", "")
                            (GlobalActivityManager.getTopActivity() as BaseActivity<*>).
                            clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                        }
                        if (it.message.toString().contains("时间戳超时")) {
                            sendLivedataMsg("sync_time", "")//同步时间
                        }


                    }
                }

            }
        }
        // A handled failure or an unlisted code ends here. Callers get this generic failure, not
        // the specific message.
        return Result.failure(Throwable("url:$baseUrl" + "   response_data_is_null"))
    }

}
