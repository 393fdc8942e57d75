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

    /**
     * PK 结算
     */
    suspend fun getPkSettle(): Result<Any?> {
        var retry = 1
        // Only one attempt is made; an unhandled response code ends the loop as well
        while (retry < 2) {
            try {
                val headers = getLoggedHeaderMap(emptyMap())
                val response = getService().getPkSettle(headers)
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }
                    201 -> {
                        // The TokenBean key is appended to this fixed prefix, and the catch block
                        // strips the prefix to recover the key, so the two texts must stay
                        // identical.
                        if (response.data!! is TokenBean) {
                            throw Throwable(
                                "登录接口成功但未绑定手机号${
                                    (response.data as TokenBean).key
                                }"
                            )
                        }
                        // The snackbar is shown here because the catch block does not display
                        // messages.
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.apply {
                                snackBar(this, response.msg)
                            }
                            throw Throwable("请先实名认证")
                        } else {
                            // A 201 without the real-name text returns at once with "201" and
                            // triggers no broadcast.
                            return Result.failure(Throwable("201"))
                        }
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    400 -> {
                        if (retry == 1 && response.code == 400) {
                            GlobalActivityManager.topActivity?.apply {
                                snackBar(this, response.msg)
                            }
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${baseUrl} 的第 $retry 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.apply {
                            snackBar(this, response.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                }

            } catch (throwable: Throwable) {
                // Network errors and every thrown status end up here and are never rethrown. The
                // text of each message decides which broadcast is sent, so renaming a thrown
                // message silently changes the routing.
                throwable.message.toString().logE("+++++++++++++")
                if (retry == 1) {
                    if (throwable.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            throwable.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            throwable.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (throwable.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (throwable.message.toString().contains("不显示错误信息")) {
                    }
                    // Code 402 sends account_register with an empty payload.
                    if (throwable.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg(
                            "account_register", ""
                        )
                    }
                    // Both code 600 and code 300 clear the session and broadcast trtc_clear.
                    if (throwable.message.toString().contains("清除所有") || throwable.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg(
                            "trtc_clear", ""
                        )
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )
                    }
                    // Code 301 asks listeners to resync the clock.
                    if (throwable.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg(
                            "sync_time", ""
                        )
                    }
                }
            }
            retry++
        }
        // This is reached after any caught exception, or when the code matches no branch, because
        // neither case returns inside the loop.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
