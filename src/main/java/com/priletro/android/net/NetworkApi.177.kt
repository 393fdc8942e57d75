package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TaskDoingBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getTaskDoing(
        type: String? = null,
        task_key: String? = null,
    ): Result<TaskDoingBean> {
        // counts goes from 1 to 2 after one pass, so the body runs a single time and then falls
        // through to the final failure.
        var counts: Int = 1
        while (counts < 2) {
            try {
                val headerMap = getLoggedHeaderMap(mapOf("type" to type, "task_key" to task_key))
                val response =
                    service.getTaskDoing(
                        headerMap,
                        type,
                        task_key,
                    )
                // Codes without a branch here go on to the next attempt without being logged.
                if (response.code == 300) {
                    throw Throwable("鉴权失败")
                } else if (response.code == 301) {
                    throw Throwable("时间戳超时，需同步时间")
                } else if (response.code == 401) {
                    // The server's msg is only shown when an activity is on top; the throw happens
                    // either way.
                    GlobalActivityManager.getTopActivity()?.let {
                        snackBar(it, response.msg)
                    }
                    throw Throwable("账号被禁止登陆")
                } else if (response.code == 402) {
                    throw Throwable("账号申请注册中")
                } else if (response.code == 405) {
                    throw Throwable("账号被封")
                } else if (response.code == 406) {
                    throw Throwable("不显示错误信息")
                } else if (response.code == 410) {
                    throw Throwable("账号注销期间")
                } else if (response.code == 501) {
                    throw Throwable("未开播")
                } else if (response.code == 600) {
                    throw Throwable("清除所有，退回登录页")
                } else if (response.code == 601) {
                    throw Throwable("返回值为空")
                } else if (response.code == 200) {
                    return Result.success(response.data)
                } else if (response.code == 201) {
                    val bean = response.data!!
                    if (bean is TokenBean) {
                        // bean.key is appended after the prefix so the catch block can recover it.
                        throw Throwable("登录接口成功但未绑定手机号${bean.key}")
                    } else if (response.msg.contains("实名认证")) {
                        GlobalActivityManager.getTopActivity()?.let {
                            snackBar(it, response.msg)
                        }
                        throw Throwable("请先实名认证")
                    } else {
                        // A plain 201 reaches the caller as a failure whose message is just "201".
                        return Result.failure(Throwable("${response.code}"))
                    }
                } else if (response.code == 202) {
                    throw Throwable("家族邀请满足加入条件")
                } else if (response.code == 203) {
                    throw Throwable("发红包消息对方未实名")
                } else if (response.code == 400) {
                    if (counts == 2 || response.code != 400) {
                        throw Throwable("url:${baseUrl} 的第 ${counts} 次请求   response_failed")
                    } else {
                        GlobalActivityManager.getTopActivity()?.let {
                            snackBar(it, response.msg)
                        }
                        throw Throwable("请求失败")
                    }
                }
            } catch (e: Throwable) {
                // Every error from the request or the code branches ends here; the checks below
                // match on message text, so the strings thrown above must keep exactly these
                // substrings.
                logE("${e.message.toString()}", "+++++++++++++")
                if (counts == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The message is the fixed prefix plus bean.key, so removing the prefix
                        // leaves just the key for both bind channels.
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
                    // Codes 600 and 300 both stop trtc and run clear_all_method on the top
                    // activity.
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
            counts++
        }
        // Reached after any caught error; callers get this one message whatever the response code
        // was.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

    override val baseUrl: String
        get() = XdjConstants.URL_TEST_DEBUG
}
