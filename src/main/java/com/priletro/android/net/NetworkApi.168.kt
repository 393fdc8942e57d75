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

    // Removes a member from a team. Response codes other than 200 become failures,
    // and some error messages are forwarded to the app as live data events.
    suspend fun getTeamRemoveMember(id: String, tid: String): Result<Any?> {
        // The range 1 until 2 holds only 1, so the body runs once and every attempt == 1 check
        // below is true.
        for (attempt in 1 until 2) {
            try {
                // The headers are built from the same id and tid that go out as the request
                // arguments.
                val headerMap = getLoggedHeaderMap(mapOf("id" to id, "tid" to tid))


                val response = service.getTeamRemoveMember(
                    headerMap, id, tid
                )
                // Every throw inside this try is caught below, so no error leaves this function.
                // The catch chooses its live data events by looking for the thrown message texts,
                // so those texts must match the strings searched for there.
                val data = response.data
                when (response.code) {
                    200 -> {

                        return Result.success(response.data)
                    }
                    201 -> {
                        // On 201, data must be non-null, or the !! throws and the call ends in the
                        // final failure. A TokenBean key is added after the marker text so the
                        // catch can strip the marker and pass on only the key.
                        if (data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号${(data as TokenBean).key}")
                        }
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(
                                response.msg
                            )
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable("201"))
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if (attempt == 1) {
                            if (response.code == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(
                                    response.msg
                                )
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $attempt 次请求   response_failed")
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
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(
                            response.msg
                        )
                        throw Throwable("账号被禁止登陆")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }

                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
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
                    else -> {}
                }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                if (attempt == 1) {

                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }

                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Reached for codes 300 and 600. The top activity must exist and be a
                    // BaseActivity; otherwise the cast throws from inside the catch and the
                    // exception leaves this function.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }


        }
        // Only 200 returns success, and only a 201 without the other 201 cases returns the "201"
        // failure. Every other path ends here.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
