package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.LiveManagerBean
import com.priletro.android.bean.RewardlistsBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Maps the server code to a Result: 200 succeeds with the data as sent, a plain 201 fails with
     * "201", and every other code is thrown, handled in the catch, and ends in the failure at the
     * bottom.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRewardlists(): Result<RewardlistsBean> {
        // The range 1 until 2 yields only i = 1, so there is one request and every i == 1 test
        // below holds.
        for (i in 1 until 2) {
            try {
                val headerMap = emptyMap<String, Any>().getLoggedHeaderMap()
                val response: BaseBean<RewardlistsBean> = service.getRewardlists(headerMap)
                val responseCode = response.code
                when {
                    responseCode == 200 -> {
                        // data is passed on as it is, even when null
                        return Result.success(response.data) as Result<RewardlistsBean>
                    }
                    responseCode == 201 -> {
                        // A 201 with null data throws at the !!, and the call then ends in the
                        // generic failure below.
                        if (response.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        }
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }
                        // A 201 that carries neither a TokenBean nor a real-name notice returns
                        // here directly, so the catch and its side effects are skipped.
                        return Result.failure(Throwable("201"))
                    }
                    // Codes 202, 203, 405, 410, 501 and 601 have no branch in the catch, so they
                    // are only logged before the failure return.
                    responseCode == 202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    responseCode == 203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    responseCode == 300 -> {
                        throw Throwable("鉴权失败")
                    }
                    responseCode == 301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    responseCode == 400 -> {
                        if (i == 1 && response.code == 400) {
                            // The snackbar goes to whichever activity is on top when the response
                            // arrives, and is skipped when there is none.
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${getBaseUrl()} 的第 $i 次请求   response_failed")
                        }
                    }
                    responseCode == 401 -> {
                        GlobalActivityManager.topActivity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    responseCode == 402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    responseCode == 405 -> {
                        throw Throwable("账号被封")
                    }
                    responseCode == 406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    responseCode == 410 -> {
                        throw Throwable("账号注销期间")
                    }
                    responseCode == 501 -> {
                        throw Throwable("未开播")
                    }
                    responseCode == 600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    responseCode == 601 -> {
                        throw Throwable("返回值为空")
                    }
                    else -> {
                        // unknown code: move on to the next attempt
                    }
                }
            } catch (e: Throwable) {
                // toString() turns a null message into "null", which matches none of the checks
                // below.
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    // The catch dispatches on substrings of the messages thrown above, so each
                    // thrown text must keep the substring checked here; rewording one silently
                    // drops its side effect.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // The thrown message is the prefix followed by the TokenBean key, so
                        // stripping the prefix sends just the key: prefix + "k9" sends "k9" to
                        // both channels.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                        //do nothing
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                        //do nothing
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register","")
                    }
                    // Code 300 and code 600 both land here, since one message contains "鉴权失败" and
                    // the other "清除所有".
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains(
                            "鉴权失败")) {
                        // This runs inside the catch, so it requires the top activity to be a
                        // BaseActivity; otherwise the cast or the !! throws out of this function
                        // instead of returning a failure.
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached by every code except 200 and a plain 201, and by any exception from the request
        // itself, since the catch logs and never rethrows; the message is the same whatever the
        // code was.
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))
    }

    /**
     * Same code handling as getRewardlists, line for line; a change to the thrown messages or to
     * the catch must be made in both.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getLiveManagerList():  Result<LiveManagerBean> {
        for (i in 1 until 2) {
            try {
                val headerMap = emptyMap<String, Any>().getLoggedHeaderMap()
                val response: BaseBean<LiveManagerBean> = service.getLiveManagerList(headerMap)
                val responseCode = response.code
                when {
                    responseCode == 200 -> {
                        // data is passed on as it is, even when null
                        return Result.success(response.data) as Result<LiveManagerBean>
                    }
                    responseCode == 201 -> {
                        if (response.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                        }
                        if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable("201"))
                    }
                    responseCode == 202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    responseCode == 203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    responseCode == 300 -> {
                        throw Throwable("鉴权失败")
                    }
                    responseCode == 301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    responseCode == 400 -> {
                        if (i == 1 && response.code == 400) {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${getBaseUrl()} 的第 $i 次请求   response_failed")
                        }
                    }
                    responseCode == 401 -> {
                        GlobalActivityManager.topActivity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    responseCode == 402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    responseCode == 405 -> {
                        throw Throwable("账号被封")
                    }
                    responseCode == 406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    responseCode == 410 -> {
                        throw Throwable("账号注销期间")
                    }
                    responseCode == 501 -> {
                        throw Throwable("未开播")
                    }
                    responseCode == 600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    responseCode == 601 -> {
                        throw Throwable("返回值为空")
                    }
                    else -> {
                        // unknown code: move on to the next attempt
                    }
                }
            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                        //do nothing
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                        //do nothing
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register","")
                    }
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains(
                            "鉴权失败")) {
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))
    }
}
