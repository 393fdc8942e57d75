package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// The report-answer request, which maps the server's response codes to results or errors.
object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getReportAnswer(
        type: String,
        content: String,
        imgs: String,
        id: String
    ): Result<Any?> {
        // a single attempt
        for (time in 1 until 2) {
            try {
                val map = mapOf(
                    "type" to type,
                    "content" to content,
                    "imgs" to imgs,
                    "id" to id
                )
                val httpBaseData = service.getReportAnswer(
                    getLoggedHeaderMap(map),
                    type,
                    content,
                    imgs,
                    id
                )
                when (httpBaseData.code) {
                    200 -> return Result.success(httpBaseData.data)

                    // Null data throws here before the type check, which also ends in the catch
                    // and the final failure.
                    201 -> return httpBaseData.data!!.let {
                        if (it is TokenBean) {
                            //登录接口成功但未绑定手机号
                            throw Throwable("登录接口成功但未绑定手机号${(httpBaseData.data as TokenBean).key}")
                        } else {
                            if (httpBaseData.msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.snackBar(httpBaseData.msg)
                                throw Throwable("请先实名认证")
                            }
                            // A 201 with neither a TokenBean nor a real-name message is returned
                            // as a failure instead of thrown, so none of the catch handlers run
                            // for it.
                            Result.failure(Throwable("201"))
                        }
                    }

                    202 -> throw Throwable("发红包消息对方未实名")
                    203 -> throw Throwable("家族邀请满足加入条件")
                    400 -> {
                        if (time == 1 && httpBaseData.code == 400) {
                            GlobalActivityManager.topActivity?.snackBar(
                                httpBaseData.msg
                            )
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $time 次请求   response_failed")
                        }
                    }

                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(httpBaseData.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    402 -> {
                        throw Throwable("账号申请注册中")
                    }

                    406 -> {
                        throw Throwable("不显示错误信息")
                    }

                    405 -> {
                        throw Throwable("账号被封")
                    }

                    410 -> {
                        throw Throwable("账号注销期间")
                    }

                    600 -> throw Throwable("清除所有，退回登录页")
                    501 -> throw Throwable("未开播")
                    601 -> throw Throwable("返回值为空")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                }
            } catch (it: Throwable) {
                logE(it.message.toString(),"+++++++++++++")
                // Every error thrown in the try lands here, and each branch picks its action by a
                // substring of the message, so the texts thrown above and the texts matched here
                // have to stay identical.
                if (time == 1) {
                    // The message is this fixed prefix followed by the TokenBean key, so removing
                    // the prefix hands just the key to both listeners.
                    if(it.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile",it.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",it.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if(it.message.toString().contains("账号被禁止登陆")) {
                    }
                    if(it.message.toString().contains("不显示错误信息")) {
                    }
                    if(it.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register", "")
                    }
                    // Codes 600 and 300 both lead here and clear everything through the top
                    // activity.
                    if (it.message.toString().contains("清除所有") || it.message.toString().contains(
                            "鉴权失败"
                        )) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )
                    }
                    if (it.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached after any caught error, and for codes the when does not list, since those fall
        // through without returning.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
