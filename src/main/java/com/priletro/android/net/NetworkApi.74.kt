package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.bean.WithdrawMsgBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     *  发起(进入)提现
     */
    suspend fun getWithdrawIncomeBole(
        money:String,
    ): Result<WithdrawMsgBean> {
        // The loop runs exactly once, so i is always 1 and every "i == 1" check below holds.
        for (i in 1..1) {
            try {
                // The signed headers cover the same money value that is sent in the request.
                val headers = getLoggedHeaderMap(mapOf("money" to money))
                val bean = service.getWithdrawIncomeBole(headers,money)
                when (bean.code) {
                    200 -> {
                        return Result.success(bean.data)
                    }
                    201 -> {
                        val errorMessage = bean.data
                        // If data is null, this throws and the result becomes the generic failure,
                        // not "201".
                        errorMessage!!
                        // 首先检查是否是成功但没有绑定手机号的情况
                        if (errorMessage is TokenBean){
                            // 登录接口成功但未绑定手机号
                            val key = errorMessage.key
                            // The key is appended right after the marker text; the catch block
                            // strips the marker to recover the key and sends it on both
                            // bind-mobile channels.
                            throw Throwable("登录接口成功但未绑定手机号$key")
                        }else if (bean.msg.contains("实名认证")){
                            GlobalActivityManager.topActivity?.let { snackBar(it, bean.msg) }
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable("201"))
                    }
                    202 -> {
                        // 发红包消息对方未实名
                        val errorMessage = "发红包消息对方未实名"
                        throw Throwable(errorMessage)
                    }
                    203 -> {
                        // 家族邀请满足加入条件
                        val errorMessage = "家族邀请满足加入条件"
                        throw Throwable(errorMessage)
                    }
                    300 -> {
                        // 鉴权失败
                        val errorMessage = "鉴权失败"
                        throw Throwable(errorMessage)
                    }
                    301 -> {
                        // 时间戳超时
                        val errorMessage = "时间戳超时，需同步时间"
                        throw Throwable(errorMessage)
                    }
                    
                    400 -> {
                        // 请求失败
                        if (i == 1 && bean.code == 400) {
                            GlobalActivityManager.topActivity?.let { snackBar(it, bean.msg) }
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:${getBaseUrl()} 的第 $i 次请求   response_failed")
                    }
                    401 -> {
                        // 账号被禁止登陆
                        val errorMessage = "账号被禁止登陆"
                        GlobalActivityManager.topActivity?.let { snackBar(it, bean.msg) }
                        throw Throwable(errorMessage)
                    }
                    402 -> {
                        // 账号申请注册中
                        val errorMessage = "账号申请注册中"
                        throw Throwable(errorMessage)
                    }
                    405 -> {
                        // 账号被封
                        val errorMessage = "账号被封"
                        throw Throwable(errorMessage)
                    }
                    406 -> {
                        // 不显示错误信息
                        val errorMessage = "不显示错误信息"
                        throw Throwable(errorMessage)
                    }
                    410 -> {
                        // 账号注销期间
                        val errorMessage = "账号注销期间"
                        throw Throwable(errorMessage)
                    }
                    501 -> {
                        // 未开播
                        val errorMessage = "未开播"
                        throw Throwable(errorMessage)
                    }
                    600 -> {
                        // 清除所有，退回登录页
                        val errorMessage = "清除所有，退回登录页"
                        throw Throwable(errorMessage)
                    }
                    601 -> {
                        // 返回值为空
                        val errorMessage = "返回值为空"
                        throw Throwable(errorMessage)
                    }
                    else -> {
                    }
                }
            }
            catch (e: Throwable) {
                // Every throw above, and any exception from the service call, ends up here. None
                // reach the caller, who instead gets the generic failure returned after the loop.
                logE(e.message.toString(),"+++++++++++++")
                if (i == 1) {
                    // Routing here matches substrings of the thrown messages, so the texts thrown
                    // above must keep these markers.
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                        //请求什么都不做
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register","")
                    }
                    // Both code 600 and code 300 (auth failure) clear the session through the
                    // current top activity.
                    if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        // This is returned after any caught exception and for codes not listed. Only 200 succeeds,
        // and only an unmatched 201 returns its own failure.
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))
    }


}
