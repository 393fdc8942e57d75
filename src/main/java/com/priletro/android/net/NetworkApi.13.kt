package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getNotLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * 定义一个网络请求的类
 * */
object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    /**
     * Forwards each request and returns the response unchanged.
     */
    private fun superCheck() = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            return response
        }
    }

    override fun addInterceptor(builder: OkHttpClient.Builder) {
        builder.addInterceptor(superCheck())
    }


    /**
     * Sends at most one request. Every path out of the first attempt raises times to 2, and the
     * loop then returns a failure. So every non-200 outcome reaches the caller as the same
     * "response_data_is_null" failure, not as the thrown message.
     */
    suspend fun getLinkMobile(auth_key: String, auth_token: String): Result<TokenBean> {
        var times = 1
        while (true) {
            if (times >= 2) {
                return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
            }
            try {
                service.getLinkMobile(getNotLoggedHeaderMap(map = mapOf("auth_key" to auth_key, "auth_token" to auth_token)), auth_key, auth_token).let {
                    when (it.code) {
                        200 -> {
                            return Result.success(it.data)
                        }
                        201 -> {
                            //实名认证需要登录使用
                            if (it.data!! is TokenBean) {
                                // The catch block recognises this case by its message prefix and
                                // strips the prefix to recover the key, so the text must match in
                                // both places.
                                throw Throwable("登录接口成功但未绑定手机号" + (it.data as TokenBean).key)
                            }
                            if (it.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()
                                    ?.let { it1 -> snackBar(it1, it.msg) }
                                throw Throwable("请先实名认证")
                            }
                            return Result.failure(Throwable("201"))
                        }
                        300 -> {
                            throw Throwable("鉴权失败")
                        }
                        301 -> {
                            throw Throwable("时间戳超时，需同步时间")
                        }
                        400 -> {
                            // times is 1 on this path, so a 400 always shows the server msg and
                            // throws "请求失败".
                            if (times == 1) {
                                //向前端发网络错误提示
                                if (it.code == 400) {
                                    GlobalActivityManager.getTopActivity()
                                        ?.let { it1 -> snackBar(it1, it.msg) }
                                    throw Throwable("请求失败")
                                }
                            }
                            throw Throwable("url:${baseUrl} 的第 $times 次请求   response_failed")
                        }
                        401 -> {
                            GlobalActivityManager.getTopActivity()?.let { it1 -> snackBar(it1, it.msg) }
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
                        202 -> {
                            throw Throwable("家族邀请满足加入条件")
                        }
                        203 -> {
                            throw Throwable("发红包消息对方未实名")
                        }
                        else -> {
                            // Unlisted codes throw nothing. The next loop pass returns the
                            // failure.
                            times++
                        }
                    }
                }
            } catch (e: Throwable) {
                // The handling below is chosen by substring of the thrown message, so changing any
                // thrown text drops its handling. times is always 1 here.
                e.message.toString().logE("+++++++++++++")
                if (times == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        //如果未绑定手机号
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        // The same key goes to both listeners.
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
                        sendLivedataMsg("account_register","")
                    }

                    // Auth failure (300) and "清除所有" (600) both clear state. The top activity must
                    // be a non-null BaseActivity, because the cast and !! are not checked.
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        //跳转页面
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.activity!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
                times++
            }
        }
    }


}
