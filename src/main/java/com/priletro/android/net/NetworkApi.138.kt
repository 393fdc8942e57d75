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

    // Sends the pk refusal request and maps the response code to a result or an error message.
    suspend fun getPkRefuse(pk_key: String,type:String): Result<Any?> {
        //设置统一获取失败次数
        val maxRetryCount = 2
        // The range 1 until 2 holds only 1, so the body runs once and retryCount is always 1. Any
        // code not listed below falls out of the when to the failure at the end.
        for (retryCount in 1 until maxRetryCount) {
            try {
                val headers = getLoggedHeaderMap(mapOf("pk_key" to pk_key,"type" to type))
                val response = service.getPkRefuse(headers,pk_key,type)

                // Every non-200 branch throws. The catch below matches substrings of these message
                // texts, so changing a text here changes which side effect runs.
                when (response.code){
                    200->{
                        return Result.success(response.data)
                    }
                    400->{//失败
                        if (retryCount == 1){
                            GlobalActivityManager.getTopActivity()?.let { snackBar(it,response.msg) }
                            throw Throwable("请求失败")
                        }else{
                            throw Throwable("url:${baseUrl} 的第 $retryCount 次请求   response_failed")
                        }
                    }
                    201->{//登录成功但未绑定手机号
                        // Only the else branch yields a value, because the TokenBean branch always
                        // throws. Null data makes !! throw, which the catch logs before ending at
                        // the final failure.
                        return if (response.data!! is TokenBean){
                            val data = response.data as TokenBean
                            // The key is appended after the marker text so that the catch can
                            // recover it by removing the marker.
                            throw Throwable("登录接口成功但未绑定手机号"+data.key)
                        }else{
                            if (response.msg.contains("实名认证")){
                                GlobalActivityManager.getTopActivity()?.let { snackBar(it,response.msg) }
                                throw Throwable("请先实名认证")
                            }
                            Result.failure(Throwable("201"))
                        }
                    }
                    401->{//封禁
                        GlobalActivityManager.getTopActivity()?.let { snackBar(it,response.msg)}
                        throw Throwable("账号被禁止登陆")
                    }
                    402->{//注册中
                        throw Throwable("账号申请注册中")
                    }
                    405->{
                        throw Throwable("账号被封")
                    }
                    406->{
                        throw Throwable("不显示错误信息")
                    }
                    410->{//注销
                        throw Throwable("账号注销期间")
                    }
                    600->{
                        throw Throwable("清除所有，退回登录页")
                    }
                    501->{//未开播
                        throw Throwable("未开播")
                    }
                    601->{
                        throw Throwable("返回值为空")
                    }
                    202->{
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203->{
                        throw Throwable("发红包消息对方未实名")
                    }
                    300->{//返回鉴权失败
                        throw Throwable("鉴权失败")
                    }
                    301->{//时间戳超时
                        throw Throwable("时间戳超时，需同步时间")
                    }
                }
            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")
                if (retryCount == 1){
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")){
                        // The remaining text is the TokenBean key, sent to both bind-mobile
                        // listeners.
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
                    // "清除所有" matches the 600 message and "鉴权失败" matches the 300 message.
                    if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        // Exceptions thrown inside the loop do not reach the caller. After logging they end here
        // as this generic failure.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
