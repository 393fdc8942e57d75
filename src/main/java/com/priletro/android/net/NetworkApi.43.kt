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

    // Requests the privacy switch: calls the service, maps the response code to a result
    // or an error, and reacts to the error message on the first attempt.
    suspend fun getPrivarySwitch(type: String, value: String): Result<Any?> {
        // count starts at 1 and maxCount is 2, so the body runs once, and every "count == 1" check
        // below is true on that pass.
        var count = 1
        val maxCount = 2
        while (count < maxCount) {
            // Throwables raised in this block are caught below, so the caller gets a Result, not
            // these exceptions. Only exceptions raised inside the catch block itself reach the
            // caller.
            try {
                service.getPrivarySwitch(getLoggedHeaderMap(mapOf("type" to type, "value" to value)), type, value)
                    .apply {
                        when (this.code) {
                            200 -> return Result.success(this.data)
                            201 -> {
                                // The token key is appended after the marker text. The catch block
                                // strips the marker and posts only the key to both bind channels.
                                // Null data throws a NullPointerException here, whose message
                                // matches no marker.
                                return if (this.data!! is TokenBean) {
                                    throw Throwable("登录接口成功但未绑定手机号" + (this.data as TokenBean).key)
                                } else {
                                    if (this.msg.contains("实名认证")) {
                                        GlobalActivityManager.getTopActivity()?.snackBar(this.msg)
                                        throw Throwable("请先实名认证")
                                    } else {
                                        // This is returned directly, so this case skips the catch
                                        // handling.
                                        Result.failure(Throwable("201"))
                                    }
                                }
                            }
                            202 -> {
                                throw Throwable("家族邀请满足加入条件")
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
                                    if (this.code == 400) {
                                        GlobalActivityManager.getTopActivity()?.snackBar(this.msg)
                                        throw Throwable("请求失败")
                                    }
                                }
                                throw Throwable("url:$baseUrl 的第 $count 次请求   response_failed")
                            }
                            402 -> {
                                throw Throwable("账号申请注册中")
                            }
                            401 -> {
                                GlobalActivityManager.getTopActivity()?.snackBar(this.msg)
                                throw Throwable("账号被禁止登陆")
                            }
                            405 -> {
                                throw Throwable("账号被封")
                            }
                            //不显示错误信息
                            406 -> {
                                throw Throwable("不显示错误信息")
                            }
                            410 -> {
                                throw Throwable("账号注销期间")
                            }

                            501 -> {
                                throw Throwable("未开播")
                            }
                            //需要清除所有操作，回退登录页
                            600 -> {
                                throw Throwable("清除所有，退回登录页")
                            }
                            601 -> {
                                throw Throwable("返回值为空")
                            }
                            else -> {}
                        }
                    }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                // Handling is chosen by a substring of the thrown message, so each marker checked
                // here must keep matching the text thrown above.
                if (count == 1) {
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
                    // "清除所有" comes from code 600 and "鉴权失败" from code 300. A null top activity, or
                    // one that isn't a BaseActivity, throws out of this catch to the caller.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "");
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }



                }
            }
            count++

        }
        // This is reached when the single pass threw, or when the code is not listed above.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }


}
