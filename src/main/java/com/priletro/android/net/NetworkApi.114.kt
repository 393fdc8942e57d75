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
    // Requests the blacklist entry for the given id and maps the server's response codes
    // to a result or to an error message that is handled in the catch block.
    suspend  fun getBlack_gIAlu_s(id: String): Result<Any> {
        // The range 1 until 2 yields only i == 1, so the body runs once and every i == 1 check
        // below always holds.
        for (i in 1 until 2) {
            try {
                val response = service.getBlack(
                    getLoggedHeaderMap(mapOf("id" to id)),
                    id
                )
                // Apart from 200 and the 201 non-TokenBean case, each code throws. The catch logs
                // it and sends follow-up messages without rethrowing, so the caller gets the final
                // response_data_is_null failure.
                return when (response.code) {
                    200 -> {
                        Result.success(response.data)
                    }

                    201 -> {
                        // A null data throws here too and goes through the same catch as the coded
                        // errors.
                        if (response.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        } else {
                            return if (response.msg.contains("实名认证")) {
                                //弹出提示
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                // The snackbar is shown before throwing because the catch only
                                // logs this message.
                                throw Throwable("请先实名认证")
                            } else {
                                Result.failure(Throwable(response.code.toString()))
                            }
                        }

                    }

                    202 -> throw Throwable("家族邀请满足加入条件")
                    405 -> throw Throwable("账号被封")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    203 -> throw Throwable("发红包消息对方未实名")
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    406 -> throw Throwable("不显示错误信息")
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }

                    400 -> {
                        return if (i == 1) {
                            if (response.code == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            }
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${getBaseUrl()} 的第 $i 次请求   response_failed")
                        }
                    }

                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")

                    else -> continue
                }

            } catch (e: Throwable) {
                logE("${e.message}", "+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The message is the prefix followed by the key, so removing the prefix
                        // leaves just the key. For key "k1", both observers receive "k1".
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }

                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }

                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Matches the 600 and 300 messages; both send trtc_clear and call
                    // clear_all_method on the top activity.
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
        // Reached after an unmatched code or any caught throwable.
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))
    }
}
