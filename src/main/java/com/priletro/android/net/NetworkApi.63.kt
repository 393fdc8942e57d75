package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FastMsgBean
import com.priletro.android.bean.MoneyListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

// Suspend calls that fetch fast-message and money-list data through the network service,
// translating server response codes into failures or user-facing notifications.
object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    suspend fun getFastmsg(): Result<FastMsgBean> {
        var if_header: Map<String, String> = mapOf()
        // The loop body runs exactly once: retryCount starts at 1 and the loop stops at 2, so each
        // retryCount == 1 test below holds.
        var retryCount = 1
        @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
        while (retryCount < 2) {
            try {
                // Headers are built inside try, so a failure while building them is handled like a
                // server error and ends in the same failure.
                if_header = getLoggedHeaderMap(mapOf())
                val ret = service.getFastmsg(if_header)
                if (ret.code == 200) return Result.success(ret.data) as Result<FastMsgBean>
                else if (ret.code == 201) {
                    // A 201 with null data throws NullPointerException here; it is caught and only
                    // logged, since no message check matches it.
                    val data: Any = ret.data!!
                    // The token key is appended to the marker text so the catch can strip the
                    // marker and pass the bare key to both bind-mobile channels.
                    if (data is TokenBean) throw Throwable("登录接口成功但未绑定手机号" + data.key)
                    if (ret.msg.contains("实名认证")) {
                        GlobalActivityManager.getTopActivity()?.snackBar(ret.msg)
                        throw Throwable("请先实名认证")
                    }
                    // This is the only non-success path that hands its code back to the caller. It
                    // returns "201".
                    return Result.failure(Throwable(ret.code.toString()))
                }
                else if (ret.code == 202) throw Throwable("家族邀请满足加入条件")
                else if (ret.code == 203) throw Throwable("发红包消息对方未实名")
                else if (ret.code == 300) throw Throwable("鉴权失败")
                else if (ret.code == 301) throw Throwable("时间戳超时，需同步时间")
                else if (ret.code == 400) {
                    if (retryCount == 1 && ret.code == 400) {
                        GlobalActivityManager.getTopActivity()?.snackBar(ret.msg)
                        throw Throwable("请求失败")
                    } else throw Throwable("url:${baseUrl} 的第 $retryCount 次请求   response_failed")
                } else if (ret.code == 401) {
                    GlobalActivityManager.getTopActivity()?.snackBar(ret.msg)
                    throw Throwable("账号被禁止登陆")
                } else if (ret.code == 402) throw Throwable("账号申请注册中")
                else if (ret.code == 405) throw Throwable("账号被封")
                else if (ret.code == 406) throw Throwable("不显示错误信息")
                else if (ret.code == 410) throw Throwable("账号注销期间")
                else if (ret.code == 501) throw Throwable("未开播")
                else if (ret.code == 600) throw Throwable("清除所有，退回登录页")
                else if (ret.code == 601) throw Throwable("返回值为空")
            } catch (e: Throwable) {
                // Every error thrown above lands here, and the checks below match on message text,
                // so each thrown string also acts as a key; rewording one silently drops its side
                // effect. The caller never sees these messages, only the failure returned after
                // the loop.
                logE(e.message.toString(), "+++++++++++++")
                if (retryCount == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {//账号被禁止登陆	401
                    }
                    if (e.message.toString().contains("不显示错误信息")) {//不显示错误信息	406

                    }
                    if (e.message.toString().contains("账号申请注册中")) {//账号申请注册中	402
                        sendLivedataMsg("account_register", "")
                    }

                    // Both code 600 ("清除所有") and code 300 ("鉴权失败") end the session through this
                    // branch.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {//清除所有，退回登录页	600
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {//时间戳超时，需同步时间	301
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            retryCount++
        }
        // Reached for every thrown error, and also for any code not listed above (for example
        // 500), which falls out of the if chain without returning or throwing.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

    suspend fun getMoneyList(): Result<MoneyListBean> {
        var if_header: Map<String, String> = mapOf()
        // Same single-pass flow as getFastmsg: messages double as keys for the catch, and thrown
        // errors and unlisted codes all end in the response_data_is_null failure.
        var retryCount = 1
        @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
        while (retryCount < 2) {
            try {
                if_header = getLoggedHeaderMap(mapOf())
                val ret = service.getMoneyList(if_header)
                if (ret.code == 200) return Result.success(ret.data) as Result<MoneyListBean>
                else if (ret.code == 201) {
                    // A 201 with null data throws NullPointerException here; it is caught and only
                    // logged.
                    val data: Any = ret.data!!
                    if (data is TokenBean) throw Throwable("登录接口成功但未绑定手机号" + data.key)
                    if (ret.msg.contains("实名认证")) {
                        GlobalActivityManager.getTopActivity()?.snackBar(ret.msg)
                        throw Throwable("请先实名认证")
                    }
                    return Result.failure(Throwable(ret.code.toString()))
                }
                else if (ret.code == 202) throw Throwable("家族邀请满足加入条件")
                else if (ret.code == 203) throw Throwable("发红包消息对方未实名")
                else if (ret.code == 300) throw Throwable("鉴权失败")
                else if (ret.code == 301) throw Throwable("时间戳超时，需同步时间")
                else if (ret.code == 400) {
                    if (retryCount == 1 && ret.code == 400) {
                        GlobalActivityManager.getTopActivity()?.snackBar(ret.msg)
                        throw Throwable("请求失败")
                    } else throw Throwable("url:${baseUrl} 的第 $retryCount 次请求   response_failed")
                } else if (ret.code == 401) {
                    GlobalActivityManager.getTopActivity()?.snackBar(ret.msg)
                    throw Throwable("账号被禁止登陆")
                } else if (ret.code == 402) throw Throwable("账号申请注册中")
                else if (ret.code == 405) throw Throwable("账号被封")
                else if (ret.code == 406) throw Throwable("不显示错误信息")
                else if (ret.code == 410) throw Throwable("账号注销期间")
                else if (ret.code == 501) throw Throwable("未开播")
                else if (ret.code == 600) throw Throwable("清除所有，退回登录页")
                else if (ret.code == 601) throw Throwable("返回值为空")
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                if (retryCount == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {//账号被禁止登陆	401
                    }
                    if (e.message.toString().contains("不显示错误信息")) {//不显示错误信息	406

                    }
                    if (e.message.toString().contains("账号申请注册中")) {//账号申请注册中	402
                        sendLivedataMsg("account_register", "")
                    }
                    // Both code 600 and code 300 end the session through this branch.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {//清除所有，退回登录页	600
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {//时间戳超时，需同步时间	301
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            retryCount++
        }
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
