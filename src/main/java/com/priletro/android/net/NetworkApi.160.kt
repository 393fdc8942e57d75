package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getTeamApply(id: String): Result<Any?> {

        // The loop runs exactly once, so i is always 1 and every i == 1 check below holds.
        for (i in 1..1) {
            try {
                val paramsMap = mapOf(
                    "id" to id,
                )
                val newHeaderMap = getLoggedHeaderMap(paramsMap)

                val response: BaseBean<*> =
                    service.getTeamApply(newHeaderMap, id)
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }

                    201 -> {
                        // If data is null, !! throws NullPointerException. It is caught below,
                        // matches no key, and the call ends in the final failure.
                        if (response.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        }
                        if (response.msg.contains("实名认证")) {
                            val activity = GlobalActivityManager.getTopActivity()
                            activity?.snackBar(response.msg)
                            throw Throwable("请先实名认证")

                        }
                        // A 201 that is neither a TokenBean nor a real-name notice returns here
                        // directly and skips the catch handlers.
                        return Result.failure(Throwable("201"))
                    }

                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }

                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }

                    401 -> {
                        val activity = GlobalActivityManager.getTopActivity()
                        activity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    402 -> {
                        throw Throwable("账号申请注册中")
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

                    400 -> {
                        // Because i is 1, a 400 always shows the server message and throws "请求失败".
                        if (i == 1 && response.code == 400) {
                            val activity = GlobalActivityManager.getTopActivity()
                            activity?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:${baseUrl} 的第 ${i} 次请求   response_failed")
                    }
                }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                if (i == 1) {

                    // 登录成功但未绑定手机号
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // Stripping the prefix leaves only the TokenBean key, which is posted to
                        // both bind-mobile channels.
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

                    // This matches the 600 ("清除所有") and 300 ("鉴权失败") messages.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }

                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }

        }
        // This is reached after any caught error, or when the code matches no branch.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
