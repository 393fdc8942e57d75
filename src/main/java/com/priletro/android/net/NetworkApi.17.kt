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
     * Sends the showme value as both a signed header entry and a parameter. Returns success only
     * on code 200 (data may be null); every other outcome is a failure.
     */
    suspend fun getUpdataShowme(
        showme: String
    ): Result<Any?> {

        // j starts at 1 and the loop stops at 2, so exactly one request is made and the j == 1
        // branches always run.
        var j = 1

        while (j < 2) {
            try {
                val bean = service.getUpdataShowme(getLoggedHeaderMap(mapOf("showme" to showme)), showme)

                when (bean.code) {
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    200 -> {
                        return Result.success(bean.data)
                    }
                    201 -> {
                        // If data is null on 201, the !! throws here. The catch logs it and the
                        // call ends with the response_data_is_null failure.
                        if (bean.data!! is TokenBean) {
                            // The key is appended to the marker text so the catch block can strip
                            // the marker and forward the key.
                            throw Throwable("登录接口成功但未绑定手机号" + (bean.data as TokenBean).key)
                        }
                        if (bean.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.let { activity -> snackBar(activity, bean.msg) }
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable("201"))
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if (j == 1) {
                            if (bean.code == 400) {
                                GlobalActivityManager.getTopActivity()?.let { activity -> snackBar(activity, bean.msg) }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + j + " 次请求   " + "response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.let { activity -> snackBar(activity, bean.msg) }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    // any other code moves on to the next attempt
                }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                if (j == 1) {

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
                    // The catch matches on the message text, so these substrings must stay in sync
                    // with the messages thrown for 600 and 300.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        //需要同步时间
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            j++
        }
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }
}
