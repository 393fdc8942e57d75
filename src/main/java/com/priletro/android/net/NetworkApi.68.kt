package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.bean.WithdrawBindBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 * 网络请求
 */
object NetworkApi : BaseNetworkApi<INetworkService>() {


    /**
     * Maps the server code of the withdraw-bind request to a Result, showing messages and posting
     * LiveData events for codes that need app-wide handling.
     */
    suspend fun getWithdrawBind(): Result<WithdrawBindBean> {
        // The range 1 until 2 holds only 1, so the body runs once and every time == 1 check below
        // holds.
        for (time in 1 until 2) {
            try {
                val baseBean = getService()
                    .getWithdrawBind(getLoggedHeaderMap(emptyMap()))//.进行网络请求
                when (baseBean.code) {
                    200 -> {
                        return Result.success(baseBean.data)//请求成功返回data
                    }
                    201 -> {//未绑定手机号
                        // If data is null the !! throws a NullPointerException, which the catch
                        // logs and no message check matches.
                        if (baseBean.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号${(baseBean.data as TokenBean).key}")
                        } else if (baseBean.msg.contains("实名认证")) {
                            // The snackbar shows only when an activity is on top; the throw
                            // happens either way.
                            GlobalActivityManager.topActivity?.snackBar(baseBean.msg)
                            throw Throwable("请先实名认证")
                        } else {
                            // Callers can tell this case apart only by the message "201".
                            return Result.failure(Throwable("201"))
                        }
                    }
                    202 -> {//家族申请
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
                        if (time == 1 && baseBean.code == 400) {
                            GlobalActivityManager.topActivity?.snackBar(baseBean.msg)

                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $time 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(baseBean.msg)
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
                    else -> {//其他code进入下一次循环
                    }
                }
            } catch (e: Throwable) {
                // Every code except 200 and the plain 201 is thrown above and recognised here only
                // by a substring of its message, so the thrown texts and the strings tested below
                // must change together.
                logE("${e.message}", "+++++++++++++")
                if (time == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The thrown message is the prefix followed by the TokenBean key, so
                        // removing the prefix sends just the key on both channels.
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
                    if (e.message.toString().contains("清除所有") ||
                        e.message.toString().contains("鉴权失败")
                    ) {
                        // This runs inside the catch, so a null top activity, or one that is not a
                        // BaseActivity, throws out of the function instead of returning a Result.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!)

                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached for any code the when does not list and after every caught throw; only 200 and
        // the plain 201 return earlier.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

    /**
     * Same code mapping and handling as getWithdrawBind, for the live endpoint; the two must be
     * kept in step.
     */
    suspend fun getWithdrawBind_live(): Result<WithdrawBindBean> {
        for (time in 1 until 2) {
            try {
                val baseBean = getService()
                    .getWithdrawBind_live(getLoggedHeaderMap(emptyMap()))//.进行网络请求
                when (baseBean.code) {
                    200 -> {
                        return Result.success(baseBean.data)//请求成功返回data
                    }
                    201 -> {//未绑定手机号
                        if (baseBean.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号${(baseBean.data as TokenBean).key}")
                        } else if (baseBean.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.snackBar(baseBean.msg)
                            throw Throwable("请先实名认证")
                        } else {
                            return Result.failure(Throwable("201"))
                        }
                    }
                    202 -> {//家族申请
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
                        if (time == 1 && baseBean.code == 400) {
                            GlobalActivityManager.topActivity?.snackBar(baseBean.msg)

                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $time 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(baseBean.msg)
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
                    else -> {//其他code进入下一次循环
                    }
                }
            } catch (e: Throwable) {
                logE("${e.message}", "+++++++++++++")
                if (time == 1) {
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
                    if (e.message.toString().contains("清除所有") ||
                        e.message.toString().contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!)

                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
