package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.qa.bean.QADetailBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(){

    /**
     * Needed for the cast of Result<Any?> to Result<QADetailBean> on the 200 path.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAnswerList(
        page: String,
        id: String
    ): Result<QADetailBean> {
        // Single attempt; unhandled codes and errors fall through to the "response_data_is_null" failure
        for (i in 1..1) {
            try {
                val paramMap: Map<String, String> = mapOf("page" to page, "id" to id)
                val response = service.getAnswerList(
                    getLoggedHeaderMap(paramMap),
                    page,
                    id
                )
                when (response.code) {
                    200 -> return Result.success(response.data) as Result<QADetailBean>
                    201 -> if (response.data!! is TokenBean)
                        // The TokenBean key is appended to the message so that the catch block can
                        // recover it by stripping the prefix and pass it to both bind-mobile
                        // listeners.
                        throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                    else {
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()
                                ?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        } else {
                            // This is the only non-200 outcome returned directly, bypassing the
                            // catch handlers.
                            return Result.failure(Throwable("201"))
                        }
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    501 -> throw Throwable("未开播")
                    410 -> throw Throwable("账号注销期间")
                }
                when (response.code) {
                    400 -> {
                        if (i == 1) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl " +
                                "的第 $i 次请求   response_failed")
                        }

                    }

                    401 -> {
                        GlobalActivityManager.getTopActivity()
                            ?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    402 -> throw Throwable("账号申请注册中")
                }
            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    // The catch block reacts by matching substrings of the messages thrown above,
                    // so any edit to those texts must be made in both places or the matching
                    // handler silently stops running.
                    if(e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if(e.message.toString().contains("账号被禁止登陆") || e.message.toString().contains("不显示错误信息")){

                    }
                    if(e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register", "")
                    }
                    // Matches code 600 or code 300; trtc_clear is sent before the top activity is
                    // cleared.
                    if(e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    // Code 301 asks listeners to resynchronise the clock.
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Every caught error ends here too, so callers get this generic failure rather than the
        // specific message; the same applies to codes no branch handles.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }




}
