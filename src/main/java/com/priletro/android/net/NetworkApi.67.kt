package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.AccountInfoBean
import com.priletro.android.bean.BoleTypeBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Only code 200 gives success. Every throw below is caught in the same pass, so those codes,
     * like codes with no branch, end as the generic failure returned after the loop.
     */
    suspend fun getAccountInfo(): Result<AccountInfoBean> {
        val number = 1

        // With number set to 1 this runs once, so index is always 1 and the catch-side reactions
        // always run.
        for (index in 1..number) {
            try {
                val response =
                    getService().getAccountInfo(getLoggedHeaderMap(emptyMap()))
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }

                    201 -> {
                        // The token key is appended after a fixed prefix, and the catch block
                        // strips that same prefix to recover the key, so both strings must match
                        // exactly.
                        if (response.data!! is TokenBean) { //微信登陆成功  手机号未绑定
                            throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        }
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }

                        // A 201 with neither a token nor real-name text returns at once with
                        // message "201", without passing through the catch reactions.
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

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
                    }

                    400 -> {
                        if (index == 1 && response.code == 400) {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${getBaseUrl()} 的第 $index 次请求   response_failed")
                        }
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

                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    501 -> {
                        throw Throwable("未开播")
                    }

                    else -> {}
                }
            } catch (ex: Throwable) {
                // Reactions below are chosen by substrings of the thrown message, so changing any
                // message text in the when block above changes which of them runs.
                logE(ex.message.toString(), "+++++++++++++")
                if (index == 1) {
                    if (ex.message.toString().contains("登录接口成功但未绑定手机号")) { //微信登陆成功  手机号未绑定
                        // The same stripped key is sent to both the wechat_bind_mobile and
                        // new_bind_mobile channels.
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            ex.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            ex.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }

                    if (ex.message.toString().contains("账号被禁止登陆")) {
                    }


                    if (ex.message.toString().contains("不显示错误信息")) {

                    }
                    // Only code 402 produces this text.
                    if (ex.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }



                    // Codes 300 and 600 both lead here. The trtc_clear message is sent first, then
                    // the top activity clears everything and returns to the login page.
                    if (ex.message.toString().contains("清除所有")
                        || ex.message.toString().contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )//清除所有 退回登录页
                    }

                    // Only code 301 produces this text.
                    if (ex.message.toString().contains("时间戳超时")) {//同步时间
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }

        // Reached for every caught throw and for any code with no branch.
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))

    }


    /**
     * Same status-code handling as getAccountInfo. Its catch block relies on the same message
     * texts.
     */
    suspend fun getBoleType(): Result<BoleTypeBean> {
        val number = 1

        for (index in 1..number) {
            try {
                val response =
                    getService().getBoleType(getLoggedHeaderMap(emptyMap()))
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }

                    201 -> {
                        if (response.data!! is TokenBean) { //微信登陆成功  手机号未绑定
                            throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        }
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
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

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    601 -> {
                        throw Throwable("返回值为空")
                    }

                    400 -> {
                        if (index == 1 && response.code == 400) {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${getBaseUrl()} 的第 $index 次请求   response_failed")
                        }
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

                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    501 -> {
                        throw Throwable("未开播")
                    }

                    else -> {}
                }
            } catch (ex: Throwable) {
                logE(ex.message.toString(), "+++++++++++++")
                if (index == 1) {
                    // This prefix must match the one thrown for code 201 above.
                    if (ex.message.toString().contains("登录接口成功但未绑定手机号")) { //微信登陆成功  手机号未绑定
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            ex.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            ex.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }

                    if (ex.message.toString().contains("账号被禁止登陆")) {
                    }


                    if (ex.message.toString().contains("不显示错误信息")) {

                    }
                    if (ex.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }



                    // Codes 300 and 600 both lead here. trtc_clear is sent before the top activity
                    // clears everything.
                    if (ex.message.toString().contains("清除所有")
                        || ex.message.toString().contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )//清除所有 退回登录页
                    }

                    if (ex.message.toString().contains("时间戳超时")) {//同步时间
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }

        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))

    }



}
