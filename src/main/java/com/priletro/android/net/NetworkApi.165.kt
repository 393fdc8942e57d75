package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TeamApplyListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    //获取我的团队申请列表
    suspend fun getTeamApplyList(
        page: String
    ): Result<TeamApplyListBean?> {
        // 总共请求几次
        repeat(1) { index ->
            // 第几次请求，从 1 开始
            val times = index + 1
            try {
                val response = service.getTeamApplyList(
                    getLoggedHeaderMap(mapOf("page" to page)),
                    page
                )

                when (response.code) {
                    // 请求成功
                    200 -> return Result.success(response.data)
                    201 -> {
                        // If data is null this throws, and the catch sends it to the generic
                        // failure below.
                        val data: Any = response.data!!
                        // 登录接口成功但未绑定手机号
                        if (data is TokenBean) {
                            // The key is appended to the marker text; the catch strips the marker
                            // and sends the key to both bind-mobile channels.
                            throw Throwable("登录接口成功但未绑定手机号" + data.key)
                        }
                        if (response.msg.contains("实名认证")) {
                            // The message is shown here because the catch never displays it.
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    400 -> {
                        // 第一次请求出错
                        if (times == 1 && response.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:$baseUrl 的第 $times 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    // 其他返回码直接进入下一次请求
                    else -> {}
                }
            } catch (e: Throwable) {
                // The handlers below route by substring of this message, so the texts thrown above
                // must stay in step with these checks.
                val error = e.message.toString()
                logE(error, "+++++++++++++")
                // Side effects run only on the first attempt; repeat(1) makes that every failure.
                if (times == 1) {
                    if (error.contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (error.contains("账号被禁止登陆")) {
                        // 无额外处理
                    }
                    if (error.contains("不显示错误信息")) {
                        // 无额外处理
                    }
                    if (error.contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Matches 600 ("清除所有") and 300 ("鉴权失败"), which both clear state and return to
                    // login.
                    if (error.contains("清除所有") || error.contains("鉴权失败")) {
                        //清除所有，退回登录页
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.let { getActivity(it) }!!
                        )
                    }
                    // Matches 301, asking for a time sync.
                    if (error.contains("时间戳超时")) {
                        //时间戳超时，需同步时间
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }

        // Reached after any caught error or an unlisted code, so callers get a failure here
        // instead of an exception; only 200 and plain 201 return earlier.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
