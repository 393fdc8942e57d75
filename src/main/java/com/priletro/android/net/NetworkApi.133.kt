package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {
    // Requests the RTC switch and maps the server's response codes to results or error messages.
    suspend fun getRtcSwitch(type: String): Result<Any?> {
        // A single attempt; unhandled codes and caught errors end in the failure returned below.
        for (i in 1 until 2) {
            try {
                val body = getLoggedHeaderMap(mapOf("type" to type))
                val response = service.getRtcSwitch(body, type)
                if (response.code == 300) throw Throwable("鉴权失败")
                if (response.code == 301)
                    throw Throwable("时间戳超时，需同步时间")
                // Only 200 gives success; codes not listed below fall through to the final
                // failure.
                if (response.code == 200) {
                    return Result.success(response.data)
                }
                if (response.code == 201) {
                    // A 201 with null data throws here, matches no branch in the catch and ends in
                    // the final failure.
                    with(response.data!!) {
                        when (this) {
                            is TokenBean -> {
                                throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                            }
                            else -> {
                                // The server's own message is shown before the generic real-name
                                // error is thrown.
                                if (response.msg.contains("实名认证")) {
                                    GlobalActivityManager.topActivity?.snackBar(response.msg)
                                    throw Throwable("请先实名认证")
                                }
                                // Returned directly instead of thrown, so the catch sends no
                                // broadcast; the message is the bare code, e.g. "201".
                                return Result.failure(Throwable("${response.code}"))
                            }
                        }
                    }
                }

                if (response.code == 202) {
                    throw Throwable("家族邀请满足加入条件")
                }

                //                专门用来判断是否实名认证
                if (response.code == 203) {
                    throw Throwable("发红包消息对方未实名")
                }

                
                if (response.code == 405) {
                    throw Throwable("账号被封")
                }

                //专门用来判断是否需要做特殊处理而不显示错误信息
                if (response.code == 406) {
                    throw Throwable("不显示错误信息")
                }

                if (response.code == 410) {
                    throw Throwable("账号注销期间")
                }

                if (response.code == 501) {
                    throw Throwable("未开播")
                }

                if (response.code == 600) {
                    throw Throwable("清除所有，退回登录页")
                }

                if (response.code == 601) {
                    throw Throwable("返回值为空")
                }

                if (response.code == 400) {
                    if (i == 1) {
                        if (response.code == 400) {
                            // The server message is shown here because the thrown text matches no
                            // branch in the catch.
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                    }
                    throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                }

                if (response.code == 401) {
                    GlobalActivityManager.topActivity?.snackBar(response.msg)
                    throw Throwable("账号被禁止登陆")
                }

                if (response.code == 402) {
                    throw Throwable("账号申请注册中")
                }
            } catch (t: Throwable) {
                logE(t.message.toString(), "+++++++++++++")
                if (i == 1) {
                    with(t.message.toString()) {
                        // The catch branches on substrings of the thrown messages, so each text
                        // thrown above must keep the fragment matched here. For this prefix the
                        // remainder is the TokenBean key: "登录接口成功但未绑定手机号k1" sends "k1" to both
                        // bind channels.
                        if (this.contains("登录接口成功但未绑定手机号")) {
                            sendLivedataMsg("wechat_bind_mobile", this.replace("登录接口成功但未绑定手机号", ""))
                            sendLivedataMsg("new_bind_mobile", this.replace("登录接口成功但未绑定手机号", ""))
                        }
                        if (this.contains("账号被禁止登陆")) {
                        }
                        if (this.contains("不显示错误信息")) {

                        }
                        // Code 402 notifies account_register with an empty payload.
                        if (this.contains("账号申请注册中")) {
                            sendLivedataMsg("account_register", "")
                        }
                        // Codes 300 and 600 both land here, broadcasting trtc_clear and then
                        // clearing through the top activity.
                        if (this.contains("清除所有") || this.contains("鉴权失败")) {
                            sendLivedataMsg("trtc_clear", "")
                            (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                                GlobalActivityManager.topActivity?.getActivity()!!
                            )
                        }
                        // Code 301 asks listeners to resync time.
                        if (this.contains("时间戳超时")) {
                            sendLivedataMsg("sync_time","")
                        }

                    }
                }
            }
        }
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))

    }
}
