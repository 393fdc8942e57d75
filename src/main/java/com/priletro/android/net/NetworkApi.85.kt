package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 * Singleton; every request goes through the service and baseUrl inherited from BaseNetworkApi.
 */
object NetworkApi : BaseNetworkApi<INetworkService>() {

    // Accepts a family invite and maps the response code to a result or an error.
    suspend fun getFamliyInviteAgree(
        fid: String
    ): Result<Any> {
        this.apply {
            // The range 1 until 2 yields only i = 1, so the body runs exactly once and every i ==
            // 1 check below holds.
            for (i in 1 until 2) {
                // Every throw in this block is caught by the catch of the same pass. Only code 200
                // and the plain 201 case return directly. All other paths end at the generic
                // failure after the loop.
                try {
                    val params_body = getLoggedHeaderMap(
                        mapOf(
                            "fid" to fid,
                        )
                    )
                    val response =
                        service.getFamliyInviteAgree(
                            params_body,
                            fid
                        )
                    // A code matched by none of these branches neither returns nor throws, so it
                    // also falls through to the generic failure.
                    if (response.code == 200) {
                        return Result.success(
                            response.data
                        )
                    } else if (response.code == 300) {
                        throw Throwable(
                            "鉴权失败"
                        )
                    } else if (response.code == 301) {
                        throw Throwable(
                            "时间戳超时，需同步时间"
                        )
                    } else if (response.code == 405) {
                        throw Throwable(
                            "账号被封"
                        )
                    } else if (response.code == 406) {
                        throw Throwable(
                            "不显示错误信息"
                        )
                    } else if (response.code == 201) {
                        // A null data on code 201 throws a NullPointerException here. It is caught
                        // and logged like the other errors.
                        val data = response.data!!
                        if (data is TokenBean) {
                            // The TokenBean key is appended right after the marker text. The catch
                            // block strips that marker to send the bare key.
                            throw Throwable(
                                "登录接口成功但未绑定手机号" + data.key
                            )
                        } else if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()
                                ?.snackBar(response.msg)
                            throw Throwable(
                                "请先实名认证"
                            )
                        } else {
                            // Returns the numeric code as the message, for example "201".
                            return Result.failure(
                                Throwable(
                                    response.code.toString()
                                )
                            )
                        }
                    } else if (response.code == 402) {
                        throw Throwable(
                            "账号申请注册中"
                        )
                    } else if (response.code == 601) {
                        throw Throwable(
                            "返回值为空"
                        )
                    } else if (response.code == 410) {
                        throw Throwable(
                            "账号注销期间"
                        )
                    } else if (response.code == 501) {
                        throw Throwable(
                            "未开播"
                        )
                    } else if (response.code == 600) {
                        throw Throwable(
                            "清除所有，退回登录页"
                        )
                    } else if (response.code == 203) {
                        throw Throwable(
                            "发红包消息对方未实名"
                        )
                    } else if (response.code == 202) {
                        throw Throwable(
                            "家族邀请满足加入条件"
                        )
                    } else if (response.code == 400) {
                        if (response.code == 400 && i == 1) {
                            GlobalActivityManager.getTopActivity()
                                ?.snackBar(response.msg)
                            throw Throwable(
                                "请求失败"
                            )
                        } else {
                            throw Throwable(
                                "url:" + baseUrl + " 的第 " + i.toString() + " 次请求   response_failed"
                            )
                        }
                    } else if (response.code == 401) {
                        GlobalActivityManager.getTopActivity()
                            ?.snackBar(response.msg)
                        throw Throwable(
                            "账号被禁止登陆"
                        )
                    }
                } catch (e: Throwable) {
                    // The thrown message text is the only link to the handlers below. Each one
                    // matches by substring, so renaming a thrown string silently disables its
                    // handler.
                    logE(e.message.toString(), "+++++++++++++")
                    when (i) {
                        1 -> {
                            // The same stripped key is broadcast on both the wechat_bind_mobile
                            // and new_bind_mobile channels.
                            if (e.message.toString().contains(
                                    "登录接口成功但未绑定手机号"
                                )
                            ) {
                                "wechat_bind_mobile".sendLivedataMsg(
                                    e.message!!.replace(
                                        "登录接口成功但未绑定手机号",
                                        ""
                                    )
                                )
                                "new_bind_mobile".sendLivedataMsg(
                                    e.message!!.replace(
                                        "登录接口成功但未绑定手机号",
                                        ""
                                    )
                                )
                            }
                            if (e.message.toString().contains(
                                    "账号被禁止登陆"
                                )
                            ) {
                            }
                            if (e.message.toString().contains(
                                    "不显示错误信息"
                                )
                            ) {
                            }
                            if (
                                e.message.toString().contains(
                                    "账号申请注册中"
                                )
                            ) {
                                "account_register".sendLivedataMsg(
                                    ""
                                )
                            }
                            // "清除所有" matches the code 600 message and "鉴权失败" matches code 300.
                            // Both clear all state through the current top activity.
                            if (
                                e.message.toString().contains(
                                    "清除所有"
                                ) || e.message.toString().contains(
                                    "鉴权失败"
                                )
                            ) {
                                "trtc_clear".sendLivedataMsg(
                                    ""
                                )
                                (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                                    GlobalActivityManager.getTopActivity()?.getActivity()!!
                                )
                            }
                            // Matches the code 301 message and asks listeners to resync time.
                            if (
                                e.message.toString().contains(
                                    "时间戳超时"
                                )
                            ) {
                                "sync_time".sendLivedataMsg(
                                    ""
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            // Reached after any caught error or unlisted code. The specific message is only
            // logged, and callers always receive this same text.
            return Result.failure(
                Throwable(
                    "url:" + baseUrl + "   response_data_is_null"
                )
            )
        }
    }

}
