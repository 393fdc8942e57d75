package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.JoinInBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    // Requests the join-in data, maps the response code to a result or an error,
    // and reports errors through live data messages.
    suspend fun getJoinIn(id: String): Result<JoinInBean> {
        // The range 1 until 2 holds only 1, so the body runs once with i equal to 1 and every i ==
        // 1 check below holds.
        for (i in 1 until 2) {
            try {
                val response = getService().getJoinIn(
                    getLoggedHeaderMap(mapOf("id" to id)), id
                )
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }
                    201 -> {
                        // The TokenBean key is appended right after the marker text. The catch
                        // strips the marker so that only the key goes out on both bind channels.
                        when (response.data!!) {
                            is TokenBean -> throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        }
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请先实名认证")

                        } else {
                            // This is the only path that returns a failure other than the closing
                            // one.
                            return Result.failure(Throwable("201"))
                        }
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    400 -> {
                        if (i == 1 && response.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${getBaseUrl()} 的第 $i 次请求   response_failed")
                        }

                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")

                    }
                    402 -> throw Throwable("账号申请注册中")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")

                    else -> {
                        // any other code moves on to the next attempt
                    }
                }
            } catch (e: Throwable) {
                // Every code thrown above ends up here, so the message texts must stay matched
                // with the contains checks below. Changing either side silently drops the
                // follow-up action.
                val errorMsg = e.message.toString()
                logE(errorMsg, "+++++++++++++")

                if (i == 1) {
                    if (errorMsg.contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace(
                            "登录接口成功但未绑定手机号", ""
                        ))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace(
                            "登录接口成功但未绑定手机号", ""
                        ))
                    }
                    if (errorMsg.contains("账号被禁止登陆")) {
                        // no action for this message
                    }
                    if (errorMsg.contains("不显示错误信息")) {
                        // no action for this message
                    }
                    if (errorMsg.contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Both 600 and 300 reach here. The cast and the !! run outside the try, so any
                    // exception they raise leaves this function.
                    if (errorMsg.contains("清除所有") || errorMsg.contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>)
                            .clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)

                    }
                    if (errorMsg.contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }

        // Thrown codes, unlisted codes and a caught exception all finish with this result.
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))
    }
}
