package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.LabelInfoBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

internal object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * 获取标签包信息
     */
    suspend fun getLabelInfo(): Result<LabelInfoBean> {
        var error: Throwable? = null
        // Runs exactly once, so i is always 1.
        for (i in 1..1) {
            try {
                val headers = getLoggedHeaderMap(mapOf())
                val networkResponse = service.getLabelInfo(headers)
                when (networkResponse.code) {
                    //请求成功
                    200 -> {
                        return Result.success(networkResponse.data)
                    }

                    //未绑定手机
                    201 -> {
                        // A null data throws here; that error matches no text below and ends as
                        // the generic failure.
                        val bean = networkResponse.data!!
                        if (bean is TokenBean) {
                            // The key is appended to the message and stripped back out below; with
                            // key "abc" both bind events receive "abc".
                            throw Throwable("登录接口成功但未绑定手机号${(networkResponse.data as TokenBean).key}")
                        } else {
                            if (networkResponse.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()
                                    ?.snackBar(networkResponse.msg)
                                throw Throwable("请先实名认证")
                            }
                            // Only this 201 path returns its own failure; a 201 whose msg mentions
                            // 实名认证 throws instead and ends as the generic failure.
                            return Result.failure(Throwable("201"))
                        }
                    }

                    //家族邀请满足加入条件
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }

                    //发送红包消息对方未实名
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }

                    //请求失败
                    400 -> {
                        if (i == 1 && networkResponse.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(networkResponse.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }
                    }

                    //账号被禁止登陆
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(networkResponse.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    //账号申请注册中
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }

                    // Leaving this branch empty falls through to the generic failure at the end.
                    404 -> {

                    }

                    512 -> {

                    }

                    //鉴权失败
                    300 -> {
                        throw Throwable("鉴权失败")
                    }

                    //时间戳超时，需同步时间
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }

                    //账号被封
                    405 -> {
                        throw Throwable("账号被封")
                    }

                    //不显示错误信息
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }

                    //账号注销期间
                    410 -> {
                        throw Throwable("账号注销期间")
                    }

                    //未开播
                    501 -> {
                        throw Throwable("未开播")
                    }

                    //清除所有，退回登录页
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    //返回值为空
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                }
            } catch (e: Throwable) {
                error = e
            }
            if (error != null) {
                logE(error.message.toString(), "+++++++++++++")
                if (i == 1) {
                    // Follow-up events are chosen by matching substrings of the messages thrown
                    // above, so rewording a throw text silently drops its event.
                    if (error?.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            error?.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            error?.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (error?.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (error?.message.toString().contains("不显示错误信息")) {
                    }
                    //账号申请注册中
                    if (error?.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg(
                            "account_register",
                            ""
                        )
                    }
                    //清除所有，退回登录页
                    if (
                        error?.message.toString().contains("清除所有") ||
                        error?.message.toString().contains("鉴权失败")
                    ) {
                        // The cast and the !! run outside the try, so a null or non-BaseActivity
                        // top activity throws out of this function instead of returning a failure.
                        sendLivedataMsg(
                            "trtc_clear",
                            ""
                        )
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    //时间戳超时
                    if (
                        error?.message.toString().contains("时间戳超时")
                    ) {
                        sendLivedataMsg(
                            "sync_time",
                            ""
                        )
                    }
                }
            }
        }
        // Every caught error ends here, as do codes with no branch such as 404 and 512, so callers
        // get this same failure rather than the specific message.
        val result: Throwable = Throwable("url:$baseUrl" + "   " + "response_data_is_null")
        return Result.failure(result)
    }
}
