package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.LiveBlackListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    suspend fun getLiveBlackList(page: String): Result<LiveBlackListBean> {
        // Only one request is ever made: after the first attempt the count becomes 2, and the next
        // pass returns the failure below.
        var safetyCount = 1
        while (true) {
            if (safetyCount >= 2) {
                // Every error thrown inside the try ends up here, so callers see this generic
                // failure, not the code-specific message.
                return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
            } else {
                try {
                    val headers = mapOf(
                        "page" to page
                    ).getLoggedHeaderMap()
                    val response = service.getLiveBlackList(headers,page)
                    val code = response.code
                    // Codes not listed here are retried without error handling
                    when (code) {
                        300 -> throw Throwable("鉴权失败")
                        301 -> throw Throwable("时间戳超时，需同步时间")
                        405 -> throw Throwable("账号被封")
                        406 -> throw Throwable("不显示错误信息")
                        410 -> throw Throwable("账号注销期间")
                        501 -> throw Throwable("未开播")
                        600 -> throw Throwable("清除所有，退回登录页")
                        601 -> throw Throwable("返回值为空")
                        200 -> {
                            @Suppress("UNCHECKED_CAST")
                            return Result.success(response.data) as Result<LiveBlackListBean>
                        }
                        201 -> {
                            // If data is null, the !! throws and is caught like any other error.
                            if (response.data!! is TokenBean) {
                                throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                            }
                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            }
                            // A 201 that is neither an unbound login nor a real-name prompt is
                            // returned directly, bypassing the catch.
                            return Result.failure(Throwable("201"))
                        }
                        202 -> throw Throwable("家族邀请满足加入条件")
                        203 -> throw Throwable("发红包消息对方未实名")
                        400 -> {
                            if (safetyCount == 1) {
                                if (response.code == 400) {
                                    GlobalActivityManager.topActivity?.snackBar(response.msg)
                                    throw Throwable("请求失败")
                                }
                            }
                            throw Throwable("url:${baseUrl} 的第 $safetyCount 次请求   response_failed")
                        }
                        401 -> {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("账号被禁止登陆")
                        }
                        402 -> throw Throwable("账号申请注册中")
                    }
                }catch (e:Throwable){
                    logE(e.message.toString(),"+++++++++++++")
                    // Side effects are chosen by matching substrings of the thrown message, so the
                    // texts thrown above must stay in sync.
                    if (safetyCount == 1){
                        if (e.message.toString().contains("登录接口成功但未绑定手机号")){
                            // Stripping the marker leaves only the TokenBean key appended at the
                            // throw.
                            sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                            sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                        }
                        if (e.message.toString().contains("账号被禁止登陆")){
                        }
                        if (e.message.toString().contains("不显示错误信息")){
                        }
                        if (e.message.toString().contains("账号申请注册中")){
                            sendLivedataMsg("account_register","")
                        }
                        // Matches code 600 ("清除所有") and code 300 ("鉴权失败").
                        if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                            sendLivedataMsg("trtc_clear","")
                            (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                        }
                        // Matches code 301, asking listeners to resync the clock.
                        if (e.message.toString().contains("时间戳超时")){
                            sendLivedataMsg("sync_time","")
                        }
                    }
                }
                safetyCount++
            }
        }
    }
}
