package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.PhotoAlbumAddBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {


    // Sends the album-add request and maps the response code to a result; errors are logged,
    // reported to the app on the first attempt, and end in a failure result.
    suspend fun getAlbumAdd(
        url: String,
        title: String
    ): Result<PhotoAlbumAddBean> {
        val retryCount = 2
        var currentCount = 1

        // With retryCount 2 and currentCount starting at 1, the body runs once, so currentCount is
        // always 1 inside it.
        while (currentCount < retryCount) {
            try {
                val response = service.getAlbumAdd(
                    getLoggedHeaderMap(
                        mapOf(
                            "url" to (url),
                            "title" to (title)
                        )
                    ),
                    url,
                    title)

                when (response.code) {
                    200 -> return Result.success(response.data)
                    201 -> {
                        // A null data throws here; the catch logs it and the call ends in the
                        // failure result below.
                        val data = response.data!!
                        return if (data is TokenBean) {
//                          登录接口成功但未绑定手机号
                            throw Throwable("登录接口成功但未绑定手机号${data.key}")
                        } else {
                            if (response.msg.contains("实名认证")) {
                                val topActivity = GlobalActivityManager.topActivity
                                if (null != topActivity) {
                                    topActivity.snackBar(response.msg)
                                }
                                throw Throwable("请先实名认证")
                            } else {
                                // This failure skips the catch, so no LiveData message is sent for
                                // it.
                                Result.failure(Throwable("201"))
                            }
                        }
                    }
                    //                Error Code
                    300 -> throw Throwable("鉴权失败")

                    301 -> throw Throwable("时间戳超时，需同步时间")

                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")

                    400 -> {
                        if (currentCount == 1) {
                            val topActivity = GlobalActivityManager.topActivity
                            if (null != topActivity) {
                                topActivity.snackBar(response.msg)
                            }
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $currentCount 次请求   response_failed")
                        }
                    }

                    401 -> {
                        val topActivity = GlobalActivityManager.topActivity
                        if (null != topActivity) {
                            topActivity.snackBar(response.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }

                    402 -> throw Throwable("账号申请注册中")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    else -> {
                    }
                }
            } catch (e: Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                if (currentCount == 1) {
                    // The handlers below match on the exact text thrown in the try block, so
                    // changing any thrown message stops its handler from running.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The key is recovered by stripping the marker text that was prefixed to
                        // data.key when it was thrown.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        // This sits outside the try, so a null top activity or one that is not a
                        // BaseActivity throws out of this function.
                        val activity = GlobalActivityManager.topActivity as BaseActivity<*>
                        activity.clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }

            currentCount++
        }
        // Reached on every thrown code and on unlisted codes, after any side effects in the catch
        // have run.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
