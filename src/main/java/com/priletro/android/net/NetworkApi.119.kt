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
 * Each non-200 code is turned into a Throwable inside the try and caught below, where its message
 * text picks the follow-up action. Changing any thrown message breaks that matching.
 */
object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {
    suspend fun getDaystyle(
        text: String,
        label: String
    ): Result<Any?> {
        //重复尝试请求次数
        val requestTimes = 2

        // 多次尝试
        for (i in 1 until requestTimes) {
            try {
                // Built fresh on each pass from the same text and label that are sent as
                // arguments.
                val headerMap = getLoggedHeaderMap(mapOf("text" to text, "label" to label))
                val response = service.getDaystyle(headerMap, text, label)
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    400 -> {//网络请求失败
                        // With one pass i is always 1, so 400 always shows the server message and
                        // throws 请求失败.
                        if (i == 1) {
                            if (response.code == 400) {
                                GlobalActivityManager.topActivity?.let { snackBar(it, response.msg) }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                    }
                    401 -> {//账号被禁止登陆
                        GlobalActivityManager.topActivity?.let { snackBar(it, response.msg) }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {//账号申请注册中
                        throw Throwable("账号申请注册中")
                    }
                    405 -> {//账号被封
                        throw Throwable("账号被封")
                    }
                    406 -> {//不显示错误信息
                        throw Throwable("不显示错误信息")
                    }
                    410->{//账号注销期间
                        throw Throwable("账号注销期间")
                    }
                    203 -> {//发红包消息对方未实名
                        throw Throwable("发红包消息对方未实名")
                    }
                    501->{//未开播
                        throw Throwable("未开播")
                    }
                    600 -> {//清除所有，退回登录页
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {//返回值为空
                        throw Throwable("返回值为空")
                    }
                    201 -> {
                        // Null data throws NullPointerException here. That exception is caught,
                        // matches no message and ends in the final failure.
                        if (response.data!! is TokenBean) {
                            // The key is appended after the marker text. The catch block strips
                            // the marker and sends the key on.
                            throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        }
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.let { snackBar(it, response.msg) }
                            throw Throwable("请先实名认证")
                        }
                        // Returned directly, so no catch handling runs for this case.
                        return Result.failure(Throwable("201"))
                    }
                    301->{//时间戳超时，需同步时间
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    300->{//鉴权失败
                        throw Throwable("鉴权失败")
                    }
                    else -> {
                    }
                }
            } catch (e: Throwable) {
                // Also catches exceptions from the service call itself, which are only logged.
                logE("${e.message}", "+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register","")
                    }
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.let { getActivity(it) }!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached after every thrown case and for any code not listed above.
        return Result.failure(throwable = Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
