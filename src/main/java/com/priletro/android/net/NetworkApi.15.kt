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
    suspend fun getUpdataInfo(key : String, value : String) : Result<Any> {
        // The range 1..1 runs the body exactly once, so i is always 1.
        for (i in 1..1) {
            try{
                val parames = mapOf("key" to key,"value" to value)
                val headers = getLoggedHeaderMap(parames)
                val result = service.getUpdataInfo(headers,key,value)
                when (result.code) {
                    200 -> {
                        return kotlin.Result.success(result.data)
                    }
                    201 -> {
                        // If data is null, !! throws here; the catch matches none of its checks,
                        // so the call ends in the failure at the bottom.
                        if (result.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号${(result.data as TokenBean).key}")
                        }else if (result.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                            throw Throwable("请先实名认证")
                        } else {
                            // This is the only non-success return that skips the catch handlers.
                            return kotlin.Result.failure(Throwable("201"))
                        }
                    }
                    400 -> {
                        // Because i is always 1, this branch always shows the server message and
                        // throws "请求失败".
                        if (i == 1 && result.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }
                    }
                    401->{
                        GlobalActivityManager.getTopActivity()?.snackBar(result.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    300->{
                        throw Throwable("鉴权失败")
                    }
                    301->{
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    405->{
                        throw Throwable("账号被封")
                    }
                    410->{
                        throw Throwable("账号注销期间")
                    }
                    402->{
                        throw Throwable("账号申请注册中")
                    }
                    501->{
                        throw Throwable("未开播")
                    }
                    601->{
                        throw Throwable("返回值为空")
                    }
                    600->{
                        throw Throwable("清除所有，退回登录页")
                    }
                    406->{
                        throw Throwable("不显示错误信息")
                    }
                    202->{
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203->{
                        throw Throwable("发红包消息对方未实名")
                    }
                }
            }catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")
                if (i == 1){
                    // The checks below match substrings of the messages thrown above, so a changed
                    // message text must be changed in both places.
                    if(e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // With the prefix removed, the message leaves only the TokenBean key,
                        // which goes to both bind-mobile listeners.
                        sendLivedataMsg(
                            "wechat_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                        sendLivedataMsg(
                            "new_bind_mobile",
                            e.message!!.replace("登录接口成功但未绑定手机号", "")
                        )
                    }
                    if(e.message.toString().contains("账号被禁止登陆")){
                    }
                    if(e.message.toString().contains("不显示错误信息")){
                        //不显示错误信息
                    }
                    if(e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }
                    // Codes 600 and 300 both reach this branch.
                    if(e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        // Every path that doesn't return above ends here: exceptions thrown in the when, network
        // errors from the call, and codes the when doesn't list, such as 500.
        return kotlin.Result.failure(Throwable("url:$baseUrl" + "   " + "response_data_is_null"))
    }
}
