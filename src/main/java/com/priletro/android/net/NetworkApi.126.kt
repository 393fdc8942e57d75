package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.AlbumNumBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * 相册页面总数
     */
    suspend fun getAlbumNum(): Result<AlbumNumBean> {
        // The range holds one value, so the body runs once and i is always 1. The 400 else branch
        // and the i check in the catch therefore never change the path.
        for (i in 1..1) {
            try {
                val response = service.getAlbumNum(
                    getLoggedHeaderMap(
                        mapOf()
                    )
                )
                when (response.code) {
                    200 -> return Result.success(response.data)
                    // Codes 400 and 401 show the server's msg in a snackbar, when a top activity
                    // exists, before throwing.
                    400 -> {
                        if (i == 1 && response.code == 400) {
                            GlobalActivityManager.topActivity?.snackBar(message = response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }

                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(message = response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    // Other codes without a mapped error fall through to the next attempt
                    else -> {
                        // A code that matches none of these branches, for example 204, leaves the
                        // when without returning or throwing and reaches the final failure return.
                        if (response.code == 300) {
                            throw Throwable("鉴权失败")
                        } else if (response.code == 600) {
                            throw Throwable("清除所有，退回登录页")
                        } else if (response.code == 405) {
                            throw Throwable("账号被封")
                        } else if (response.code == 406) {
                            throw Throwable("不显示错误信息")
                        } else if (response.code == 410) {
                            throw Throwable("账号注销期间")
                        } else if (response.code == 501) {
                            throw Throwable("未开播")
                        } else if (response.code == 301) {
                            throw Throwable("时间戳超时，需同步时间")
                        } else if (response.code == 601) {
                            throw Throwable("返回值为空")
                        } else if (response.code == 203) {
                            throw Throwable("发红包消息对方未实名")
                        } else if (response.code == 201) {//未绑定手机号
                            // If data is null, the !! throws a NullPointerException. The catch
                            // only logs it, and the generic failure is returned.
                            if ((response.data!! is TokenBean)) {
                                throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                            } else if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.snackBar(message = response.msg)
                                throw Throwable("请先实名认证")
                            }
                            // Reached when data is not a TokenBean and the text lacks 实名认证. This
                            // returns directly and skips the catch and its handlers.
                            return Result.failure(Throwable("201"))
                        } else if (response.code == 202) {
                            throw Throwable("家族邀请满足加入条件")
                        }
                    }
                }
            } catch (e: Throwable) {
                // The when reports every outcome by throwing a message, and this block reacts to
                // substrings of that text. The thrown messages and these checks must change
                // together.
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    //处理 未绑定手机号
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The message is the prefix plus the TokenBean key. Stripping the prefix
                        // leaves just the key, which goes to both bind-mobile listeners.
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
                    // Both code 600 and code 300 reach here. The cast needs a non-null top
                    // activity that is a BaseActivity; otherwise it throws from inside the catch
                    // and escapes this function.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            (GlobalActivityManager.topActivity?.getActivity())!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Every thrown case ends here, including failures of the service call itself, so callers
        // get only this generic failure and never the specific message.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }


    /**
     * 家族注销
     */
    suspend fun getFamilyQuit(): Result<Any> {
        // This follows the same flow as getAlbumNum: one pass, with errors thrown as messages and
        // handled by substring in the catch.
        for (i in 1..1) {
            try {
                val response = service.getFamilyQuit(
                    getLoggedHeaderMap(
                        mapOf()
                    )
                )
                when (response.code) {
                    200 -> return Result.success(response.data)
                    400 -> {
                        if (i == 1 && response.code == 400) {
                            GlobalActivityManager.topActivity?.snackBar(message = response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }

                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(message = response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    // Other codes without a mapped error fall through to the next attempt
                    else -> {
                        if (response.code == 300) {
                            throw Throwable("鉴权失败")
                        } else if (response.code == 600) {
                            throw Throwable("清除所有，退回登录页")
                        } else if (response.code == 405) {
                            throw Throwable("账号被封")
                        } else if (response.code == 406) {
                            throw Throwable("不显示错误信息")
                        } else if (response.code == 410) {
                            throw Throwable("账号注销期间")
                        } else if (response.code == 501) {
                            throw Throwable("未开播")
                        } else if (response.code == 301) {
                            throw Throwable("时间戳超时，需同步时间")
                        } else if (response.code == 601) {
                            throw Throwable("返回值为空")
                        } else if (response.code == 203) {
                            throw Throwable("发红包消息对方未实名")
                        } else if (response.code == 201) {//未绑定手机号
                            if ((response.data!! is TokenBean)) {
                                throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                            } else if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.snackBar(message = response.msg)
                                throw Throwable("请先实名认证")
                            }
                            return Result.failure(Throwable("201"))
                        } else if (response.code == 202) {
                            throw Throwable("家族邀请满足加入条件")
                        }
                    }
                }
            } catch (e: Throwable) {
                // This uses the same substring contract as getAlbumNum. Renaming a thrown message
                // silently disables its handler here.
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    //处理 未绑定手机号
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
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
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            (GlobalActivityManager.topActivity?.getActivity())!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // All thrown cases end in this generic failure, as in getAlbumNum.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
