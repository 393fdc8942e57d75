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

    ///////////////////////////////////////////////////////////////////////////
    // *****************************举报相关*****************************
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 举报问题
     */
   suspend fun getReportQuestion(
        type: String,
        content: String,
        imgs: String,
       id: String,):Result<Any?> {
        // The loop body runs exactly once with attempt at 1, so every attempt == 1 check below
        // always holds.
        val maxRetries = 1
        var attempt = 1
        while (attempt < maxRetries + 1)
        {
            try
            {
                // The same four values also go as separate arguments below, so a new field must be
                // added in both places.
                val requestMap = getLoggedHeaderMap(
                    mapOf(
                        "type" to type,
                        "content" to content,
                        "imgs" to imgs,
                        "id" to id
                    )
                )
                val bean = service.getReportQuestion(
                    requestMap,
                    type,
                    content,
                    imgs,
                    id
                )
                // Codes not listed, including other 2xx values, throw nothing and end in the
                // generic failure after the loop.
                when (bean.code) {
                    200 -> return Result.success(bean.data)
                    201 ->
                    {
                        if (bean.data!! is TokenBean) {
                            // The token key is appended after the marker so the catch can strip
                            // the marker and recover it, e.g. marker + "abc" posts "abc" to both
                            // bind channels.
                            throw Throwable("登录接口成功但未绑定手机号" + (bean.data as TokenBean).key)
                        } else {
                            "实名认证".let {
                                if (bean.msg.contains(it)) {
                                    GlobalActivityManager.INSTANCE.topActivity?.snackBar(
                                        bean.msg
                                    )
                                    throw Throwable("请先实名认证")
                                } else {
                                    // This returns directly, bypassing the catch, so no snackbar,
                                    // log or livedata message follows.
                                    return Result.failure<Any>(Throwable("201"))
                                }
                            }
                        }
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
                        // On the first attempt a 400 shows the server message and throws; the url
                        // message is reached only on later attempts.
                        if (attempt == 1) {
                            if (bean.code == 400) {
                                GlobalActivityManager.INSTANCE.topActivity?.snackBar(
                                    bean.msg
                                )
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable(
                            "url:" + baseUrl + " 的第 " + attempt + " 次请求   response_failed"
                        )
                    }
                    401 -> {
                        GlobalActivityManager.INSTANCE.topActivity?.snackBar(
                            bean.msg
                        )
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
            } catch (e: Throwable)
            {
                // Thrown messages are the only link to the branches below, which match on
                // substrings, so rewording a thrown text silently drops its follow-up action.
                logE("${e.message}", "+++++++++++++")
                if (attempt == 1)
                {
                    if ("${e.message}".contains("登录接口成功但未绑定手机号")) {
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

                    //清除所有，  验证失败
                    if (e.message.toString().contains("清除所有")
                        || e.message.toString().contains("鉴权失败")
                    ) {
                        // Reached for both 300 and 600; the top activity is cast to BaseActivity
                        // and must not be null.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.INSTANCE.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.INSTANCE.topActivity?.getActivity()!!
                        )
                    }

                    //同步时间
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            attempt++
        }
        // Every path except 200 and the 201 fallback ends here with this same failure, and the
        // specific thrown message is only logged.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }


}
