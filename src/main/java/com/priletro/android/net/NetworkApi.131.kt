package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

//重试
private const val retry = 2

object NetworkApi : BaseNetworkApi<INetworkService>() {



    suspend fun getRtcConnect(id: String): Result<Any> {

        // With retry at 2, the range 1 until 2 holds only 1, so the request is made once and count
        // is always 1.
        for (count in 1 until retry) {


            try {

                val baseResp = service.getRtcConnect(
                    getLoggedHeaderMap(
                        mapOf("id" to id)
                    ),
                    id
                )
                // Only 200 returns data and 201 without a TokenBean returns a failure marked
                // "201". Every thrown code lands in the catch below, which then falls through to
                // the generic failure at the end.
                when (baseResp.code) {
                    200 -> {
                        return Result.success(baseResp.data)
                    }
                    201 -> {
                            if (baseResp.data!! is TokenBean) {
                            // The token key is appended right after this prefix so the catch can
                            // strip the prefix and pass the bare key on. For example, a key of abc
                            // yields "abc".
                            throw Throwable("登录接口成功但未绑定手机号${(baseResp.data as TokenBean).key}")
                        } else if (baseResp.msg.contains("实名认证")){
                            GlobalActivityManager.getTopActivity()?.snackBar(baseResp.msg)
                            throw Throwable("请先实名认证")
                        }
                        else {
                            return Result.failure(Throwable("201"))
                        }
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    400 -> {
                        if (count == 1) {
                            GlobalActivityManager.getTopActivity()?.snackBar(baseResp.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $count 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(baseResp.msg)

                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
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
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    else -> {
                        // An unlisted code skips to the next pass, so with a single pass it ends
                        // in the generic failure.
                        continue
                    }


                }

            } catch (throwable: Throwable) {

                // This also catches errors thrown by the service call itself, not just the codes
                // above.
                logE("${throwable.message.toString()}", "+++++++++++++")
                if (count == 1) {
                    // Codes are dispatched by substring match on the thrown message, so the texts
                    // here must stay in step with those thrown above.
                    if ((throwable.message.toString())
                            .contains("登录接口成功但未绑定手机号")
                    ) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            (throwable.message!!).replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            (throwable.message!!).replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (
                        (throwable.message.toString()).contains("账号被禁止登陆")
                    ) {
                    }
                    if (
                        (throwable.message.toString()).contains("不显示错误信息")
                    ) {
                    }

                    if (
                        (throwable.message.toString()).contains("账号申请注册中")
                    ) {
                        sendLivedataMsg("account_register", "")
                    }
                    // This matches both the 600 message and the 300 message.
                    if (
                        (throwable.message.toString()).contains("清除所有")
                        || throwable.message.toString().contains("鉴权失败")
                        ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (
                        (throwable.message.toString()).contains("时间戳超时")

                    ) {
                        sendLivedataMsg("sync_time", "")

                    }
                }
            }
        }
        // Reached for every response except 200 and the plain 201 case.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }


}
