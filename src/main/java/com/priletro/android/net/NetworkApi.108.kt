package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    /**解除禁言请求，按返回码映射结果或错误信息
     * 错误码:
     * 200:查询成功
     * 300:鉴权失败
     * 301:时间戳超时，需同步时间
     * 405:账号被封
     * 410:账号注销期间
     * 600:清除所有，退回登录页*/
    suspend fun getUnShutUp(id: String): Result<Any?> {
        // Runs exactly one pass (time goes 1 to 2). Only 200 and 201 return from inside. Every
        // thrown code, and any code not listed, ends at the generic failure at the bottom.
        var time = 1
        // 仅请求一次；未处理的返回码与异常都会进入下一轮
        while (time < 2) {
            try {
                val bean = service.getUnShutUp(getLoggedHeaderMap(mapOf("id" to id)), id)
                when (bean.code) {
                    200 -> return Result.success(bean.data)
                    300 -> throw Throwable("鉴权失败")

                    301 -> throw Throwable("时间戳超时，需同步时间")
                    201 -> {
                        // If data is null, the !! throws. Its message is null, so the catch block
                        // below matches none of its strings.
                        if (bean.data!! is TokenBean) {
                            //登录接口成功但未绑定手机号
                            throw Throwable("登录接口成功但未绑定手机号" + (bean.data as TokenBean).key)
                        }
                        if (bean.msg.contains("实名认证")) {
                            val topActivity = GlobalActivityManager.getTopActivity()
                            if (topActivity != null) {
                                topActivity.snackBar(bean.msg)
                            }
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")//发红包消息对方未实名
                    401 -> {
                        val topActivity = GlobalActivityManager.getTopActivity()
                        if (topActivity != null) {
                            topActivity.snackBar(bean.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    400 -> {
                        // With a single pass, time is always 1 here, so the url message below is
                        // never thrown.
                        if (time == 1 && bean.code == 400) {
                            val topActivity = GlobalActivityManager.getTopActivity()
                            if (topActivity != null) {
                                topActivity.snackBar(bean.msg)
                            }
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:$baseUrl 的第 $time 次请求   response_failed")
                    }
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")

                    501->throw Throwable("未开播")

                    600 -> throw Throwable("清除所有，退回登录页")

                    601 -> throw Throwable("返回值为空")
                }
            } catch (it: Throwable) {


                logE(it.message.toString(), "+++++++++++++")
                // Reactions are chosen by substring match on the thrown message texts above.
                // Editing one of those texts silently drops its reaction.
                if (time == 1) {
                    if (it.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The same key goes to both bind channels.
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            it.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            it.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }



                    if (it.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (it.message.toString().contains("不显示错误信息")) {
                    }
                    //账号申请注册中
                    if (it.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Both 300 and 600 end here. A matching message sends trtc_clear and runs
                    // clear_all_method on the top activity.
                    if (it.message.toString().contains("清除所有") || it.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        val topActivity = GlobalActivityManager.getTopActivity()
                        (topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.let { activity -> getActivity(activity) }!!
                        )
                    }
                    // Only asks for a time sync. This call is not repeated afterwards.
                    if (it.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            time++
        }
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
