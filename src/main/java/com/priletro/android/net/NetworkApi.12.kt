package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getNotLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Only a 200 response yields success, carrying its possibly null data. Every other code and
     * every exception ends as Result.failure, with side effects sent through sendLivedataMsg or
     * snackBar.
     */
    suspend fun getLinkMobile2(auth_key: String, auth_mobile: String): Result<TokenBean?> {
        // The loop runs exactly once. retryCount goes from 1 to 2 after the first pass and the
        // condition is retryCount < 2, so retryCount == 1 holds in every check below.
        var retryCount = 1
        do {
            try {
                val map = mapOf("auth_key" to auth_key, "auth_mobile" to auth_mobile)
                getService().getLinkMobile2(getNotLoggedHeaderMap(map),auth_key,auth_mobile)
                    .let {
                        when (it.code) {
                            200 -> {
                                return Result.success(it.data)
                            }
                            201 -> {
                                // it.data!! throws a NullPointerException when data is null. The
                                // catch below logs it and the call returns the generic failure.
                                if (it.data!! is TokenBean) {
                                    // The key is appended after the marker text so the catch can
                                    // recover it by removing that prefix.
                                    val msg = "登录接口成功但未绑定手机号" + (it.data as TokenBean).key
                                    throw Throwable(msg)
                                }else{
                                    if (it.msg.contains("实名认证")){
                                        GlobalActivityManager.getTopActivity()?.let { it1 -> snackBar(it1, it.msg) }
                                        val msg = "请先实名认证"
                                        throw Throwable(msg)
                                    }
                                }
                                // Reached for a 201 whose data is not a TokenBean and whose msg
                                // lacks the real-name text.
                                return Result.failure(Throwable("201"))
                            }
                            400 -> {
                                if (retryCount == 1) {
                                    if (it.code == 400) {
                                        GlobalActivityManager.getTopActivity()?.let { it1 -> snackBar(it1, it.msg) }
                                        throw Throwable("请求失败")
                                    }
                                }
                                val sb = StringBuilder()
                                sb.append("url:")
                                sb.append(baseUrl)
                                sb.append(" 的第 ")
                                sb.append(retryCount)
                                sb.append(" 次请求   response_failed")
                                throw Throwable(sb.toString())
                            }
                            401 -> {
                                GlobalActivityManager.getTopActivity()?.let { it1 -> snackBar(it1, it.msg) }
                                throw Throwable("账号被禁止登陆")
                            }
                            405 -> throw Throwable("账号被封")
                            406 -> throw Throwable("不显示错误信息")
                            410 -> throw Throwable("账号注销期间")
                            300 -> throw Throwable("鉴权失败")
                            402 -> throw Throwable("账号申请注册中")
                            202 -> throw Throwable("家族邀请满足加入条件")
                            203 -> throw Throwable("发红包消息对方未实名")
                            501 -> throw Throwable("未开播")
                            600 -> throw Throwable("清除所有，退回登录页")
                            601 -> throw Throwable("返回值为空")
                            301 -> throw Throwable("时间戳超时，需同步时间")
                            // other codes are retried without error handling
                            else -> {}
                        }
                    }
            } catch (e: Throwable) {
                // Exceptions are not rethrown here, so after handling, control reaches the failure
                // return below.
                logE(e.message.toString(), "+++++++++++++")
                // Handlers match on message substrings, so the texts thrown above must keep
                // containing these markers.
                if (retryCount == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (e.message.toString().contains("账号被禁止登陆")){
                    }
                    if (e.message.toString().contains("不显示错误信息")){
                    }
                    if (e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg(
                            "account_register",
                            ""
                        )
                    }
                    // Both markers trigger the same clearing. A null or non-BaseActivity top
                    // activity throws from inside this catch and propagates to the caller.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            getActivity(GlobalActivityManager.getTopActivity()!!)!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            retryCount++
        } while (retryCount < 2)
        // Also reached for codes that match no branch of the when.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }
    
}
