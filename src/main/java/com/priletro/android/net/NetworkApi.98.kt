package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// Network API object: the suspending request for friend-around data maps the server's
// response codes and messages to results or errors.
object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getFriendAroundV3(): Result<FriendAroundBean?>
    {
        var response_data: BaseBean<FriendAroundBean?>

        var temp_int=1
        // The body runs exactly once: temp_int goes from 1 to 2, so this single pass ends the
        // loop.
        while (temp_int < 2) {
            // runCatching is inline, so the returns inside leave the whole function; any throw
            // lands in onFailure instead.
            kotlin.runCatching {
                response_data =
                    service.getFriendAroundV3(getLoggedHeaderMap(emptyMap()))
                when (response_data.code) {
                    200 -> {
                        return Result.success(response_data.data)
                    }
                    201 -> {
                        // A 201 with null data throws here from !!, which onFailure catches like
                        // any other code.
                        if (response_data.data!! is TokenBean) {
                            // The key is appended after the fixed prefix so onFailure can strip
                            // the prefix and forward just the key.
                            throw Throwable("登录接口成功但未绑定手机号" + (response_data.data as TokenBean).key)
                        } else {
                            if (response_data.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()?.let {
                                    snackBar(
                                        it,
                                        response_data.msg
                                    )
                                }
                                throw Throwable("请先实名认证")
                            }
                            return Result.failure(Throwable("201"))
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
                        // Only the first pass shows the server message before throwing.
                        if (temp_int == 1 && response_data.code == 400) {
                            GlobalActivityManager.getTopActivity()?.let {
                                snackBar(
                                    it,
                                    response_data.msg
                                )
                            }
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:"+baseUrl + " 的第 ${temp_int} 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.let {
                            snackBar(
                                it,
                                response_data.msg
                            )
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
                    else -> {
                    }
                }
            }.onFailure {
                // The branches below match on substrings of the messages thrown above, so an
                // edited message text must be edited in both places.
                logE(it.message.toString(), "+++++++++++++")
                if (temp_int == 1) {
                    if (it.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            it.message!!.replace("登录接口成功但未绑定手机号", "")
                        )

                        sendLivedataMsg(
                            "new_bind_mobile",
                            it.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if (it.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (it.message.toString().contains("不显示错误信息")) {
                    }
                    if (it.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg(
                            "account_register",
                            "")
                    }


                    // This branch handles codes 600 and 300. The top activity must be a
                    // BaseActivity; otherwise the cast throws from onFailure, which is outside
                    // runCatching, and out of this function.
                    if (it.message.toString().contains("清除所有") || it.message.toString()
                            .contains("鉴权失败")
                    ) {
                        //trtc清空video页面动态通知书
                        sendLivedataMsg("trtc_clear", "")

                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }

                    // Handles code 301.
                    if (it.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            temp_int++
        }
        // Reached for every thrown code and for any code the when does not list. The caller gets
        // this generic failure, not the thrown message.
        return Result.failure(Throwable("url:"+baseUrl+"   response_data_is_null"))
    }

}
