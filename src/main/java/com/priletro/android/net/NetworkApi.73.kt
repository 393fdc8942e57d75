package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.bean.WithdrawMsgBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    //cp钱包余额提现（余额提现）
    suspend fun getWithdrawIncome(
        money: String //提现金额
    ): Result<WithdrawMsgBean> {
        // The loop runs once with sendCount 1. Every thrown code is caught below and ends in the
        // failure after the loop. Codes with no branch here reach that failure too.
        for (sendCount: Int in 1..1) {
            try {
                val params: Map<String, String> = mapOf(
                    "money" to money
                )
                val response = service.getWithdrawIncome(
                    params.getLoggedHeaderMap(),
                    money
                )

                when (response.code) {
                    200 -> {
                        // The data goes back as received, even when it is null.
                        return Result.success(
                            response.data
                        )
                    }
                    201 -> {
                        if (response.data!! is TokenBean) {
                            //绑定手机号的签名
                            val bean: TokenBean = response.data as TokenBean
                            // The key is appended to the marker text. The catch strips the marker,
                            // so listeners get only the key: a key "abc" is sent as "abc".
                            throw Throwable("${"登录接口成功但未绑定手机号"}${bean.key}")
                        } else if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }
                        // This returns directly, so the catch and its side effects are skipped for
                        // this case.
                        return Result.failure(Throwable("201"))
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
                        if (sendCount == 1) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${baseUrl} 的第 $sendCount 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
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
                    else -> {}
                }
            } catch (e: Throwable) {
                // Side effects are chosen by matching message text. Any change to a thrown string
                // must match the contains checks here.
                logE(e.message.toString(), "+++++++++++++")
                if (sendCount == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))

                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {}
                    if (e.message.toString().contains("不显示错误信息")) {}
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Codes 300 and 600 both clear call state and reset through the top activity.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains(
                            "鉴权失败"
                        )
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
                // The caller gets the message from the return after the loop, not the
                // code-specific message.
                continue
            }
        }
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
