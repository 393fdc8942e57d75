package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.LiveAllBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getLiveAllList(type: String): Result<LiveAllBean?> {
        // The range 1 until 2 runs the body once, with i equal to 1, so every i == 1 check below
        // holds.
        for (i in 1 until 2) {
            try {
                val responseInfo = service.getLiveAllList(
                    getLoggedHeaderMap(mapOf("type" to type)),type
                )
                // A code matched by no branch ends the loop and falls through to the failure
                // returned at the end.
                when (responseInfo.code) {
                    200 -> {
                        return Result.success(responseInfo.data)
                    }

                    201 -> {
                        if (responseInfo.data!! is TokenBean) {
                            // The TokenBean key is appended after the marker text; the catch
                            // strips the marker so only the key is forwarded.
                            throw Throwable("登录接口成功但未绑定手机号" + (responseInfo.data as TokenBean).key)
                        }
                        else if (responseInfo.msg.contains("实名认证"))
                        {
                            GlobalActivityManager.topActivity?.snackBar(responseInfo.msg)
                            throw Throwable("请先实名认证")
                        }
                        else{
                            // Returned directly, so this case skips the message-based handling in
                            // the catch.
                            return Result.failure(Throwable("201"))
                        }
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
                        if (i == 1) {
                            GlobalActivityManager.topActivity?.snackBar(responseInfo.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }
                    }

                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(responseInfo.msg)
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
                // Anything thrown in the try, including a failed service call, lands here and is
                // not rethrown. Follow-up actions are chosen by matching text in the message, so
                // the thrown texts must stay in step with these checks.
                logE(e.message.toString(), "+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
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

                    // Code 600 and code 300 both clear state and send the top activity back
                    // through clear_all_method.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached after any caught throwable or an unmatched code, so callers only ever see this
        // generic failure for those cases.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
