package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    // Requests logout, maps the response code to a result and reports failures of the first attempt.
    suspend fun getLogout(): Result<List<Any>> {
        // The loop body runs once: count is 1 inside it and 2 after the increment, so every count
        // == 1 check holds.
        var count = 1
        while (count < 2) {
            try {
                val bean: BaseBean<*> = service.getLogout(getLoggedHeaderMap(emptyMap()))
                when (bean.code) {
                    200 -> {
                        @Suppress("UNCHECKED_CAST")
                        return Result.success(bean.data) as Result<List<Any>>
                    }
                    201 -> {
                        when {
                            // A null data on 201 throws NullPointerException here; it is caught,
                            // matches no message below, and ends in the generic failure.
                            bean.data!! is TokenBean -> {
                                throw Throwable("登录接口成功但未绑定手机号${(bean.data as TokenBean).key}")
                            }
                            bean.msg.contains("实名认证") -> {
                                GlobalActivityManager.topActivity?.snackBar(bean.msg)
                                throw Throwable("请先实名认证")
                            }
                            else -> {
                                // Returns directly, so none of the catch handlers run.
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    400 -> {
                        if (count == 1 && bean.code == 400) {
                            GlobalActivityManager.topActivity?.snackBar(bean.msg)
                            throw Throwable("请求失败")
                        }
                        else throw Throwable("url:$baseUrl 的第 $count 次请求   response_failed")
                    }
                    401 -> {GlobalActivityManager.topActivity?.snackBar(bean.msg);throw Throwable("账号被禁止登陆")}
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    402 -> throw Throwable("账号申请注册中")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    else -> {}
                }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                if (count == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The key is recovered by stripping the same prefix thrown above, so both
                        // texts must stay identical.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    // These messages are recognized but need no extra handling here.
                    e.message.toString().contains("账号被禁止登陆")
                    e.message.toString().contains("不显示错误信息")
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        // This cast throws if there is no top activity or it is not a
                        // BaseActivity, and that exception escapes getLogout.
                        val activity = GlobalActivityManager.topActivity as BaseActivity<*>
                        activity.clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            count++
        }
        // Every thrown code and every unlisted code ends here, so callers get this message rather
        // than the specific one.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
