package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.AlipayOauthBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.bean.WithdrawBindBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

// Suspending requests that map the server's response codes to results or errors.
object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**获取提现绑定信息*/
    suspend fun getWithdrawBind_bole(): Result<WithdrawBindBean?> {

        // Stays the returned value whenever a branch throws or the code is not listed below, so
        // callers get this failure and never the thrown error.
        var result = Result.failure<WithdrawBindBean?>(Throwable("url:${getBaseUrl()}   response_data_is_null"))

        // The loop runs once with i always 1. Only the break ends it early, and every catch is
        // handled by the i == 1 branch.
        for (i in 1..1){
            try {

                val response = service.getWithdrawBind_bole(getLoggedHeaderMap(mapOf()))

                when(response.code){

                    // A 200 with null data is still a success holding null.
                    200->{ result= Result.success(response.data) }

                    201->  {
                        // If data is null here, the resulting exception is caught like the others
                        // and the default failure is returned.
                        response.data!!.apply {
                            // The thrown message is the marker prefix followed by the key. The
                            // catch strips the prefix and sends just the key, so prefix "…" +
                            // "abc" forwards "abc" on both bind channels.
                            if (this is TokenBean){ throw Throwable("登录接口成功但未绑定手机号${this.key}") }

                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            }
                        }
                        // Reached only when neither check threw. Callers see a failure whose
                        // message is "201".
                        result = Result.failure(Throwable("201"))
                    }

                    202->throw Throwable("家族邀请满足加入条件")
                    203->throw Throwable("发红包消息对方未实名")

                    600->throw Throwable("清除所有，退回登录页")
                    300->throw Throwable("鉴权失败")
                    301->throw Throwable("时间戳超时，需同步时间")

                    405->throw Throwable("账号被封")
                    501->throw Throwable("未开播")

                    410->throw Throwable("账号注销期间")
                    406->throw Throwable("不显示错误信息")

                    400->{
                        // With i always 1, this branch always shows the server message before
                        // throwing.
                        if(i == 1 && response.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else  throw Throwable("url:${getBaseUrl()} 的第 $i 次请求   response_failed")

                    }
                    401->{
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    402->throw Throwable("账号申请注册中")

                    601->throw Throwable("返回值为空")

                    else -> {
                    }
                }

                // Only reached when no branch threw. It keeps the success or failure set above.
                break
            }catch (e:Throwable){

                // Every caught message is logged, including ones forwarded nowhere.
                e.message.toString().logE("+++++++++++++")
                when (i){
                    1->{
                        // Forward special server states to the rest of the app
                        if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                            sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""));sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", "")) }

                        e.message.toString().contains("账号被禁止登陆")

                        e.message.toString().contains("不显示错误信息")

                        if (e.message.toString().contains("账号申请注册中")) sendLivedataMsg("account_register","")

                        // Codes 600 and 300 both land here. The trtc_clear message is sent before
                        // the activity clear. This code runs inside the catch, so an exception
                        // thrown here reaches the caller rather than becoming a failed Result.
                        if (e.message.toString().contains("清除所有") ||e.message.toString().contains("鉴权失败")) {

                            sendLivedataMsg("trtc_clear","")

                            (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                                GlobalActivityManager.getTopActivity()?.activity!!
                            )
                        }

                        // Code 301 is turned into a sync_time broadcast with an empty payload.
                        if (e.message.toString().contains("时间戳超时")) sendLivedataMsg("sync_time","")
                    }
                }
            }
        }

        return result
    }

    /**获取支付宝授权信息*/
    suspend fun getAlipayOauth(): Result<AlipayOauthBean?> {

        // Same code mapping and catch handling as getWithdrawBind_bole, with only the service call
        // and result type differing.
        var result = Result.failure<AlipayOauthBean?>(Throwable("url:${getBaseUrl()}   response_data_is_null"))

        for (i in 1..1){
            try {

                val response = service.getAlipayOauth(getLoggedHeaderMap(mapOf()))

                when(response.code){

                    200->{ result= Result.success(response.data) }

                    201->  {
                        response.data!!.apply {
                            // The key after the prefix is what the catch forwards to both bind
                            // channels.
                            if (this is TokenBean){ throw Throwable("登录接口成功但未绑定手机号${this.key}") }

                            if (response.msg.contains("实名认证")) {
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            }
                        }
                        result = Result.failure(Throwable("201"))
                    }

                    202->throw Throwable("家族邀请满足加入条件")
                    203->throw Throwable("发红包消息对方未实名")

                    600->throw Throwable("清除所有，退回登录页")
                    300->throw Throwable("鉴权失败")
                    301->throw Throwable("时间戳超时，需同步时间")

                    405->throw Throwable("账号被封")
                    501->throw Throwable("未开播")

                    410->throw Throwable("账号注销期间")
                    406->throw Throwable("不显示错误信息")

                    400->{
                        if(i == 1 && response.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else  throw Throwable("url:${getBaseUrl()} 的第 $i 次请求   response_failed")

                    }
                    401->{
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    402->throw Throwable("账号申请注册中")

                    601->throw Throwable("返回值为空")

                    else -> {
                    }
                }

                break
            }catch (e:Throwable){

                e.message.toString().logE("+++++++++++++")
                when (i){
                    1->{
                        // Forward special server states to the rest of the app
                        if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                            sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""));sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", "")) }

                        e.message.toString().contains("账号被禁止登陆")

                        e.message.toString().contains("不显示错误信息")

                        if (e.message.toString().contains("账号申请注册中")) sendLivedataMsg("account_register","")

                        if (e.message.toString().contains("清除所有") ||e.message.toString().contains("鉴权失败")) {

                            sendLivedataMsg("trtc_clear","")

                            (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                                GlobalActivityManager.getTopActivity()?.activity!!
                            )
                        }

                        if (e.message.toString().contains("时间戳超时")) sendLivedataMsg("sync_time","")
                    }
                }
            }
        }

        return result
    }
}
