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
        suspend fun getUpdataNickName(nickname: String): Result<Any?> {
            // Runs exactly once, so times is always 0, both here and in the catch block.
            repeat(1) { times ->
                try {
                    val response = service.getUpdataNickName(getLoggedHeaderMap(mapOf("nickname" to nickname)),nickname)
                    when {
                        response.code == 200 -> return Result.success(response.data)
                        response.code == 201 -> {
                            // A null data on code 201 throws here and is handled by the catch
                            // block like the other errors.
                            val taskStatusBean=response.data!!
                            if (taskStatusBean is TokenBean){
                                // The TokenBean key is appended after the marker text, and the
                                // catch block strips the marker to recover it.
                                throw Throwable("登录接口成功但未绑定手机号"+(response.data as TokenBean).key)
                            }else{
                                if (response.msg.contains("实名认证")){
                                    GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                    throw Throwable("请先实名认证")
                                }else{
                                    // Returned directly, so a 201 whose msg lacks the real-name
                                    // text skips the catch handlers.
                                    return Result.failure(Throwable("201"))
                                }
                            }
                        }
                        response.code == 202 -> throw Throwable("发红包消息对方未实名")
                        response.code == 203 -> throw Throwable("家族邀请满足加入条件")
                        response.code == 400 -> {
                            if (times == 0 && response.code == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请求失败")
                            } else {
                                throw Throwable("url:$baseUrl 的第 ${times + 1} 次请求" + "   response_failed")
                            }
                        }
                        response.code == 401 -> {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("账号被禁止登陆")
                        }
                        response.code == 402 -> {
                            throw Throwable("账号申请注册中")
                        }
                        response.code == 300 -> throw Throwable("鉴权失败")
                        response.code == 301 -> throw Throwable("时间戳超时，需同步时间")
                        response.code == 410 -> throw Throwable("账号注销期间")
                        response.code == 600 -> throw Throwable("清除所有，退回登录页")
                        response.code == 501 -> throw Throwable("未开播")
                        response.code == 405 -> throw Throwable("账号被封")
                        response.code == 406 -> throw Throwable("不显示错误信息")
                        response.code == 601 -> throw Throwable("返回值为空")
                        else -> {
                        }
                    }
                } catch (e: Throwable) {
                    // Every throw above lands here, so control then leaves the loop and the caller
                    // only gets the generic failure at the end, never the specific message.
                    logE(e.message.toString(), "+++++++++++++")
                    if (times == 0) {
                        if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                            // Both channels receive the same key with the marker removed.
                            sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                            sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        }
                        if (e.message.toString().contains("账号被禁止登陆")){
                        }
                        if (e.message.toString().contains("不显示错误信息")){
                        }
                        // Matches the message thrown for code 402.
                        if (e.message.toString().contains("账号申请注册中")) {
                            sendLivedataMsg("account_register","")
                        }
                        // Matches the messages thrown for codes 600 and 300.
                        if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                            sendLivedataMsg("trtc_clear", "") //trtc退出登录
                            (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                        }
                        // Matches the message thrown for code 301.
                        if (e.message.toString().contains("时间戳超时")) {
                            sendLivedataMsg("sync_time", "") //同步时间
                        }
                    }
                }
            }
            // Reached after any caught exception and for codes with no branch, such as 404.
            return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
        }

}
