package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.InitAppBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// The NetworkApi object. This call requests app initialisation data through the service,
// maps the response codes to a result or an error, and forwards the matching error
// messages to the UI.
object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getInitApp(
    ): Result<InitAppBean> {
        // A single attempt; unhandled response codes and errors fall through to the failure below
        for (i in 1 until 2) {
            try {
                val bean = service.getInitApp(getLoggedHeaderMap(emptyMap()))
                when (bean.code) {
                    200 -> {
                        return Result.success(bean.data)
                    }
                    201 -> {
                        // Throws NullPointerException when data is null; the catch logs it and the
                        // call ends in the failure at the bottom.
                        bean.data!!
                        // data is typed InitAppBean, so it is upcast before testing for a
                        // TokenBean; its key is appended to the message and recovered in the
                        // catch.
                        if ((bean.data as Any?) is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号${(bean.data as TokenBean).key}")
                        }

                        if (bean.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.let { snackBar(it, bean.msg) }
                            throw Throwable("请先实名认证")
                        }
                        // A return inside try is not caught, so a 201 that matches neither case
                        // reaches the caller as failure "201".
                        return Result.failure(Throwable("201"))
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> throw Throwable("发红包消息对方未实名")
                    400 -> {
                        if (i != 1 || bean.code != 400) {
                            throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }
                        GlobalActivityManager.getTopActivity()?.let { snackBar(it, bean.msg) }
                        throw Throwable("请求失败")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.let { snackBar(it, bean.msg) }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    else -> {
                    }
                }
            } catch (e: Throwable) {
                // The catch dispatches on substrings of the thrown messages, so the thrown text
                // and these checks must change together.
                logE(e.message.toString(), "+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // Removing the prefix leaves only the token key: prefix + "abc" posts
                        // "abc" to both channels.
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (e.message.toString().contains("不显示错误信息")) {

                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Codes 600 and 300 both land here; the notice is posted before the top
                    // activity clears its state.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            activity = GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {

                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached for unlisted codes and after every caught error, so callers get this message
        // rather than the specific one.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
