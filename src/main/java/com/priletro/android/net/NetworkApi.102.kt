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

    /**
     * Makes up to 1 + retry_count attempts (retry_count = 2 gives 3). Code 200 succeeds even when
     * data is null; code 201 without a special case fails at once without retrying.
     */
    private suspend inline fun <T : Any> apiCall(
        call: suspend () -> BaseBean<T>,
        tag: String,
        retry_count: Int = 0
    ): Result<T?> {
        var index = 1
        // A thrown error never ends the loop. The catch absorbs it and the next attempt runs, so
        // failures such as 600 are still retried when retry_count > 0.
        while (index <= (1 + retry_count)) {
            try {
                val response: BaseBean<T> = call.invoke()

                if (response.code == 200) {
                    return Result.success(response.data)
                } else if (response.code == 201) {
                    // A null data here throws, and the catch counts it as a failed attempt.
                    if (response.data!! is TokenBean) {
                        // The key goes after the marker text so the catch can strip the marker and
                        // forward only the key.
                        throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                    }
                    if (response.msg.contains("实名认证")) {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("请先实名认证")
                    }
                    return Result.failure(Throwable("201"))
                } else if (response.code == 600) {
                    throw Throwable("清除所有，退回登录页")
                } else if (response.code == 202) {
                    throw Throwable("家族邀请满足加入条件")
                } else if (response.code == 203) {
                    throw Throwable("发红包消息对方未实名")
                } else if (response.code == 300) {
                    throw Throwable("鉴权失败")
                } else if (response.code == 301) {
                    throw Throwable("时间戳超时，需同步时间")
                } else if (response.code == 400 && index == 1) {
                    GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                    throw Throwable("请求失败")
                } else if (response.code == 501) {
                    throw Throwable("未开播")
                } else if (response.code == 401) {
                    GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                    throw Throwable("账号被禁止登陆")
                } else if (response.code == 410) {
                    throw Throwable("账号注销期间")
                } else if (response.code == 405) {
                    throw Throwable("账号被封")
                } else if (response.code == 402) {
                    throw Throwable("账号申请注册中")
                } else if (response.code == 406) {
                    throw Throwable("不显示错误信息")
                } else if (response.code == 601) {
                    throw Throwable("返回值为空")
                } else if (response.code == 400) {
                    throw Throwable("url:" + baseUrl + " 的第 " + index + " 次请求   response_failed")
                }
                // Any other code falls through to the next attempt.

            } catch (e: Throwable) {
                // The catch matches on message substrings, so the thrown texts above must stay in
                // step with these checks.
                e.message.toString().logE("+++++++++++++")
                // Error side effects are only triggered on the first attempt.
                if (index == 1) {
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
            index++
        }
        // Reached when every attempt threw or returned an unhandled code.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

    suspend fun quitFriendAround() =
        apiCall({
            service.quitFriendAround(
                getLoggedHeaderMap(emptyMap())
            )
        }, "quitFriendAround")



}
