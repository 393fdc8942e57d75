package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// Network API object: request methods with their response-code handling and retry loop.
object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Makes a single attempt, since the range is 1..1. Returns success with the response data,
     * which may be null, only on code 200; code 201 with no token and no matching message returns
     * failure "201"; every other path ends in the failure at the end.
     */
    suspend fun getFriendAroundSend(msg: String, id: String?): Result<Any?> {
        for (i in 1..1) {
            try {
                // The header map is built from the same parameters that are sent, so "id" is
                // included only when it is non-null.
                val response = if (id == null) {
                    val headerMap = getLoggedHeaderMap(mapOf("msg" to msg))
                    service.getFriendAroundSend(headerMap, msg)
                } else {
                    val headerMap = getLoggedHeaderMap(mapOf("msg" to msg, "id" to id))
                    service.getFriendAroundSend(headerMap, msg, id)
                }
                // Error codes are signalled by throwing a Throwable whose message the catch below
                // matches by substring, so changing these message texts changes which handler
                // runs.
                when (response.code) {
                    200 -> {
                        val value = response.data
                        return Result.success(value)
                    }
                    400 -> {
                        when (i) {
                            1 -> {
                                when (response.code) {
                                    400 -> {
                                        GlobalActivityManager.getTopActivity()
                                            ?.let {
                                                snackBar(it, response.msg)
                                            }
                                        throw  Throwable("请求失败")
                                    }
                                }
                            }
                        }
                        throw  Throwable("url:" + baseUrl + " 的第 " + i + " 次请求   response_failed")
                    }
                    else -> {
                        when (response.code) {
                            202 -> {
                                throw  Throwable("家族邀请满足加入条件")
                            }
                            203 -> {
                                throw  Throwable("发红包消息对方未实名")
                            }
                            402 -> {
                                throw  Throwable("账号申请注册中")
                            }
                            410 -> {
                                throw  Throwable("账号注销期间")
                            }
                            300 -> {
                                throw  Throwable("鉴权失败")
                            }
                            301 -> {
                                throw  Throwable("时间戳超时，需同步时间")
                            }
                            401 -> {
                                GlobalActivityManager.getTopActivity()
                                    ?.let {
                                        snackBar(it, response.msg)
                                    }
                                throw  Throwable("账号被禁止登陆")
                            }
                            406 -> {
                                throw  Throwable("不显示错误信息")
                            }
                            501 -> {
                                throw  Throwable("未开播")
                            }
                            405 -> {
                                throw  Throwable("账号被封")
                            }
                            600 -> {
                                throw  Throwable("清除所有，退回登录页")
                            }
                            601 -> {
                                throw  Throwable("返回值为空")
                            }
                            //201-微信未绑定手机号(code=201)
                            201 -> {
                                when {
                                    // A null data throws here, and that error reaches the catch
                                    // without matching any handler.
                                    response.data!! is TokenBean -> {
                                        // The token key is appended after the marker text; the
                                        // catch strips the marker to recover the key.
                                        throw  Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                                    }
                                    response.msg.contains("实名认证") -> {
                                        GlobalActivityManager.getTopActivity()
                                            ?.let {
                                                snackBar(it,response.msg)
                                            }
                                        throw Throwable("请先实名认证")
                                    }
                                    else -> {
                                        return Result.failure(Throwable("201"))
                                    }
                                }
                            }

                            else -> {
                                // Any other code moves on to the next attempt without an error.
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // Every thrown error, including those from the service call, is logged and then
                // swallowed here.
                logE(e.message.toString(), "+++++++++++++")
                when (i) {
                    1 -> {
                        if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                            // The same key is posted to two channels.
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
                        // Expects the top activity to be a BaseActivity and non-null; the cast and
                        // getActivity()!! throw otherwise, and that throw is not caught here.
                        if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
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
        }
        // Reached after any caught error or an unhandled response code.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

}
