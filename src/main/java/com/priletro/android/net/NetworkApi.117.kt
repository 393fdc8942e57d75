package com.priletro.android.net

import android.app.Activity
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.GoodsListBean
import com.priletro.android.bean.MessageSystemBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// Suspend calls that fetch the goods list and the system message. Each call maps the server
// response codes to failures and, on an error of the first request, sends the matching
// live-data messages.
object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * The loop body runs inside inline lambdas, so each return in it leaves this function at once.
     * Only code 200, and code 201 without a TokenBean and without the real-name text, return
     * before the final line. Every thrown code is caught, handled below, and then ends at the
     * final failure.
     */
    suspend fun getGoodsList(): Result<GoodsListBean> {
        // With time at 1 the loop runs once, so i is always 1 and every i == 1 branch runs.
        val time = 1
        (1..time).forEach { i ->
            runCatching {
                var bean = service.getGoodsList(getLoggedHeaderMap(mapOf()))
                // The thrown messages are matched by substring in onFailure. Changing the text of
                // a message here without changing its check there silently drops its live-data
                // message.
                when (bean.code) {
                    // Success carries bean.data as it came, which may be null.
                    200 -> return Result.success(bean.data)
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    400 -> {
                        // The message after this block is reached only when i is above 1.
                        if (i == 1 && bean.code == 400) {
                            GlobalActivityManager.topActivity?.let {
                                snackBar(it, bean.msg)
                            }
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + i + " 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.let {
                            snackBar(it, bean.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    201 -> {
                        // A null data makes this throw a NullPointerException, which is caught,
                        // logged as "null", and matches no branch below.
                        when (bean.data!!) {
                            is TokenBean -> {
                                // The token key is appended to the message so onFailure can
                                // recover it by stripping the prefix.
                                throw Throwable("登录接口成功但未绑定手机号${(bean.data as TokenBean).key}")
                            }
                            else -> {
                                if (bean.msg.contains("实名认证")) {
                                    GlobalActivityManager.topActivity?.let {
                                        snackBar(it, bean.msg)
                                    }
                                    throw Throwable("请先实名认证")
                                }
                                // This is the only failure returned straight to the caller, with
                                // message "201"; onFailure does not see it.
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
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
                    else -> {}
                }
            }.onFailure {
                // Every caught failure is logged, including those that send no live-data message.
                it.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    // Stripping the prefix leaves only the token key. For a message of the prefix
                    // followed by abc123, both channels receive abc123.
                    if (it.message.toString().contains("登录接口成功但未绑定手机号")) {
                        "wechat_bind_mobile".sendLivedataMsg(it.message!!.replace("登录接口成功但未绑定手机号", ""))
                        "new_bind_mobile".sendLivedataMsg(it.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (it.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (it.message.toString().contains("不显示错误信息")) {

                    }
                    if (it.message.toString().contains("账号申请注册中")) {
                        "account_register".sendLivedataMsg("")
                    }
                    // This branch serves both code 600 and code 300. "trtc_clear" is sent before
                    // the top activity clears its state.
                    if (it.message.toString().contains("清除所有") || it.message.toString().contains("鉴权失败")) {
                        "trtc_clear".sendLivedataMsg("")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity() as Activity
                        )
                    }

                    if (it.message.toString().contains("时间戳超时")) {
                        "sync_time".sendLivedataMsg("")
                    }
                }
            }
        }
        // This failure is returned after any handled error or unknown code, so callers never see
        // the specific message.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

    /**
     * This follows the same code mapping and live-data rules as getGoodsList. A change to one
     * usually needs the same change here.
     */
    suspend fun getAppSystemMsg(): Result<MessageSystemBean> {
        val time = 1
        (1..time).forEach { i ->
            runCatching {
                var bean = service.getAppSystemMsg(getLoggedHeaderMap(mapOf()))
                when (bean.code) {
                    200 -> return Result.success(bean.data)
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    400 -> {
                        if (i == 1 && bean.code == 400) {
                            GlobalActivityManager.topActivity?.let {
                                snackBar(it, bean.msg)
                            }
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + i + " 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.let {
                            snackBar(it, bean.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    201 -> {
                        // A null data throws here, and the exception is caught and logged like in
                        // getGoodsList.
                        when (bean.data!!) {
                            is TokenBean -> {
                                throw Throwable("登录接口成功但未绑定手机号${(bean.data as TokenBean).key}")
                            }
                            else -> {
                                if (bean.msg.contains("实名认证")) {
                                    GlobalActivityManager.topActivity?.let {
                                        snackBar(it, bean.msg)
                                    }
                                    throw Throwable("请先实名认证")
                                }
                                // This is returned directly and skips onFailure.
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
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
                    else -> {}
                }
            }.onFailure {
                it.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    if (it.message.toString().contains("登录接口成功但未绑定手机号")) {
                        "wechat_bind_mobile".sendLivedataMsg(it.message!!.replace("登录接口成功但未绑定手机号", ""))
                        "new_bind_mobile".sendLivedataMsg(it.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (it.message.toString().contains("账号被禁止登陆")) {

                    }
                    if (it.message.toString().contains("不显示错误信息")) {

                    }
                    if (it.message.toString().contains("账号申请注册中")) {
                        "account_register".sendLivedataMsg("")
                    }
                    // Codes 600 and 300 both clear all state through the top activity.
                    if (it.message.toString().contains("清除所有") || it.message.toString().contains("鉴权失败")) {
                        "trtc_clear".sendLivedataMsg("")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity() as Activity
                        )
                    }

                    if (it.message.toString().contains("时间戳超时")) {
                        "sync_time".sendLivedataMsg("")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }
}
