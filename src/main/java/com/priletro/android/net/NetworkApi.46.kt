package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.InitiatePkBean
import com.priletro.android.bean.LiveConfigBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

/**
 * Each call makes one request and maps the server's business code onto a Result, firing app-wide
 * messages for some codes.
 */
object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getPkList(): Result<InitiatePkBean> {
        // a single request attempt
        repeat(1) {
            val tmpIndex = it + 1
            try {
                // An empty map still goes through getLoggedHeaderMap, so the logged-in headers are
                // always sent.
                val data = service.getPkList(getLoggedHeaderMap(emptyMap()))
                when (data.code) {
                    200 -> return Result.success(data.data)
                    400 -> {
                        if (it == 0 &&
                            data.code == 400) {
                            // This `it` is the top activity and shadows the loop index.
                            GlobalActivityManager.topActivity?.let {
                                it.snackBar(data.msg)
                            }
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $tmpIndex 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.let {
                            it.snackBar(data.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    201 -> {
                        // A null payload throws here. The catch then sees the message "null", so
                        // no marker matches and the call falls through to the final failure.
                        val dataItem = data.data!!
                        if (dataItem is TokenBean){
                            // The prefix is a marker matched in the catch block, which strips it
                            // and forwards the remaining key.
                            throw Throwable("登录接口成功但未绑定手机号" + dataItem.key)
                        } else {
                            if(data.msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.let {
                                    it.snackBar(data.msg)
                                }
                                throw Throwable("请先实名认证")
                            } else {
                                // This returns directly, so none of the catch-block side effects
                                // run for a plain 201.
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    // Each thrown text below doubles as a key that the catch block matches with
                    // contains(). Rewording one silently drops its side effect.
                    301 -> {//时间戳超时
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    300 -> {//鉴权失败
                        throw Throwable("鉴权失败")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    600 -> {//清除所有
                        throw Throwable("清除所有，退回登录页")
                    }
                    406 -> {//不显示错误信息
                        throw Throwable("不显示错误信息")
                    }
                    501 -> {//未开播
                        throw Throwable("未开播")
                    }
                    405 -> {//账号被封
                        throw Throwable("账号被封")
                    }
                    410 -> {//账号注销期间
                        throw Throwable("账号注销期间")
                    }
                }
            } catch (e : Throwable) {
                // toString() turns a missing message into "null", so the contains() checks never
                // see a null.
                logE(e.message.toString(), "+++++++++++++")
                if (it == 0) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {//登录接口成功但未绑定手机号
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {//账号被禁止登陆
                    }
                    if (e.message.toString().contains("不显示错误信息")) {//不显示错误信息
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // Codes 300 and 600 both land here and get the same full clear.
                    if (e.message.toString().contains("清除所有")
                        || e.message.toString().contains("鉴权失败")) {//清除所有
                        // The cast and `!!` need a top activity that is a BaseActivity. Anything
                        // thrown here escapes the catch and leaves this function.
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.let { getActivity(it) }!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {//时间戳超时
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached after any caught exception and for codes not listed in the when, so those share
        // this failure.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

    /**
     * Same code mapping and catch handling as getPkList. Change both together, because the marker
     * texts must match their throws.
     */
    suspend fun getLiveConfig(): Result<LiveConfigBean> {
        // a single request attempt
        repeat(1) {
            val tmpIndex = it + 1
            try {
                val data = service.getLiveConfig(getLoggedHeaderMap(emptyMap()))
                when (data.code) {
                    200 -> return Result.success(data.data)
                    400 -> {
                        if (it == 0 &&
                            data.code == 400) {
                            GlobalActivityManager.topActivity?.let {
                                it.snackBar(data.msg)
                            }
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $tmpIndex 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.let {
                            it.snackBar(data.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    201 -> {
                        val dataItem = data.data!!
                        if (dataItem is TokenBean){
                            throw Throwable("登录接口成功但未绑定手机号" + dataItem.key)
                        } else {
                            if(data.msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.let {
                                    it.snackBar(data.msg)
                                }
                                throw Throwable("请先实名认证")
                            } else {
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    301 -> {//时间戳超时
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    300 -> {//鉴权失败
                        throw Throwable("鉴权失败")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    600 -> {//清除所有
                        throw Throwable("清除所有，退回登录页")
                    }
                    406 -> {//不显示错误信息
                        throw Throwable("不显示错误信息")
                    }
                    501 -> {//未开播
                        throw Throwable("未开播")
                    }
                    405 -> {//账号被封
                        throw Throwable("账号被封")
                    }
                    410 -> {//账号注销期间
                        throw Throwable("账号注销期间")
                    }
                }
            } catch (e : Throwable) {
                logE(e.message.toString(), "+++++++++++++")
                if (it == 0) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {//登录接口成功但未绑定手机号
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {//账号被禁止登陆
                    }
                    if (e.message.toString().contains("不显示错误信息")) {//不显示错误信息
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (e.message.toString().contains("清除所有")
                        || e.message.toString().contains("鉴权失败")) {//清除所有
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.let { getActivity(it) }!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {//时间戳超时
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
