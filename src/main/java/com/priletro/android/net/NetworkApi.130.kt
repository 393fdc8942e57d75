package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 *
 * 网络访问api
 */
object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * 请求 RTC 同意接口，按返回码转换为结果，失败时按错误信息分发对应事件
     */
    suspend fun getRtcAgree(id: String): Result<Any> {
        // This loop makes exactly one pass, so i is always 1 and the onFailure handlers below
        // always run.
        for (i in 1..1) {
            runCatching {
                mapOf("id" to id).getLoggedHeaderMap().let {
                    // Signs the id map through getLoggedHeaderMap and sends both the headers and
                    // the id.
                    service.getRtcAgree(it, id)
                }.let {
                    when (it.code) {
                        200 -> {
                            // This is a non-local return from getRtcAgree through the inline
                            // runCatching, and it is the only success path. data may still be null
                            // here.
                            return Result.success(it.data)
                        }
                        201 -> {
                            // Null data throws IllegalStateException, which runCatching catches,
                            // so the call ends in the generic failure at the bottom.
                            val item = checkNotNull(it.data)
                            if (item is TokenBean) {
                                // The TokenBean key is appended after this marker text. onFailure
                                // strips the marker to recover the key, so the two strings must
                                // stay identical.
                                throw Throwable("登录接口成功但未绑定手机号${checkNotNull(item).key}")

                            } else {
                                // Only this message shows a snackbar, and only when a top activity
                                // exists.
                                if (it.msg.contains("实名认证")) {
                                    GlobalActivityManager.getTopActivity()?.let { activity ->
                                        snackBar(activity, it.msg)
                                    }
                                    throw Throwable("请先实名认证")
                                } else {
                                    return Result.failure(Throwable("201"))
                                }
                            }
                        }
                        202 -> {
                            throw Throwable("家族邀请满足加入条件")
                        }
                        400 -> {
                            if (i == 1 && it.code == 400) {
                                GlobalActivityManager.getTopActivity()?.let { activity ->
                                    snackBar(activity, it.msg)
                                }
                                throw(Throwable("请求失败"))
                            } else
                                throw(Throwable("url:${baseUrl} 的第 ${i} 次请求   ${"response_failed"}"))
                        }
                        401 -> {
                            GlobalActivityManager.getTopActivity()?.let { activity ->
                                snackBar(activity, it.msg)
                            }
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
                        203 -> {
                            throw Throwable("发红包消息对方未实名")
                        }
                        300 -> {
                            throw(Throwable("鉴权失败"))
                        }
                        301 -> {
                            throw(Throwable("时间戳超时，需同步时间"))
                        }
                        501 -> { // 未开播
                            throw(Throwable("未开播"))
                        }
                        600 -> {
                            throw(Throwable("清除所有，退回登录页"))
                        }
                        601 -> {
                            throw Throwable("返回值为空")
                        }
                        else -> {
                        }
                    }
                }
            }.onFailure {
                // Every handler below matches on message substrings, so the thrown texts above are
                // the contract between the two blocks.
                it.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    if (it.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            it.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            it.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }

                    if (it.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (it.message.toString().contains("不显示错误信息")) {

                    }
                    if (it.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg(
                            "account_register",
                            ""
                        )
                    }

                    if (it.message.toString().contains("清除所有") || it.message.toString()
                            .contains("鉴权失败")
                    ) {
                        // This runs for codes 300 and 600. The top activity must be a
                        // BaseActivity, because the cast and !! run outside runCatching and would
                        // throw to the caller.
                        sendLivedataMsg(
                            "trtc_clear",
                            ""
                        )
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.let { activity ->
                                getActivity(activity)
                            }!!
                        )

                    }
                    if (it.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg(
                            "sync_time",
                            ""
                        )
                    }
                }
            }
        }
        // Codes handled by the else branch, and every thrown error, reach this failure.
        return Result.failure(Throwable("url:${baseUrl}   ${"response_data_is_null"}"))
    }

}
