package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi: BaseNetworkApi<INetworkService>(BASE_URL, INetworkService::class.java) {
    // Uploads the avatar. Sends the request, turns the response into a result, and reports known error messages.
    suspend fun getUpdataAvatar(avatar: String):Result<Any?>{
        var error: Throwable? = null
        // The range 1 until 2 runs the body once, with i always 1, so the i == 1 branches below
        // are the ones taken.
        for (i in 1 until 2) {
            try {
                val response = service.getUpdataAvatar(getLoggedHeaderMap(mapOf("avatar" to avatar)),avatar)
                when(response.code){
                    200 ->{
                        return Result.success(response.data)
                    }
                    400 ->{
                        if(i == 1){
                            GlobalActivityManager.getTopActivity()?.snackBar(text = response.msg)
                            throw Throwable("请求失败")
                        }else{
                            throw Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                        }
                    }
                    401 ->{
                        GlobalActivityManager.getTopActivity()?.snackBar(text = response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 ->{throw Throwable("账号申请注册中")}
                    300 ->{throw Throwable("鉴权失败")}
                    301 ->{throw Throwable("时间戳超时，需同步时间")}
                    405 ->{throw Throwable("账号被封")}
                    406 ->{throw Throwable("不显示错误信息")}
                    410 ->{throw Throwable("账号注销期间")}
                    600 ->{throw Throwable("清除所有，退回登录页")}
                    501 ->{throw Throwable("未开播")}
                    601 ->{throw Throwable("返回值为空")}
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    201 ->{
                        // If data is null, the throw is caught and only reaches the generic
                        // failure.
                        if (response.data!! is TokenBean){
                            val d = response.data as TokenBean
                            throw Throwable("登录接口成功但未绑定手机号${d.key}")
                        }else{
                            if(response.msg.contains("实名认证")){
                                GlobalActivityManager.getTopActivity()?.snackBar(text = response.msg)
                                throw Throwable("请先实名认证")
                            }
                           // This path returns directly, skipping the message handling below.
                           return Result.failure(Throwable("201"))

                        }
                    }
                    else -> {}
                }
            } catch (e: Throwable) {
                error = e
            }
            // The thrown messages are matched here by substring, so changing any exception text
            // above silently drops its follow-up action.
            error?.let {
                it.message.toString().logE("+++++++++++++")
                if (i == 1){
                    if (it.message.toString().contains("登录接口成功但未绑定手机号")){
                        // Stripping the prefix leaves only the TokenBean key, which is posted to
                        // both bind-mobile channels.
                        sendLivedataMsg("wechat_bind_mobile", it.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile", it.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (it.message.toString().contains("账号被禁止登陆")){
                    }
                    if (it.message.toString().contains("不显示错误信息")){
                    }
                    if (it.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }
                    // Codes 600 and 300 both end here, clearing state through the top activity.
                    if(it.message.toString().contains("清除所有")
                        || it.message.toString().contains("鉴权失败")
                    ){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if(it.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }

                }

            }
        }
        // Every caught error and every unlisted code ends here, so the caller gets this generic
        // failure rather than the specific message.
        return Result.failure(throwable = Throwable("url:${baseUrl}   response_data_is_null"))
    }
}
