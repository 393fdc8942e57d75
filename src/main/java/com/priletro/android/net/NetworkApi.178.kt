package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.SystemLuckyRewardBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// The lucky-reward request: posts the check key, maps the server's response codes to
// results, and reports failures.
object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getLuckyReward(checkkey: String): Result<SystemLuckyRewardBean> {
        var reqCount = 1
        while (true) {
            // Only the first attempt is sent; a second pass ends with a failure
            if (reqCount >= 2) {
                return Result.failure(Throwable("url:${this.baseUrl}   response_data_is_null"))
            }
            try {
                val result = service.getLuckyReward(getLoggedHeaderMap(mapOf("checkkey" to checkkey)), checkkey)
                // A code not listed here leaves the when without returning, so the loop runs again
                // and ends with the response_data_is_null failure.
                when (result.code) {

                    200 -> {
                        return Result.success(result.data)
                    }

                    402 -> {
                        throw Throwable("账号申请注册中")
                    }

                    401 -> {
                        // The server's msg is shown only when an activity is on top; otherwise the
                        // call is skipped and the throw still happens.
                        GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    400 -> {
                        if (reqCount == 1) {
                            if (result.code == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:${this.baseUrl} 的第 $reqCount 次请求   response_failed")
                    }

                    406 -> {
                        // 不显示错误
                        throw Throwable("不显示错误信息")
                    }

                    201 -> {
                        // 携带的数据为TokenBean
                        if (result.data!! is TokenBean) {
                            var tokenBean = result.data as TokenBean
                            throw Throwable("登录接口成功但未绑定手机号${tokenBean.key}")
                        }
                        else {
                            // 错误弹窗
                            if (result.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                                throw Throwable("请先实名认证")
                            }
                            else return Result.failure(Throwable("201"))
                        }
                    }

                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }

                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    501 -> {
                        throw Throwable("未开播")
                    }

                    410 -> {
                        throw Throwable("账号注销期间")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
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
                }
            } catch (e: Throwable) {
                // Every throw above lands here, and the next pass then returns the generic
                // failure, so the caller never sees these messages. They are matched by substring
                // below, so their text must stay in step with these checks.
                logE(e.message.toString(), "+++++++++++++")
                if (reqCount == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The thrown message is the prefix plus tokenBean.key, so removing the
                        // prefix leaves only the key, which is posted to both bind channels.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    e.message.toString().contains("账号被禁止登陆")
                    e.message.toString().contains("不显示错误信息")
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Both code 600 and code 300 reach this reset: trtc_clear is posted, then the
                    // top activity runs clear_all_method.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        val activity = GlobalActivityManager.getTopActivity() as BaseActivity<*>
                        activity.clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            reqCount++
        }
    }

}
