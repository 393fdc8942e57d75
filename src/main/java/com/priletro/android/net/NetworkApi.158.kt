package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>()
{


    // Calls the hello service, tries at most twice and maps each response code to a result or an error message.
    suspend fun getFansHello(id:String): Result<Any?> {
        // Every throw below is caught inside the loop, so a failing code or an unlisted one starts
        // the second pass. Only 200 and 201 return early.
        for (item in 1..2){
            try {
                val bean = service.getFansHello(getLoggedHeaderMap(mapOf("id" to id)),id)
                when(bean.code)
                {
                    200->{
                        return Result.success(bean.data)
                    }
                    400->{
                        // The snackbar shows only on the first pass, so the user sees the message
                        // once.
                        if (item==1)
                        {
                            GlobalActivityManager.getTopActivity()?.let { snackBar( it, bean.msg) }
                            throw Throwable("请求失败")
                        }else{
                            throw Throwable("url:$baseUrl" + " 的第 $item 次请求   response_failed")
                        }
                    }
                    405->throw Throwable("账号被封")
                    600->{
                        throw Throwable("清除所有，退回登录页")
                    }
                    300->{
                        throw Throwable("鉴权失败")
                    }
                    301->{
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    410->{
                        throw Throwable("账号注销期间")
                    }
                    501->{
                        throw Throwable("未开播")
                    }
                    401->{
                        GlobalActivityManager.getTopActivity()?.let { snackBar( it, bean.msg) }
                        throw Throwable("账号被禁止登陆")
                    }
                    402->{
                        throw Throwable("账号申请注册中")
                    }
                    201->{
                        // If data is null, this throws, which is caught and counted as a failed
                        // pass.
                        if(bean.data!! is TokenBean)
                        {
                            throw Throwable("登录接口成功但未绑定手机号${(bean.data as TokenBean).key}")
                        }
                        else
                        {
                            if (bean.msg.contains("实名认证"))
                            {
                                GlobalActivityManager.getTopActivity()?.let { snackBar( it, bean.msg) }
                                throw Throwable("请先实名认证")
                            }
                        }
                        // A 201 that is neither a token nor a real-name prompt returns failure at
                        // once, without a retry.
                        return  Result.failure(Throwable("201"))
                    }
                    202->{
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203->{
                        throw Throwable("发红包消息对方未实名")
                    }
                    406->{
                        throw Throwable("不显示错误信息")
                    }
                    601->{
                        throw Throwable("返回值为空")
                    }
                    else ->{

                    }
                }
            }catch (th:Throwable)
            {
                logE(th.message.toString(),"+++++++++++++")
                // Broadcasts and the session clear fire only on the first pass, so a repeated
                // failure on the second pass is only logged.
                if (item==1)
                {
                    // The 201 path appends the token key after the marker text, so removing the
                    // marker leaves just the key for both bind-mobile channels.
                    if (th.message.toString().contains("登录接口成功但未绑定手机号"))
                    {
                        sendLivedataMsg("wechat_bind_mobile",th.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",th.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (th.message.toString().contains("账号被禁止登陆"))
                    {
                    }
                    if (th.message.toString().contains("不显示错误信息"))
                    {
                    }
                    if (th.message.toString().contains("账号申请注册中"))
                    {
                        sendLivedataMsg("account_register","")
                    }
                    // Dispatch matches substrings of the messages thrown above, so changing any of
                    // those texts silently disables its handler here.
                    if (th.message.toString().contains("清除所有")|| th.message.toString().contains("鉴权失败"))
                    {
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.let { getActivity(it) }!!)
                    }
                    if (th.message.toString().contains("时间戳超时"))
                    {
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        // Reached only when both passes threw or returned an unlisted code.
        return Result.failure(Throwable("url:$baseUrl" + "   response_data_is_null"))
    }

}
