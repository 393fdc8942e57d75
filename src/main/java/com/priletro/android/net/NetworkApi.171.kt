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

    // Sends the live unblock request, maps the response code to a result and
    // broadcasts follow-up events for known error messages.
    suspend fun getLiveUnBlack(id: String, live: String): Result<Any?> {
        (1..1).forEach { innerNum ->
            try {
                val args = getLoggedHeaderMap(
                    mapOf(
                        "id" to id,
                        "live" to live
                    )
                )
                // Each rejected code becomes a Throwable whose message text is what the catch
                // block matches by substring, so rewording a message here changes which follow-up
                // event is sent.
                val response = service.getLiveUnBlack(args, id, live).apply {
                    if (code == 300) throw Throwable("鉴权失败")
                    if (code == 301) throw Throwable("时间戳超时，需同步时间")
                    if (code == 405) throw Throwable("账号被封")
                    if (code == 406) throw Throwable("不显示错误信息")
                    if (code == 410) throw Throwable("账号注销期间")
                    if (code == 501) throw Throwable("未开播")
                    if (code == 600) throw Throwable("清除所有，退回登录页")
                    if (code == 601) throw Throwable("返回值为空")
                }
                // A code not listed here or above leaves the loop and falls through to the generic
                // failure.
                when (response.code) {
                    //请求成功
                    200 -> return Result.success(response.data)
                    400 -> {
                        if (innerNum == 1) {
                            // The server's message is shown here because the catch block shows no
                            // UI for this error.
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:" + baseUrl + " 的第 $innerNum 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    //绑定手机号
                    201 -> {
                        response.data!!.let {
                            when (it) {
                                is TokenBean -> {
                                    // The key is appended to the marker text so the catch block
                                    // can recover it from the message.
                                    throw Throwable("登录接口成功但未绑定手机号" + it.key)
                                }
                                else -> {
                                    if (response.msg.contains("实名认证")){
                                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                        throw Throwable("请先实名认证")
                                    }else{
                                        // This returns directly, so no catch handling or event
                                        // runs for this case.
                                        return Result.failure(Throwable("201"))
                                    }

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
                }
            } catch (e: Throwable) {
                // Every throw in the try lands here and is logged without rethrowing, so a handled
                // error still ends in the generic failure at the bottom.
                e.message.toString().logE("+++++++++++++")
                if (innerNum == 1) {
                    // The message is the prefix plus the token key, so stripping the prefix leaves
                    // just the key, which goes to both bind-mobile channels.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        e.message?.let {
                            sendLivedataMsg(
                                "wechat_bind_mobile",
                                it.replace("登录接口成功但未绑定手机号", "")
                            )
                        }
                        e.message?.let{
                            sendLivedataMsg(
                                "new_bind_mobile",
                                it.replace("登录接口成功但未绑定手机号", "")
                            )
                        }

                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                        //不显示错误提示信息
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // "清除所有" comes from code 600 and "鉴权失败" from code 300; both reset the session.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            getActivity(GlobalActivityManager.getTopActivity()!!)!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

    }
