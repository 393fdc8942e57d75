package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.LabelRecommendBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {


    suspend fun getLabelPush(answer_key: String): Result<LabelRecommendBean> {
        // a single attempt; unknown codes and errors fall through to the failure below
        for (i in 1 until 2) {
            try {
                val datamap = mapOf("answer_key" to answer_key)
                val response = service.getLabelPush(getLoggedHeaderMap(datamap), answer_key)
                when (response.code) {
                    200 -> return Result.success(response.data)
                    201 -> { // 数据成功但是未绑定手机号
                        // If data is null, !! throws here; that is caught below and ends in the
                        // final failure.
                        if (response.data!! is TokenBean) {
                            // The marker text is followed by the token key; the catch below strips
                            // the marker and forwards only the key to both bind-mobile listeners.
                            throw Throwable(
                                "登录接口成功但未绑定手机号" + (response.data as TokenBean)
                                    .key
                            )
                        } else {
                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()
                                    ?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            } else {
                                // This returns directly, so it skips the message routing in the
                                // catch.
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {// 发红包
                        throw Throwable("发红包消息对方未实名")
                    }
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    400 -> {
                        if (i == 1) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")

                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> throw Throwable("返回值为空")
                    else -> continue
                }
            } catch (e: Throwable) {
                // Every thrown code lands here and is routed by a substring of its message, so the
                // texts thrown above must keep these markers. The call still ends in the failure
                // after the loop.
                logE(e.message.toString(), "+++++++++++++")
                if (i == 1) {
                    if (e.message.toString()
                            .contains("登录接口成功但未绑定手机号")
                    ) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register","")
                    }

                    // Codes 600 and 300 both clear the session. The top activity is cast to
                    // BaseActivity here.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    // Code 301 asks listeners to resync the clock.
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        // Reached after any thrown code or an unlisted code. Only 200 and the plain 201 case
        // return earlier.
        return Result.failure(Throwable("url:$baseUrl" + "   response_data_is_null"))
    }



}
