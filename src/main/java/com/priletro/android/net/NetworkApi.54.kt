package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.LiveListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// Live list request: maps the response code to a result and reports failures through live data and the top activity.
object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getLiveList(page: String): Result<LiveListBean> {

        val paramsMap = mapOf(
            "page" to page
        )

        val headerMap = paramsMap.getLoggedHeaderMap()

        // A single attempt; unknown codes fall through to the final failure.
        for (i in 0 until 1) {
            try {
                val result = service.getLiveList(
                    header = headerMap,
                    url = page
                )
                when (result.code) {

                    200 -> return Result.success(result.data)

                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }

                    402 -> {
                        throw Throwable("账号申请注册中")
                    }

                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }

                    201 -> {
                        val data = result.data

                        // A null data throws here and is caught, so the call ends in the generic
                        // failure at the end of the method.
                        if (data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号" + (data as TokenBean).key)
                        }

                        if (result.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                            throw Throwable("请先实名认证")
                        }
                        // This is the only code that returns a specific failure directly instead
                        // of passing through the catch.
                        return Result.failure(Throwable("201"))
                    }

                    501 -> {
                        throw Throwable("未开播")
                    }

                    405 -> {
                        throw Throwable("账号被封")
                    }

                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }

                    400 -> {
                        if (i == 0) {
                            // With a single pass, i is always 0 and the code is always 400 here,
                            // so this branch always throws before the message below.
                            if (result.code == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + i.plus(1) + " 次请求   response_failed")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
                    }

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }

                    300 -> {
                        throw Throwable("鉴权失败")
                    }

                    else -> {
                    }
                }
            } catch (e: Throwable) {

                // Every throw lands here, including errors from the service call, and is handled
                // by matching on its message text. Any change to a thrown message must be made in
                // the matching check below as well.
                logE(e.message.toString(),"+++++++++++++")
                if (i == 0) {
                    // Removing the prefix leaves only the TokenBean key, which goes to both
                    // bind-mobile channels.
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
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        // This runs inside the catch, so a failure in the cast or the non-null
                        // assertion escapes to the caller.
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

        // Unknown codes and every caught exception end here, so callers see this generic failure
        // rather than the specific message.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }
}
