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

    /**
     * 家庭移除
     */
    suspend fun getFamliyRemove(id: String): Result<Any?> {
        // Response codes other than 200/201 are turned into errors, which are logged and mapped to app events
        for (i in 1 until 2) {
            try {
                val baseBean = service.getFamliyRemove(
                    getLoggedHeaderMap(mapOf("id" to id)), id
                )
                // Each error code throws a marker message that the catch block matches by
                // substring, so changing any message text changes which event fires. Codes not
                // listed here fall through to the final failure.
                when (baseBean.code) {
                    601 -> { throw Throwable("返回值为空") }
                    405 -> { throw Throwable("账号被封") } //封号
                    501 -> { throw Throwable("未开播") }
                    300 -> { throw Throwable("鉴权失败") }
                    301 -> { throw Throwable("时间戳超时，需同步时间") }
                    201 -> {
                        // A null data throws here and is caught like the other errors.
                        val bean = baseBean.data!!
                        if (bean is TokenBean) {
                            // The key is appended after the marker so the catch can strip the
                            // marker and forward only the key.
                            throw Throwable("登录接口成功但未绑定手机号" + bean.key)
                        } else {
                            if (baseBean.msg.contains("实名认证") == true) {
                                GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                                throw Throwable("请先实名认证")
                            }
                            // This returns directly, so it skips the catch-side events. The
                            // failure message is just the code, e.g. "201".
                            return Result.failure(Throwable(baseBean.code.toString()))
                        }
                    }
                    200 -> {
                        // The data may be null and is returned as it is.
                        return Result.success(baseBean.data)
                    }
                    202 -> { throw Throwable("家族邀请满足加入条件") }
                    203 -> { throw Throwable("发红包消息对方未实名") } //红包消息
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    400 -> {
                        if (i == 1) {
                            GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }
                    }
                    402 ->{
                        //申请注册中
                        throw Throwable("账号申请注册中")
                    }
                    406 -> { throw Throwable("不显示错误信息") }
                    410 -> { throw Throwable("账号注销期间") }//注销期间
                    600 -> { throw Throwable("清除所有，退回登录页") }
                    else -> {}
                }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                // The range 1 until 2 holds only 1, so this branch runs for every caught error.
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        //申请注册中
                        sendLivedataMsg("account_register", "")
                    }
                    // Codes 600 and 300 both lead here.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }

            }
        }
        // Every thrown error and every unlisted code ends here, so callers get one generic
        // failure.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
