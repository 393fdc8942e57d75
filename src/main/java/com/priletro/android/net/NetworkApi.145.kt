package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.qa.bean.QuestionListBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(NETWORK_SERVICE) {
    suspend fun getQuestionList(page: String): Result<QuestionListBean> {
        // The range 1 until 2 yields only time = 1, so the request runs once and every time == 1
        // check below holds.
        for (time in 1 until 2) {
            try {
                var params = mapOf<String, String>(
                    "page" to page
                )
                val response = service.getQuestionList(getLoggedHeaderMap(params), page)
                // Failure codes become Throwables whose message text the catch block matches by
                // substring, so changing a message here without the matching check below silently
                // drops that side effect.
                when (response.code) {
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    200 -> {
                        return Result.success(response.data)
                    }
                    201 -> {
                        if (response.data!! is TokenBean) {
                            val data = response.data as TokenBean
                            throw Throwable("登录接口成功但未绑定手机号${data.key}")
                        }
                        if (response.msg.contains("实名认证")) {
                            var mTopActivity = GlobalActivityManager.getTopActivity();
                            if (mTopActivity != null) {
                                snackBar(mTopActivity, response.msg)
                            }
                            throw Throwable("请先实名认证")
                        }
                        // A plain 201 returns here directly, skipping the catch handlers and the
                        // generic failure at the end.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    400 -> {
                        if (time == 1 && response.code == 400) {
                            var mTopActivity = GlobalActivityManager.getTopActivity();
                            if (mTopActivity != null) {
                                snackBar(mTopActivity, response.msg)
                            }
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:$baseUrl 的第 $time 次请求   response_failed")
                    }
                    401 -> {
                        var mTopActivity = GlobalActivityManager.getTopActivity();
                        if (mTopActivity != null) {
                            snackBar(mTopActivity, response.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    else -> {
                    }
                }
            } catch (e: Throwable) {

                e.message.toString().logE("+++++++++++++")
                if (time == 1) {
                    // Code 201 with TokenBean data; the text after the prefix is the key, so
                    // prefix + "abc" sends "abc" to both observers.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                        //不需要处理
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                        //不需要处理
                    }

                    // Reached by code 402.
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }

                    // Reached by codes 600 and 300.
                    if (e.message.toString()
                            .contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    // Reached by code 301.
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Every thrown code, and any code left to the empty else branch, ends here with this same
        // failure, so callers cannot tell which code occurred.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

}
