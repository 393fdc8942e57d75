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
     * Sends one unblock request for id and maps the response code to a Result. Only code 200
     * yields success, carrying bean.data.
     */
    suspend fun getUnBlack(id: String): Result<Any?> {
        var count = 1
        // The body runs exactly once: count starts at 1, and the loop ends after the first
        // increment.
        while (count < 2) {
            try {
                val userParamsMap = mapOf("id" to id)
                val bean = service.getUnBlack(getLoggedHeaderMap(userParamsMap), id)
                // Codes not listed here leave the when without throwing and end in the
                // response_data_is_null failure below.
                when (bean.code) {
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    200 -> return Result.success(bean.data)
                    201 -> {
                        val data = bean.data!!
                        if (data is TokenBean) {
                            // The token key is appended to the message, and the catch block strips
                            // the prefix back off. For example, prefix + "abc" is sent on as
                            // "abc".
                            throw Throwable("登录接口成功但未绑定手机号" + (bean.data as TokenBean).key)
                        }
                        if (bean.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(bean.msg)
                            throw Throwable("请先实名认证")
                        }
                        // Returns directly, so none of the catch handling below runs for this
                        // case.
                        return Result.failure(Throwable("201"))
                    }

                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    400 -> {
                        if (count == 1 && bean.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(bean.msg)
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:$baseUrl 的第 $count 次请求   response_failed")
                    }

                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(bean.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    402 -> throw Throwable("账号申请注册中")
                }
            } catch (e: Throwable) {
                // The catch block matches on message text, so each throw above must keep the exact
                // phrase tested here.
                logE(e.message.toString(), "+++++++++++++")
                if (count == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    e.message.toString().contains("账号被禁止登陆")
                    e.message.toString().contains("不显示错误信息")
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        val activity = GlobalActivityManager.getTopActivity() as BaseActivity<*>
                        activity.clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            count++
        }
        // Also reached after any caught throw, since the catch block never returns.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
