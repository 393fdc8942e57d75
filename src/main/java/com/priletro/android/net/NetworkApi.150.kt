package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.qa.bean.MyAnswerBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(true, baseUrlEntity = BaseUrlEntity.QA) {

    suspend fun getAnswerMine(page: String): Result<MyAnswerBean> {
        // The range 1..1 runs the body once, so i is 1 in every check below.
        for (i in 1..1) {
            try {
                // The page value goes both into the header map and into the request itself.
                val headerMap = getLoggedHeaderMap(mapOf("page" to page))
                val responseData = service.getAnswerMine(headerMap, page)
                when (responseData.code) {
                    200 -> {
                        // The cast is unchecked; a data of another type is only found when the
                        // caller reads it.
                        @Suppress("UNCHECKED_CAST")
                        return Result.success(responseData.data) as Result<MyAnswerBean>
                    }
                    201 -> {
                        // A null data throws here; the exception is caught below and ends as the
                        // generic failure.
                        responseData.data!!
                        val data = responseData.data
                        if (data is TokenBean) throw Throwable("登录接口成功但未绑定手机号${(data as TokenBean).key}")
                        // A 201 whose message mentions real-name verification shows it to the user
                        // before failing.
                        if (responseData.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.apply {
                                snackBar(responseData.msg)
                            }
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable("201"))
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
                        if (i == 1) {
                            GlobalActivityManager.getTopActivity()?.apply {
                                snackBar(responseData.msg)
                            }
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable(("url:" + getBaseUrl() + " 的第 $i 次请求   response_failed"))
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.apply {
                            snackBar(responseData.msg)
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
            } catch (e: Throwable) {
                // The branches below pick their side effect by matching substrings of the thrown
                // message, so the throw texts above must keep these exact phrases.
                logE(e.message.toString(),"+++++++++++++")
                if (i == 1) {
                    // 微信登录后台成功，强制登录绑定手机号
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // Stripping the prefix leaves only the TokenBean key, which is sent on
                        // both channels.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    //账号被禁止登陆
                    if (e.message.toString().contains("账号被禁止登陆")
                    ) {

                    }
                    // 不显示错误信息
                    if (e.message.toString().contains("不显示错误信息")
                    ) {

                    }
                    // 账号申请注册中
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // 清除所有，退回登录页
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        // The clear message is sent before the top activity runs its clear-all.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>)
                            .clear_all_method(getActivity(GlobalActivityManager.getTopActivity()!!)!!)
                    }
                    // 时间戳超时
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Every caught exception ends here, as does any code with no branch (for example 500).
        // Callers only get this generic failure; the specific messages drive side effects only.
        return Result.failure(Throwable("url:" + getBaseUrl() + "   response_data_is_null"))
    }

}
