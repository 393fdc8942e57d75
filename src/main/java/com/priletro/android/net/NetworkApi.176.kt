package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TaskBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

// Task-list request with response-code handling and error reporting.
object NetworkApi : BaseNetworkApi<INetworkService>() {
    suspend fun getTaskList(type: String): Result<TaskBean> {
        // Errors travel as Throwable message text. The handler below matches substrings of these
        // messages, so rewording a thrown message silently disables its handling.
        var errorMessage: Throwable? = null
        var count = 0
        repeat(1) {
            errorMessage = null
            count += 1
            try {
                val response = service.getTaskList(
                    getLoggedHeaderMap(
                        mapOf(
                            "type" to type
                        )
                    ), type
                )
                // Codes not listed here fall through without returning, and end at the generic
                // failure below.
                when (response.code) {
                    200 -> return Result.success(response.data)
                    201 -> {
                        if (response.data!! is TokenBean) {
                            // The token key is appended after the prefix so the handler can
                            // recover it by stripping that prefix.
                            throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        } else {
                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()
                                    ?.let { snackBar(it, response.msg) }
                                throw Throwable("请先实名认证")
                            } else {
                                return Result.failure(Throwable("201"))
                            }
                        }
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
                        if (count == 1) {
                            if (response.code == 400) {
                                GlobalActivityManager.getTopActivity()
                                    ?.let { snackBar(it, response.msg) }

                                throw Throwable("请求失败")
                            }
                        }

                        throw Throwable("url:$baseUrl 的第 $count 次请求   response_failed")

                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()
                            ?.let { snackBar(it, response.msg) }

                        throw Throwable("账号被禁止登陆")

                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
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
                errorMessage = e
            }
            errorMessage?.let {
                it.message.toString().logE("+++++++++++++")
                if (count == 1) {

                    // The remaining text is the TokenBean key. Both the WeChat and the new-user
                    // bind flows receive it.
                    if (errorMessage!!.message.toString().contains("登录接口成功但未绑定手机号")) {

                        sendLivedataMsg("wechat_bind_mobile",errorMessage?.message!!.replace(   "登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",errorMessage!!.message!!.replace(   "登录接口成功但未绑定手机号",""))

                    }
                    if (errorMessage!!.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (errorMessage!!.message.toString().contains("不显示错误信息")) {
                        // 不提示信息 Code码406
                    }
                    if (errorMessage!!.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Codes 600 and 300 both tear down the session. The top activity must be a
                    // BaseActivity here, or the cast throws.
                    if (errorMessage!!.message.toString().contains("清除所有") ||errorMessage!!.message.toString().contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as  BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }

                    // Code 301 asks listeners to resync the clock before the next request.
                    if (errorMessage!!.message.toString().contains("时间戳超时")
                    ) {
                        sendLivedataMsg("sync_time", "")

                    }
                }
            }
        }

        // Every thrown code ends here, so callers see only this generic failure. Only the 201 case
        // without real-name text returns a distinct failure.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
