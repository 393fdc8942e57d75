package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

//通过单例方式全局调用网络请求（调用方式为NetworkApi.xxx）
object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getLiveBlack(id: String, live: String): Result<Any?> {
        // The range holds one value, so i is always 1 and every catch branch below runs.
        for (i in 1..1) {
            try {

                val headers = mapOf(
                        "id" to id,
                        "live" to live

                ).getLoggedHeaderMap()
                val json = service.getLiveBlack(
                        headers = headers,
                        id = id,
                        live = live

                )

                //未列出的返回码不做处理，进入下一次请求
                when (json.code) {
                    200 -> {
                        return Result.success(json.data)
                    }
                    400 -> if (i == 1 && json.code == 400) {
                        GlobalActivityManager.getTopActivity()?.let { snackBar(it, json.msg) }
                        throw Throwable("请求失败")
                    } else {
                        throw Throwable("url:${baseUrl} 的第 ${i} 次请求   response_failed")
                    }
                    201 -> {
                        // A null data on code 201 throws here. It is caught below and ends in the
                        // generic failure.
                        if (json.data!! !is TokenBean) {
                            if (json.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()?.let { snackBar(it, json.msg) }
                                throw Throwable("请先实名认证")
                            } else {
                                // The failure carries only the code, as "201".
                                return Result.failure(Throwable("${json.code}"))
                            }
                        } else {
                            val root = json.data as TokenBean
                            // The TokenBean key is appended after the marker text so the catch can
                            // strip the marker and pass only the key to both bind-mobile
                            // listeners.
                            throw Throwable("登录接口成功但未绑定手机号${root.key}")
                        }
                    }
                    202 -> {//未实名
                        throw Throwable("发红包消息对方未实名")

                    }
                    203 -> {
                        throw Throwable("家族邀请满足加入条件")

                    }
                    300 -> {
                        throw Throwable("鉴权失败")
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
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    600 -> {//去清除
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.let { snackBar(it, json.msg) }
                        throw Throwable("账号被禁止登陆")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                }
            } catch (error: Throwable) {
                logE("${error.message.toString()}","+++++++++++++")
                if (i == 1) {
                    // The catch dispatches on message text, so the strings thrown above act as
                    // keys. Rewording a thrown message silently drops its side effect here.
                    if (error.message.toString()
                                    .contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile",error.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",
                                error.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (error.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (error.message.toString().contains("不显示错误信息")) {
                    }
                    if (error.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Both code 600 and code 300 trigger the full clear.
                    if (error.message.toString()
                                    .contains("清除所有") || error.message.toString()
                                    .contains("鉴权失败")) {
                        // The top activity must exist and be a BaseActivity here. Otherwise the
                        // cast or the !! throws out of this function.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()
                                ?.getActivity()!!)
                    }

                    if (error.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        // Reached for any code not listed in the when and after every caught error, because the
        // catch never returns.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
