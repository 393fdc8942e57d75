package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.FunsInfoBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    // Maps the response code to a result. Thrown failures are logged and may notify the app
    // (phone binding, registration, session clearing, time sync) before the next attempt.
    suspend fun getFunsInfo(id: String): Result<FunsInfoBean?> {
        var num = 1
        // The loop body runs once: num starts at 1 and becomes 2 after the first pass, so there is
        // never a second request.
        while (num < 2) {
            try {
                val map = mapOf("id" to id).getLoggedHeaderMap()
                val response = service.getFunsInfo(map, id)
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }
                    201 -> {
                        // A null data on 201 throws here and ends in the catch like the other
                        // failures.
                        val ret: Any = response.data!!
                        if (ret is TokenBean) {
                            // The token key is appended after the marker text; the catch strips
                            // the marker to recover the key.
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        }
                        if (response.msg.contains("实名认证")) {
                            val activity = GlobalActivityManager.getTopActivity()
                            activity?.snackBar(response.msg)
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
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    501 -> {
                        throw Throwable("未开播")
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
                    //账号申请注册中
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    400 -> {
                        // With a single pass num is always 1, so a 400 always shows the message
                        // and throws the request-failed text.
                        if (num == 1) {
                            if (response.code == 400) {
                                val activity = GlobalActivityManager.getTopActivity()
                                activity?.snackBar(response.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $num 次请求   response_failed")
                    }
                    //账号被禁止登陆
                    401 -> {
                        val activity = GlobalActivityManager.getTopActivity()
                        activity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                }
            } catch (throwable: Throwable) {
                logE(throwable.message.toString(), "+++++++++++++")
                // Always true, since the catch only runs on the first and only pass.
                if (num == 1) {
                    // These checks match the texts thrown above, so changing a thrown message
                    // means changing its check here too.
                    if (throwable.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile", throwable.message!!
                                .replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile", throwable.message!!
                                .replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (throwable.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (throwable.message.toString().contains("不显示错误信息")) {
                    }
                    if (throwable.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (throwable.message.toString().contains("清除所有")
                        || throwable.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        // The cast and the !! throw if there is no top activity or it is not a
                        // BaseActivity. Raised inside the catch, that escapes to the caller
                        // instead of becoming a Result.
                        val act = GlobalActivityManager.getTopActivity() as BaseActivity<*>
                        val activityD = GlobalActivityManager.getTopActivity()?.getActivity()
                        act.clear_all_method(activityD!!)
                    }
                    if (throwable.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            num++
        }
        // Reached after any thrown failure, and also when the code matches no branch, so every
        // such case returns this same failure.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
