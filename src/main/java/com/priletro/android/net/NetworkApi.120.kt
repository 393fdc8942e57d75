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
     * HOST_URL follows "https:" directly, so it must start with "//".
     */
    override fun setBaseUrl(): String {
        //强制https
        return "https:"+XdjConstant.HOST_URL
    }

        /**
         * type and interest go both into the logged header map and into the call; only code 200
         * yields success, every other path ends in a failure Result.
         */
        suspend fun setSwitch(
    type: String,
    interest: String
): Result<Any?> {
    // 单次请求，计数从 1 开始
    for (requestCount in 1 until 2) {
        try {
            //通过mapOf动态创建参数
            val params = mapOf(
                "type" to type,
                "interest" to interest
            )
            val baseBean = service.setWatch(
                getLoggedHeaderMap(params),
                type,
                interest
            )

            // Codes not listed here fall out of the when and end at the final failure below.
            when (baseBean.code) {
                200 -> {
                    return Result.success(baseBean.data)
                }
                201 -> {
                    // A null data on 201 throws here and is caught like the errors below.
                    val outData = baseBean.data!!

                    if (outData is TokenBean) {
                        // The key follows this prefix; the catch strips the prefix and posts the
                        // rest as the key.
                        throw Throwable("登录接口成功但未绑定手机号${(baseBean.data as TokenBean).key}")
                    } else if (baseBean.msg.contains("实名认证")) {
                        GlobalActivityManager.topActivity?.let { snackBar(it, baseBean.msg) }

                        throw Throwable("请先实名认证")

                    } else {
                        // Returns directly, so none of the catch handling runs.
                        return Result.failure(Throwable("201"))
                    }
                }
                400 -> {
                    if (requestCount == 1) {
                        GlobalActivityManager.topActivity?.let { snackBar(it, baseBean.msg) }
                        // The snackbar is all the user sees; this text matches no catch branch, so
                        // it is only logged.
                        throw Throwable("请求失败")
                    } else {
                        throw Throwable("url:${getBaseUrl()} 的第 $requestCount 次请求   response_failed")
                    }
                }
                401 -> {
                    GlobalActivityManager.topActivity?.let { snackBar(it, baseBean.msg) }

                    throw Throwable("账号被禁止登陆")
                }
                402 -> {
                    throw Throwable("账号申请注册中")
                }
                405 -> {
                    throw Throwable("账号被封")
                }
                410 -> {
                    throw Throwable("账号注销期间")
                }
                600 -> {
                    throw Throwable("清除所有，退回登录页")
                }
                601 -> {
                    throw Throwable("返回值为空")
                }
                300 -> {
                    throw Throwable("鉴权失败")
                }
                301 -> {
                    throw Throwable("时间戳超时，需同步时间")
                }
                406 -> {
                    throw Throwable("不显示错误信息")
                }
                501 -> {
                    throw Throwable("未开播")
                }
                203 -> {
                    throw Throwable("发红包消息对方未实名")
                }
                202 -> {
                    throw Throwable("家族邀请满足加入条件")
                }
            }


        } catch (e: Throwable) {
            logE(e.message.toString(),"+++++++++++++")
            // Handling keys on substrings of the messages thrown above, so editing one of those
            // texts silently disables its branch.
            if (requestCount == 1) {
                //解析不同的异常信息

                if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                    sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                    sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                }
                if (e.message.toString().contains("账号被禁止登陆")) {
                }
                if (e.message.toString().contains("不显示错误信息")) {
                }
                if (e.message.toString().contains("账号申请注册中")) {
                    sendLivedataMsg("account_register","")
                }
                // Codes 600 and 300 both end the session here.
                if (e.message.toString().contains("清除所有") ||
                    e.message.toString().contains("鉴权失败")
                ) {
                    sendLivedataMsg("trtc_clear","")
                    (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                        GlobalActivityManager.topActivity?.let { getActivity(it) }!!)

                }
                if (e.message.toString().contains("时间戳超时")) {
                    sendLivedataMsg("sync_time","")
                }

            }
        }
    }
    // Reached after every caught exception and every unlisted code, e.g. 500.
    return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))

}

}
