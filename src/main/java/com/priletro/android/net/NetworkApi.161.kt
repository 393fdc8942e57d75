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
 * Single shared instance; each request signs a header map built from the same parameters it sends.
 */
object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    /**
     * @return 成功时为响应中的 data，否则为带错误信息的失败结果
     */
    suspend fun getReportTeam(

        type: String, content: String, imgs: String, id: String

    ): Result<Any?> {
        var msg: String

        // 只请求一次，序号从 1 开始
        (1 until 2).forEach {

            try {
                val response =
                    service.getReportTeam(
                        getLoggedHeaderMap(
                            mapOf(
                                "type" to type,
                                "content" to content,
                                "imgs" to imgs,
                                "id" to id
                            )
                        ), type, content, imgs, id
                    )


                when (response.code) {

                    200 -> {
                        // Success may carry null data.
                        return Result.success(response.data)
                    }
                     201 -> {
                        // Null data throws here, is caught below and ends in the generic failure.
                        response.data!!.apply {
                            if (this is TokenBean) {
                                throw Throwable("登录接口成功但未绑定手机号${this.key}")

                            } else {
                                 // Only a message mentioning 实名认证 is shown to the user; any other
                                 // 201 fails with the text "201".
                                 if (response.msg.contains("实名认证")){
                                     GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                     throw Throwable("请先实名认证")
                                 }else{
                                    return Result.failure(Throwable("201"))
                                 }

                            }
                        }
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
                        if (it == 1) {
                            //只有第一次弹
                            when (response.code) {
                                400 -> {
                                    GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                    throw Throwable("请求失败")
                                }
                                else -> {

                                }
                            }
                        }
                        throw Throwable("url:${baseUrl} 的第 $it 次请求   response_failed")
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


                    else -> {

                    }
                }

            } catch (throwable: Throwable) {
                // The catch dispatches on the message text, so the strings thrown above double as
                // event keys: rewording one silently stops its handler below.
                msg = throwable.message.toString()
                logE(msg, "+++++++++++++")

                // The loop runs once with it = 1, so this block handles every caught failure.
                if (it == 1) {
                    if (msg.contains("登录接口成功但未绑定手机号")) {
                        // The TokenBean key travels appended to the marker text; stripping the
                        // marker leaves only the key for both listeners.
                        sendLivedataMsg("wechat_bind_mobile", throwable.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", throwable.message!!.replace("登录接口成功但未绑定手机号", ""))

                    }
                    if (msg.contains("账号被禁止登陆")) {

                    }
                    if (msg.contains("不显示错误信息")) {

                    }
                    if (msg.contains("账号申请注册中")) {
                      sendLivedataMsg("account_register", "")
                    }
                    // Matches the 600 and 300 messages; the session is cleared, and the top
                    // activity must be a BaseActivity.
                    if (msg.contains("清除所有") || msg.contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }

                    if (msg.contains("时间戳超时")) {
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }

        // Reached for unlisted codes and after every caught exception, so callers get this generic
        // message rather than the specific one.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))

    }


}
