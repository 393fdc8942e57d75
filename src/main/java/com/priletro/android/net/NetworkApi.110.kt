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

    suspend fun getAdminUnShutUp(id: String, liveid: String): Result<Any?> {
        var maxNum = 2
        var baseVo: BaseBean
        var curNum = 1
        // With maxNum 2 and curNum starting at 1, the body runs only once. Any failure, including
        // an unknown code, raises curNum to 2 and ends the loop.
        while (true) {
            if (!(curNum < maxNum)) break
            val t: Throwable
            try {
                val mMap: LinkedHashMap<String, Any> = getLoggedHeaderMap(
                    mapOf(
                        "id" to id,
                        "liveid" to liveid
                    )
                )

                baseVo = apiCall(mMap, id, liveid)
                when (baseVo.code) {
                    200 -> {//成功
                        val result = baseVo.data
                        return Result.success(result)

                    }

                    300 -> {
                        t = Throwable("鉴权失败")
                    }

                    301 -> {
                        t = Throwable("时间戳超时，需同步时间")
                    }

                    400 -> {
                        if (curNum == 1) {
                            t = Throwable("请求失败")
                            GlobalActivityManager.topActivity?.snackBar(baseVo.msg)
                        } else {
                            t = Throwable(
                                "url:"
                                        + baseUrl
                                        + " 的第 " + curNum + " 次请求   response_failed"
                            )
                        }

                    }

                    401 -> {//账号被禁止登陆
                        t = Throwable("账号被禁止登陆")
                        GlobalActivityManager.topActivity?.snackBar(baseVo.msg)
                    }

                    402 -> {
                        t = Throwable("账号申请注册中")
                    }

                    405 -> {
                        t = Throwable("账号被封")
                    }

                    406 -> {//不显示错误信息
                        t = Throwable("不显示错误信息")
                    }

                    410 -> {
                        t = Throwable("账号注销期间")
                    }

                    501 -> {
                        t = Throwable("未开播")
                    }

                    600 -> {
                        t = Throwable("清除所有，退回登录页")
                    }

                    601 -> {
                        t = Throwable("返回值为空")
                    }

                    201 -> {
                        // If data is null this throws, and the catch treats it like any other
                        // failure.
                        when (baseVo.data!!) {
                            is TokenBean -> {
                                t = Throwable(
                                    "登录接口成功但未绑定手机号"
                                            + (baseVo.data as TokenBean).key
                                )
                            }

                            else -> {
                                if (baseVo.msg.contains("实名认证")) {
                                    t = Throwable("请先实名认证")
                                    GlobalActivityManager.topActivity?.run { snackBar(baseVo.msg) }
                                } else {
                                    // This returns at once, without logging or any message to
                                    // observers.
                                    return Result.failure(Throwable("201"))
                                }

                            }
                        }

                    }

                    202 -> {//家族邀请满足加入条件
                        t = Throwable("家族邀请满足加入条件")
                    }

                    203 -> {//发红包消息对方未实名
                        t = Throwable("发红包消息对方未实名")
                    }

                    else -> {
                        // unknown code: retry without error handling
                        curNum++
                        continue
                    }
                }
                // Every non-200 code ends here so that the catch block handles them all the same
                // way. The catch picks its action by searching the message text, so the Throwable
                // texts above must not be reworded.
                throw t
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                // Side effects such as the LiveData messages, the clear-all and the time sync
                // happen only on the first attempt.
                if (curNum == 1) {
                    // The message is the fixed prefix followed by the TokenBean key. Removing the
                    // prefix leaves only the key, e.g. prefix + "k9" becomes "k9", which goes to
                    // both channels.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {

                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace(
                                "登录接口成功但未绑定手机号",
                                ""
                            )
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            e.message!!.replace(
                                "登录接口成功但未绑定手机号",
                                ""
                            )
                        )

                    }

                    if (e.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (e.message.toString().contains("不显示错误信息")) {

                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (e.message.toString().contains("清除所有")
                        || e.message.toString().contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
                curNum++
                continue
            }

        }

        // This is reached only after every attempt failed or returned an unknown code.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

    private suspend fun apiCall(mMap: LinkedHashMap<String, Any>, id: String, liveid: String): BaseBean =
        service.getAdminUnShutUp(mMap, id, liveid)


}
