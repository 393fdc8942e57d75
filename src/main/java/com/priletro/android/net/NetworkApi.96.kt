package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.ImTokenBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Succeeds only for code 200. Every status thrown below is caught, so callers get the 200
     * data, the "201" failure or the generic response_data_is_null failure.
     */
    suspend fun getImToken(): Result<ImTokenBean?> {
        //循环调用m次
        for (mm in 1 until 2) {
            // The loop runs once, so mm is always 1. Each status becomes a Throwable whose message
            // the catch block matches by substring, so editing a message changes which handler
            // fires.
            try {
                val headerMap = getLoggedHeaderMap(emptyMap())
                val bean = service.getImToken(headerMap)
                //先获取状态码，为了防止返回值为空为某个特定值，返回异常
                when (bean.code) {
                    //鉴权失败
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    //时间戳超时，需同步时间
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    //调用成功
                    200 -> {
                        //注意强转成功后的数据类型
                        return Result.success(bean.data as ImTokenBean?)
                    }
                    //登录接口成功但未绑定手机号
                    201 -> {
                        // Null data with code 201 throws here and ends in the generic failure.
                        if (bean.data!! is TokenBean) {
                            // The key follows the marker text directly. The catch strips the
                            // marker to recover it, so key "abc" is sent as "abc" on both bind
                            // channels.
                            throw Throwable("登录接口成功但未绑定手机号${(bean.data as TokenBean).key}")
                        }
                        else{
                            if (bean.msg.contains("实名认证")) {

                                GlobalActivityManager.topActivity?.snackBar(bean.msg)

                                throw Throwable("请先实名认证")
                            }
                            // Returns without throwing, so no catch handler runs for this case.
                            return Result.failure(Throwable("201"))
                        }

                    }
                    //红包消息对方未实名
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    //账号申请注册中
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    //家族邀请满足加入条件
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    //请求失败，需要提示给用户   （请求接口没成功）
                    400 -> {
                        if (mm == 1) {
                            if (bean.code == 400) {
                                GlobalActivityManager.topActivity?.snackBar(bean.msg)
                                throw Throwable("请求失败")
                            } else {
                                throw Throwable("url:${baseUrl} 的第 ${mm.toString()} 次请求   response_failed")
                            }
                        } else {
                            throw Throwable("url:${baseUrl} 的第 ${mm.toString()} 次请求   response_failed")
                        }
                    }
                    //账号被禁止登陆
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(bean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    //清除所有，退回登录页
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    //返回值为空
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    //未开播
                    501 -> {
                        throw Throwable("未开播")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    //其他状态码进入下一次循环
                    else -> {
                    }
                }
            } catch (e: Throwable) {
                // Failures here, including a failed cast of data, are only logged. Execution then
                // reaches the generic failure after the loop.
                logE(e.message.toString(), "+++++++++++++")
                if (mm == 1) {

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
                    // Codes 300 and 600 share this handler.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {

                        //清除所有，退回登录页
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {

                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached for every result except 200 and the direct 201 return, including unlisted codes.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))

    }

}
