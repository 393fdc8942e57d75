package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.HavFollowedBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getHavFollowed(dataId: String): Result<HavFollowedBean> {
        // request attempts are counted from 1
        for (index in 1 until 2) {
            try {
                var mapHead = getLoggedHeaderMap(mapOf("id" to dataId))
                // The returns inside this block leave getHavFollowed itself, not just the lambda.
                getService().getHavFollowed(mapHead, dataId).also { data ->
                    when (data.code) {
                        200 -> return Result.success(data.data)
                        400 -> {
                            // Always true here, so a 400 always shows the message and throws the
                            // generic failure.
                            if (index == 1) {
                                if (data.code == 400) {
                                    GlobalActivityManager.topActivity?.let {
                                        snackBar(it, data.msg)
                                    }
                                    throw Throwable("请求失败")
                                }
                            }
                            throw Throwable("url:" + baseUrl + " 的第 " + index + " 次请求   response_failed")
                        }
                        402 -> throw Throwable("账号申请注册中")
                        401 -> {
                            GlobalActivityManager.topActivity?.let {
                                snackBar(it, data.msg)
                            }
                            throw Throwable("账号被禁止登陆")
                        }
                        405 -> throw Throwable("账号被封")
                        410 -> throw Throwable("账号注销期间")
                        201 -> {
                            //201错误  携带token信息
                            if (data.data!! is TokenBean) {
                                // The token key is appended after the fixed prefix so the catch
                                // block can strip the prefix and pass only the key on.
                                throw Throwable("登录接口成功但未绑定手机号" + (data.data as TokenBean).key)
                            } else {
                                if (data.msg.contains("实名认证")) {
                                    GlobalActivityManager.topActivity?.let {
                                        snackBar(it, data.msg)
                                    }
                                    throw Throwable("请先实名认证")
                                } else {
                                    // Returns directly, so none of the catch handlers run for this
                                    // case.
                                    return Result.failure(Throwable("201"))
                                }

                            }
                        }
                        202 -> throw Throwable("发红包消息对方未实名")
                        203 -> throw Throwable("家族邀请满足加入条件")
                        //通用错误
                        300 -> throw Throwable("鉴权失败")
                        301 -> throw Throwable("时间戳超时，需同步时间")
                        501 -> throw Throwable("未开播")
                        601 -> throw Throwable("返回值为空")
                        600 -> throw Throwable("清除所有，退回登录页")
                        406 -> throw Throwable("不显示错误信息")
                    }
                }
            } catch (e: Throwable) {
                // Every caught failure is logged before any handling.
                logE(e.message.toString(), "+++++++++++++")
                if (index == 1) {
                    //发现未绑定手机号   需要去绑定
                    val MobileIndex = "登录接口成功但未绑定手机号"
                    // Catch handling keys off substrings of the thrown messages, so the texts
                    // thrown above must stay in step with these checks.
                    if (e.message.toString().contains(MobileIndex)) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace(MobileIndex, ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace(MobileIndex, ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Statuses 300 and 600 both lead to the full clear.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains(
                            "鉴权失败",
                        )
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.let {
                                getActivity(it)
                            }!!,
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }

                }
            }
        }
        // Reached after any thrown status is caught and handled, or when the code is not listed.
        // The specific message is only logged, never returned.
        return Result.failure(Throwable("url:$baseUrl" + "   response_data_is_null"))
    }
}
