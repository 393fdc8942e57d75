package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Requests the report cover and turns the response code into a result; error codes are
     * thrown as messages and handled by [handleReportCoverError].
     */
    suspend fun getReportCover(content: String, imgs: String, id: String): Result<Any?> {
        // The range 1 until 2 yields only i1 = 1, so this is a single pass and the i1 == 1 checks
        // below always hold.
        for (i1 in 1 until 2) {
            // Every code thrown below is caught here, so the caller never sees an exception; it
            // gets the failure returned after the loop instead.
            try {
                val response: BaseBean =
                    getService().getReportCover(
                        getLoggedHeaderMap(
                            mapOf(
                                "content" to content,
                                "imgs" to imgs,
                                "id" to id
                            )
                        ), content, imgs, id
                    )
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    201 -> {
                        // The token key is appended after the marker text so the handler can strip
                        // the marker and forward just the key.
                        if (response.data!! is TokenBean) {
                            throw Throwable(
                                "登录接口成功但未绑定手机号" + (response.data as TokenBean).key
                            )
                        } else {
                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            } else {
                                // Returns without going through handleReportCoverError, so no
                                // message is logged or sent for this case.
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    400 -> {
                        if (i1 == 1) {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${getBaseUrl()} 的第 $i1 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    else -> {
                        // unknown codes go on to the next attempt without error handling
                    }
                }
            } catch (e: Throwable) {
                handleReportCoverError(e, i1)
            }
        }
        // Reached after any handled error code and after unknown codes, so these all give the same
        // failure text.
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))
    }

    /**
     * Dispatches on substrings of the thrown message, so the texts thrown in getReportCover must
     * keep these phrases or the matching branch stops firing.
     */
    private fun handleReportCoverError(e: Throwable, i1: Int) {
        e.message.toString().logE("+++++++++++++")
        if (i1 == 1) {
            // Forwards only the key left after removing the marker, on both bind channels.
            if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                "wechat_bind_mobile".sendLivedataMsg(
                    e.message!!.replace(
                        "登录接口成功但未绑定手机号",
                        ""
                    )
                )
                "new_bind_mobile".sendLivedataMsg(e.message!!.replace("登录接口成功但未绑定手机号", ""))
            }
            if (e.message.toString().contains("账号被禁止登陆")) {
            }
            if (e.message.toString().contains("不显示错误信息")) {
                //无声的错误
            }
            if (e.message.toString().contains("账号申请注册中")) {
                "account_register".sendLivedataMsg("")
            }
            // Matches the 600 and 300 texts; clears state through the top activity, which is cast
            // to BaseActivity.
            if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                "trtc_clear".sendLivedataMsg("")
                ((GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                    GlobalActivityManager.topActivity?.getActivity()!!
                ))
            }
            if (e.message.toString().contains("时间戳超时")) {
                "sync_time".sendLivedataMsg("")
            }
        }
    }
}
