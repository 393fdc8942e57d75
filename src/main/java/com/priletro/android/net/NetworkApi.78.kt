package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.SafeInfoBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// Suspend network calls that map the response code to a Result and
// handle known error messages.
object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Calls getAccountLogHide with only the logged-in headers. The server code decides the result:
     * 200 succeeds with the data, and a 201 that is not a TokenBean and not about real-name
     * verification fails with message "201". Every other code ends in the generic failure at the
     * bottom.
     */
    suspend fun getAccountLogHide(): Result<Any?> {
        // The range 1 until 2 holds only 1, so the body runs once and every index == 1 check below
        // holds.
        for (index in 1 until 2) {
            try {
                val map_1 = mapOf<String, String>()
                val map_2 = getLoggedHeaderMap(map_1)
                val response = service.getAccountLogHide(map_2)
                // Codes missing from this when throw nothing. The loop ends and the caller gets
                // the generic failure.
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }

                    201 -> {
                        // Null data here throws inside the try. It matches none of the message
                        // checks, so it only ends in the generic failure.
                        if (response.data!! is TokenBean) {
                            // The key is appended to this prefix so the catch can strip the prefix
                            // back off and forward the key alone.
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        } else if (response.msg.contains("实名认证")) {
                            // The snackbar shows the server's own msg. The thrown text is only
                            // logged.
                            GlobalActivityManager.getTopActivity()
                                ?.let { activity -> snackBar(activity, response.msg) }
                            throw Throwable("请先实名认证")
                        } else {
                            return Result.failure(Throwable("201"))
                        }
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

                    400 -> {
                        if (index == 1 && response.code == 400) {
                            GlobalActivityManager.getTopActivity()
                                ?.let { activity -> snackBar(activity, response.msg) }
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:" + baseUrl + " 的第 " + index + " 次请求   response_failed")
                        }
                    }

                    401 -> {
                        GlobalActivityManager.getTopActivity()
                            ?.let { activity -> snackBar(activity, response.msg) }
                        throw Throwable("账号被禁止登陆")
                    }

                    402 -> {
                        throw Throwable("账号申请注册中")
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

                    501 -> {
                        throw Throwable("未开播")
                    }

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
                    }
                }
            } catch (x: Throwable) {
                // Every thrown code lands here. Its message only chooses side effects, and the
                // caller still gets the generic failure below.
                logE("${x.message}", "+++++++++++++")
                if (index == 1) {
                    // The stripped key goes to both bind-mobile channels, so listeners on either
                    // receive it.
                    if (x.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            x.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            x.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (x.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (x.message.toString().contains("不显示错误信息")) {
                    }
                    if (x.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Code 300 and code 600 both match here, so either one clears the session.
                    if (x.message.toString().contains("清除所有") || x.message.toString()
                            .contains("鉴权失败")
                    ) {
                        // This runs inside the catch, outside the try. Anything it throws,
                        // including from the cast or the !!, reaches the caller instead of
                        // becoming a Result.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    // Code 301 asks listeners to resync time. No retry happens, because the loop
                    // runs only once.
                    if (x.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached after any caught exception or any unlisted code. Callers cannot tell these cases
        // apart from the message.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"));
    }

    /**
     * Uses the same code mapping, side effects and catch rules as getAccountLogHide. Only a 200
     * yields a SafeInfoBean.
     */
    suspend fun getSafeInfo(): Result<SafeInfoBean> {
        for (index in 1 until 2) {
            try {
                val map_1 = mapOf<String, String>()
                val map_2 = getLoggedHeaderMap(map_1)
                val response = service.getSafeInfo(map_2)
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }
                    201 -> {
                        if (response.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        } else if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()
                                ?.let { activity -> snackBar(activity, response.msg) }
                            throw Throwable("请先实名认证")
                        } else {
                            return Result.failure(Throwable("201"))
                        }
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

                    400 -> {
                        if (index == 1 && response.code == 400) {
                            GlobalActivityManager.getTopActivity()
                                ?.let { activity -> snackBar(activity, response.msg) }
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:" + baseUrl + " 的第 " + index + " 次请求   response_failed")
                        }
                    }

                    401 -> {
                        GlobalActivityManager.getTopActivity()
                            ?.let { activity -> snackBar(activity, response.msg) }
                        throw Throwable("账号被禁止登陆")
                    }

                    402 -> {
                        throw Throwable("账号申请注册中")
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

                    501 -> {
                        throw Throwable("未开播")
                    }

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
                    }
                }
            } catch (x: Throwable) {
                logE("${x.message}", "+++++++++++++")
                if (index == 1) {
                    if (x.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            x.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            x.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (x.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (x.message.toString().contains("不显示错误信息")) {
                    }
                    if (x.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Code 300 and code 600 both match here, so either one clears the session.
                    if (x.message.toString().contains("清除所有") || x.message.toString()
                            .contains("鉴权失败")
                    ) {
                        // This runs inside the catch, outside the try. Anything it throws,
                        // including from the cast or the !!, reaches the caller instead of
                        // becoming a Result.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (x.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"));
    }
}
