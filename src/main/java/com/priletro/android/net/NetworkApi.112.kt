package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getUnLiveAdmin(id: String) = runHttpRequest { getService().getUnLiveAdmin(getLoggedHeaderMap(mapOf("id" to id)),id) }

    /**
     * Only code 200 yields success, and its data may still be null. Every other handled code
     * throws, and the catch below turns that into app events.
     */
    private suspend fun <T> runHttpRequest(
        block: suspend () -> BaseBean<T>,
    ): Result<T?> {
        // attempts are counted from 1; only a single attempt is made
        for (attempt in 1 until 2) {
            try {
                val response = block.invoke()
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }

                    201 -> {
                        // the token key follows the marker text and is forwarded to the bind-mobile listeners
                        val data = response.data!!
                        if (data is TokenBean) {
                            // The catch recovers the key by removing this marker text from the
                            // message, so the prefix must match the text used there exactly.
                            val msg = "登录接口成功但未绑定手机号" + data.key
                            throw Throwable(msg)
                        } else {
                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            } else {
                                // This is the only non-200 code that returns a failure directly
                                // instead of throwing.
                                return Result.failure(Throwable("201"))
                            }
                        }

                    }

                    202 -> {
                        //家族邀请满足加入条件
                        throw Throwable("家族邀请满足加入条件")
                    }

                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if (attempt == 1 && response.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:" + getBaseUrl() + " 的第 " + attempt + " 次请求   response_failed")
                    }

                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    406 -> {
                        throw Throwable("不显示错误信息")
                    }

                    402 -> {
                        throw Throwable("账号申请注册中")
                    }

                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    else -> {
                        // Unknown codes skip to the next attempt. With one attempt, they end in
                        // the generic failure below.
                        continue
                    }

                }

            } catch (e: Throwable) {
                // Routing depends only on substrings of the thrown messages. Changing any message
                // text above silently stops its event from being sent.
                logE(e.message.toString(), "+++++++++++++")
                if (attempt == 1) {
                    if (e.message.toString()
                            .contains("登录接口成功但未绑定手机号")
                    ) {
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

                    // "清除所有" matches the 600 message "清除所有，退回登录页".
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        // This assumes the top activity is a BaseActivity. Otherwise the cast
                        // throws out of this catch and escapes runHttpRequest.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }

                    if (e.message.toString().contains("时间戳超时")) { //时间戳异常 需要走同步时间的接口
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Callers get this same failure for every thrown code and unknown code. The specific
        // reason only reaches logs, snackbars and LiveData events.
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))
    }

}
