package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.MallTicketBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    /**
     * Every status other than 200 ends in a failure. Each thrown Throwable is caught inside this
     * same loop, so the caller gets the generic null-data failure below, except for the plain 201
     * case.
     */
    suspend fun getMallTicket(): Result<MallTicketBean?> {
        // `1 until 2` yields only it == 1, so every `it == 1` branch runs.
        for (it in 1 until 2) {
            try {
                // Transport errors from the service call land in the same catch as the status
                // codes below.
                val result = service.getMallTicket(getLoggedHeaderMap(emptyMap()))
                if (result.code == 402) {
                    throw Throwable("账号申请注册中")
                }
                if (result.code == 201) {
                    // The TokenBean key is appended to the prefix so the catch can recover it. For
                    // example, key "abc" becomes "登录接口成功但未绑定手机号abc", and then "abc" is sent on.
                    if (result.data!! is TokenBean) {
                        throw Throwable("登录接口成功但未绑定手机号${(result.data as TokenBean).key}")
                    } else if (result.msg.contains("实名认证")) {
                        GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                        throw Throwable("请先实名认证")
                    } else {
                        // This returns directly, skipping the catch, so the caller gets the code
                        // as text, such as "201".
                        return Result.failure(Throwable("${result.code}"))
                    }
                }
                if (result.code == 401) {
                    GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                    throw Throwable("账号被禁止登陆")
                }
                if (result.code == 400) {
                    if (it == 1) {
                        GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                        throw Throwable("请求失败")
                    }
                    throw Throwable("url:$baseUrl 的第 $it 次请求   response_failed")
                }
                if (result.code == 203) {
                    throw Throwable("发红包消息对方未实名")
                }
                if (result.code == 202) {
                    throw Throwable("家族邀请满足加入条件")
                }
                if (result.code == 410) {
                    throw Throwable("账号注销期间")
                }
                if (result.code == 406) {
                    throw Throwable("不显示错误信息")
                }
                if (result.code == 405) {
                    throw Throwable("账号被封")
                }
                if (result.code == 300) {
                    throw Throwable("鉴权失败")
                }
                // The catch matches on parts of these message texts ("清除所有", "鉴权失败", "时间戳超时",
                // "账号申请注册中"), so rewording them here would change which side effects run.
                if (result.code == 600) {
                    throw Throwable("清除所有，退回登录页")
                }
                if (result.code == 301) {
                    throw Throwable("时间戳超时，需同步时间")
                }
                if (result.code == 501) {
                    throw Throwable("未开播")
                }
                if (result.code == 601) {
                    throw Throwable("返回值为空")
                }
                // Codes not listed above fall out of the loop without throwing and get the generic
                // failure.
                if (result.code == 200) {
                    return Result.success(result.data)
                }
            } catch (error: Throwable) {
                // Every caught error is logged, including network exceptions and the messages
                // thrown above.
                logE("${error.message}", "+++++++++++++")
                if (it == 1) {
                    // Strips the prefix so both bind-mobile channels receive only the key.
                    if (error.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", error.message.toString().replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", error.message.toString().replace("登录接口成功但未绑定手机号", ""))
                    }
                    error.message.toString().contains("账号被禁止登陆")
                    error.message.toString().contains("不显示错误信息")

                    if (error.message.toString().contains("账号申请注册中")) sendLivedataMsg("account_register","")
                    // For 600 or 300, "trtc_clear" is sent before clearing. The top activity must
                    // be a BaseActivity, because this cast sits in the catch block and a failure
                    // here leaves the method.
                    if (error.message.toString().contains("清除所有") || error.message.toString().contains("鉴权失败")) { sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.activity!!)
                    }
                    if (error.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached for unlisted codes and for every thrown error.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

    /**
     * Mirrors getMallTicket code for code, so the message texts and catch handling must be kept in
     * step between the two.
     */
    suspend fun getMallOut(): Result<Any?> {
        for (it in 1 until 2) {
            try {
                val result = service.getMallOut(getLoggedHeaderMap(emptyMap()))
                if (result.code == 402) {
                    throw Throwable("账号申请注册中")
                }
                if (result.code == 201) {
                    if (result.data!! is TokenBean) {
                        throw Throwable("登录接口成功但未绑定手机号${(result.data as TokenBean).key}")
                    } else if (result.msg.contains("实名认证")) {
                        GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                        throw Throwable("请先实名认证")
                    } else {
                        return Result.failure(Throwable("${result.code}"))
                    }
                }
                if (result.code == 401) {
                    GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                    throw Throwable("账号被禁止登陆")
                }
                if (result.code == 400) {
                    if (it == 1) {
                        GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                        throw Throwable("请求失败")
                    }
                    throw Throwable("url:$baseUrl 的第 $it 次请求   response_failed")
                }
                if (result.code == 203) {
                    throw Throwable("发红包消息对方未实名")
                }
                if (result.code == 202) {
                    throw Throwable("家族邀请满足加入条件")
                }
                if (result.code == 410) {
                    throw Throwable("账号注销期间")
                }
                if (result.code == 406) {
                    throw Throwable("不显示错误信息")
                }
                if (result.code == 405) {
                    throw Throwable("账号被封")
                }
                if (result.code == 300) {
                    throw Throwable("鉴权失败")
                }
                if (result.code == 600) {
                    throw Throwable("清除所有，退回登录页")
                }
                if (result.code == 301) {
                    throw Throwable("时间戳超时，需同步时间")
                }
                if (result.code == 501) {
                    throw Throwable("未开播")
                }
                if (result.code == 601) {
                    throw Throwable("返回值为空")
                }
                if (result.code == 200) {
                    return Result.success(result.data)
                }
            } catch (error: Throwable) {
                logE("${error.message}", "+++++++++++++")
                if (it == 1) {
                    if (error.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", error.message.toString().replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", error.message.toString().replace("登录接口成功但未绑定手机号", ""))
                    }
                    error.message.toString().contains("账号被禁止登陆")

                    error.message.toString().contains("不显示错误信息")

                    if (error.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (error.message.toString().contains("清除所有") || error.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.activity!!)
                    }
                    if (error.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
