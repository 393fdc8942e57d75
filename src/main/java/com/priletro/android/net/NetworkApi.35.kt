package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {


    // Sends feedback; response codes other than 200 are turned into failures
    // whose messages are reported to the app.
    suspend fun getFeedback(type: String, content: String, imgs: String, contact: String): Result<Any?> {
        // Runs exactly once, so index is always 1 and every index == 1 check below holds.
        for (index in 1 until 2) {
            try {
                val aMap: Map<String, String> =
                    mapOf(
                        "type" to type,
                        "content" to content,
                        "imgs" to imgs,
                        "contact" to contact
                    )
                // Header signing uses the same four fields that are sent as parameters.
                service.getFeedback(aMap.getLoggedHeaderMap(), type, content, imgs, contact).run {
                    when (code) {
                        200 -> {
                            return Result.success(data)
                        }
                        201 -> {
                            // A 201 with null data throws here. Its message is then "null", which
                            // matches no handler.
                            val dataObject = data!!
                            // 如果回调data是tokenbean，但是status是201, 则提示绑定手机号流程，否则提示未实名
                            if (dataObject !is TokenBean) {
                                // If the server message concerns real-name verification, it is
                                // shown to the user before failing. Any other 201 without a
                                // TokenBean returns the bare "201" failure.
                                if (msg.contains("实名认证")) {
                                    GlobalActivityManager.topActivity?.snackBar(msg)
                                    throw Throwable("请先实名认证")
                                } else
                                    return Result.failure(Throwable("201"))

                            }
                            // The TokenBean key is appended after the marker text. The catch block
                            // strips the marker and posts the remaining key to both bind-mobile
                            // channels.
                            throw Throwable("登录接口成功但未绑定手机号${(data as TokenBean).key}")
                        }
                        202 -> {
                            throw Throwable("发红包消息对方未实名")
                        }
                        203 -> {
                            throw Throwable("家族邀请满足加入条件")
                        }
                        400 -> {
                            if (index == 1) {
                                if (this.code == 400) {
                                    GlobalActivityManager.topActivity?.snackBar(msg)
                                    throw Throwable("请求失败")
                                }
                            }
                            throw Throwable("url:${getBaseUrl()} 的第 $index 次请求   response_failed")
                        }
                        401 -> {
                            GlobalActivityManager.topActivity?.snackBar(msg)
                            throw Throwable("账号被禁止登陆")
                        }
                        402 -> {
                            throw Throwable("账号申请注册中")
                        }
                        300 -> {
                            throw Throwable("鉴权失败")
                        }
                        501 -> {
                            throw Throwable("账号注销期间")
                        }
                        600 -> {
                            throw Throwable("清除所有，退回登录页")
                        }
                        601 -> {
                            throw Throwable("返回值为空")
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
                            throw Throwable("未开播")
                        }
                        else -> {
                            // any other code moves on to the next attempt
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any exception, including one thrown by the service call, ends up here. Routing
                // is by substring of the message, so rewording a thrown text silently disconnects
                // its handler.
                e.message.toString().logE("+++++++++++++")
                if (index == 1) {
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
                    // This expects the current top activity to be a BaseActivity when clearing
                    // state.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached after every thrown case and any unlisted code. Only 200 and a non-real-name 201
        // return earlier.
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))
    }
}
