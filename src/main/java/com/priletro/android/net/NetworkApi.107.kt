package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi :
    BaseNetworkApi<INetworkService>(BaseUrl.URL) {

    /**
     * 发送禁言接口
     */
    suspend fun getShutUp(id: String): Result<Any?> {

        // A single attempt; the failure handling below only runs on the first one
        for (i in 1..1) {
            // Every non-200 code is turned into a thrown message, and the catch below dispatches
            // on substrings of that text, so the thrown strings and the checks must stay
            // identical.
            try {

                // This map only feeds the signed header builder; the id is also passed on its own.
                val body: Map<String, String> = mapOf("id" to id)
                val response: BaseBean<*> = service.getShutUp(
                    (body.getLoggedHeaderMap()),
                    id
                )

                // Map the response code to a result or an error
                when (response.code) {
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }

                    300 -> {
                        throw Throwable("鉴权失败")

                    }

                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }

                    501 -> {
                        throw Throwable("未开播")
                    }

                    410 -> {
                        throw Throwable("账号注销期间")
                    }

                    405 -> {
                        throw Throwable("账号被封")
                    }

                    406 -> {
                        throw Throwable("不显示错误信息")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
                    }

                    400 -> {
                        if (i == 1) {
                            if (response.code == 400) {

                                // The server's own text is shown to the user before failing.
                                GlobalActivityManager.topActivity?.snackBar(
                                    message = response.msg
                                )

                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                    }

                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    402 -> {
                        throw Throwable("账号申请注册中")
                    }

                    401 -> {

                        GlobalActivityManager.topActivity?.snackBar(
                            message = response.msg
                        )

                        throw Throwable("账号被禁止登陆")
                    }

                    200 -> {
                        return Result.success(response.data)
                    }

                    201 -> {
                        // The key is appended to the message so the catch can strip the prefix and
                        // forward only the key.
                        if (response.data!! is TokenBean) throw Throwable(
                            "登录接口成功但未绑定手机号" + (response.data as TokenBean).key
                        )
                        if (response.msg.contains("实名认证")) {

                            GlobalActivityManager.topActivity?.snackBar(
                                message = response.msg
                            )

                            throw Throwable("请先实名认证")
                        }

                        // Any other 201 fails with the numeric code as its message.
                        return Result.failure(Throwable(response.code.toString()))
                    }
                }
            } catch (e: Throwable) {
                "${e.message}".logE("+++++++++++++")

                if (i == 1) {
                    if (e.message.toString()
                            .contains("登录接口成功但未绑定手机号")
                    ) {

                        // What remains after removing the prefix is the TokenBean key, sent to
                        // both bind-mobile listeners.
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

                    // Codes 600 and 300 both end here and clear the session through the current
                    // top activity.
                    if (e.message.toString().contains("清除所有") ||
                        e.message.toString().contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")

                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )
                    }
                    // A 301 asks listeners to resynchronise the clock before the next signed
                    // request.
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }

                }
            }

        }
        // Reached when the code matches no branch or when any thrown error was caught, so callers
        // only ever see a generic failure for those cases.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))

    }
}
