package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.bean.WithdrawTaxBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Only code 200 gives success. Every other code, thrown error or network failure ends in a
     * failure result.
     */
    suspend fun getWithdrawTax(money: String): Result<WithdrawTaxBean> {
        // The range 1 until 2 holds only 1, so the request is made once and every i == 1 check
        // below is true.
        for (i in 1 until 2) {
            try {
                val response = service.getWithdrawTax(getLoggedHeaderMap(mapOf("money" to money)), money)
                // Error codes are thrown so the catch block below can react to their messages
                when (response.code) {
                    200 -> return Result.success(response.data)
                    201 -> {
                        if (response.data!! is TokenBean) {
                            // The TokenBean key is added to the end of the message so the catch
                            // block can strip the fixed prefix and forward only the key.
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        } else if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        } else {
                            // A 201 with neither TokenBean data nor the verification text returns
                            // here and skips the catch handling.
                            return Result.failure(Throwable("201"))
                        }
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")

                    203 -> throw Throwable("发红包消息对方未实名")

                    300 -> throw Throwable("鉴权失败")

                    301 -> throw Throwable("时间戳超时，需同步时间")

                    400 -> {
                        if (i == 1 && response.code == 400) {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:${baseUrl} 的第 $i 次请求" + "   response_failed")
                    }

                    405 -> throw Throwable("账号被封")

                    406 -> throw Throwable("不显示错误信息")

                    410 -> throw Throwable("账号注销期间")

                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    402 -> throw Throwable("账号申请注册中")

                    501 -> throw Throwable("未开播")

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
                    }

                    else -> {
                        // other codes fall through to the next attempt
                    }
                }

            } catch (e: Throwable) {
                // The checks below match on parts of the message, so the texts thrown above must
                // keep these exact phrases.
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        "wechat_bind_mobile".sendLivedataMsg(e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        "new_bind_mobile".sendLivedataMsg(e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                        // no extra handling
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                        // no extra handling
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        "account_register".sendLivedataMsg("")
                    }
                    // Code 600 and code 300 both clear state through the top activity's
                    // clear_all_method.
                    if (e.message.toString().contains("清除所有")) {
                        "trtc_clear".sendLivedataMsg("")
                        (GlobalActivityManager.topActivity!! as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.activity!!)
                    } else if (e.message.toString().contains("鉴权失败")) {
                        "trtc_clear".sendLivedataMsg("")
                        (GlobalActivityManager.topActivity!! as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.activity!!)
                    }

                    if (e.message.toString().contains("时间戳超时")) {
                        "sync_time".sendLivedataMsg("")
                    }
                }
            }
        }
        // This is reached after any caught throwable or an unlisted code, so callers get this
        // message rather than the thrown one.
        val result_failure_msg = "url:${baseUrl}   response_data_is_null"
        return Result.failure(Throwable(result_failure_msg))
    }

}
