package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    suspend fun getPkSwitch(type: String): Result<Any?> {
        // The loop makes a single pass with i == 1, so every i == 1 check below always holds.
        for (i in 1..1) {
            try {
                val request = service.getPkSwitch(getLoggedHeaderMap(mapOf("type" to type)), type)
                when (request.code) {
                    200 -> return Result.success(request.data)
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    201 -> {
                        if (request.data!! is TokenBean) {
                            val token: TokenBean = request.data as TokenBean
                            // The key follows the marker text; the catch block strips the marker
                            // to recover it for the bind-mobile messages.
                            throw Throwable("登录接口成功但未绑定手机号${token.key}")
                        }else if(request.msg.contains("实名认证")){
                            GlobalActivityManager.getTopActivity()?.snackBar(request.msg)
                            throw Throwable("请先实名认证")
                        }
                        // This return skips the catch block, so none of its handlers run for a
                        // plain 201.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    400 -> {
                        if(i==1 && request.code==400){
                            GlobalActivityManager.getTopActivity()?.snackBar(request.msg)
                            throw Throwable("请求失败")
                        }else{
                            throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(request.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    else -> {}
                }
            } catch (e: Throwable) {
                // Handlers match on substrings of the messages thrown above, so changing any
                // message text silently disables its handler.
                logE(e.message.toString(), "+++++++++++++")
                if(i==1){
                    if(e.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if(e.message.toString().contains("账号被禁止登陆")){

                    }
                    if(e.message.toString().contains("不显示错误信息")){

                    }
                    if(e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }
                    // Both code 600 and code 300 lead to the same full clear.
                    if(e.message.toString().contains("清除所有")|| e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if(e.message.toString().contains("时间戳超时")){
                        //同步服务器与本地时间戳
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        // Reached for every outcome except 200 and a plain 201, including unlisted codes (which
        // hit the empty else) and any exception from the call.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
