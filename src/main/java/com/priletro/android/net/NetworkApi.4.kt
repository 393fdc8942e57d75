package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getNotLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * 微博登录，获取可用token
     */
    suspend fun getWeiboLogin(code: String,account: String): Result<TokenBean?> {
        // Only a single attempt is made; the counter decides how errors are reported
        var times = 1
        while (times < 2) {
            try {
                val bean =
                    service.getWeiboLogin(getNotLoggedHeaderMap(mapOf("code" to code, "account" to account)), code, account)
                when (bean.code) {
                    200 -> {
                        return Result.success(bean.data)
                    }
                    201 -> {
                        // data is asserted non-null, so a 201 with null data throws here, is
                        // caught, and ends as the generic failure below.
                        when(bean.data!!){
                            is TokenBean ->{
                                throw Throwable("登录接口成功但未绑定手机号${(bean.data as TokenBean).key}")
                            }
                            else->{
                                if(bean.msg.contains("实名认证")){
                                    GlobalActivityManager.getTopActivity()?.run {
                                        snackBar(this,bean.msg)
                                    }
                                    throw Throwable("请先实名认证")
                                }
                            }
                        }
                        // Reached for 201 only when data is not a TokenBean and the message does
                        // not mention real-name verification.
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
                    400 -> {
                        if (times == 1 && bean.code == 400) {
                            GlobalActivityManager.getTopActivity()?.run {
                                snackBar(this,bean.msg)
                            }

                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:${baseUrl} 的第 ${times} 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.run {
                            snackBar(this,bean.msg)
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
                }
            } catch (e: Throwable) {
                logE("${e.message.toString()}","+++++++++++++")

                if (times == 1) {
                    // The catch matches on message text, so each string thrown above must keep
                    // these exact substrings; rewording one silently drops its side effect.
                    if(e.message.toString().contains("登录接口成功但未绑定手机号")){
                        // The thrown message is this prefix plus the token key, so removing the
                        // prefix leaves only the key, which goes to both bind-mobile listeners.
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if(e.message.toString().contains("账号被禁止登陆")){

                    }
                    if(e.message.toString().contains("不显示错误信息")){

                    }

                    // Code 402 notifies listeners that the account is still in registration.
                    if(e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }
                    // Codes 600 and 300 both clear the session through the top activity, which is
                    // cast to BaseActivity here.
                    if(e.message.toString().contains("清除所有")||
                        e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    // Code 301 asks listeners to resync the clock.
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
            times++
        }
        // Reached after every thrown error and after any code not listed, such as 500, because the
        // catch returns nothing and the loop ends after one pass.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
