package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.LiveListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi: BaseNetworkApi<INetworkService>(){
    suspend fun getLiveLikeList(page: String) : Result<LiveListBean> {
        // The range 1 until 2 holds only 1, so the body runs exactly once with i = 1 and every i
        // == 1 check below holds.
        for(i in 1 until 2){
            try {
                val map = com.priletro.android.net.util.getLoggedHeaderMap(
                    mapOf(
                        "page" to page,
                    )
                )

                val response = service.getLiveLikeList(map, page)
                when(response.code){
                    200 -> return Result.success(response.data)
                    201 -> {
                        // If data is null on 201, this throws; the error is caught, logged and
                        // ends at the generic failure.
                        val data = response.data!!
                        if (data is TokenBean){
                            // The key is appended to the marker text so the catch can recover it.
                            // For a key of "abc", the message is the marker plus "abc", and "abc"
                            // is sent to both channels.
                            throw Throwable("登录接口成功但未绑定手机号" + data.key)
                        }

                        if (response.msg.contains("实名认证")){
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    400 ->{
                        if(i == 1){
                            if(response.code == 400){
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请求失败")
                            }else{
                                throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                            }
                        }else{
                            throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    410 -> throw Throwable("账号注销期间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                }
            }catch (t: Throwable){
                // The handling below matches on the thrown message texts, so changing any of those
                // strings silently changes what is dispatched.
                logE(t.message.toString(), "+++++++++++++")
                if(i == 1){
                    if(t.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile", t.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", t.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if(t.message.toString().contains("账号被禁止登陆")){
                    }
                    if(t.message.toString().contains("不显示错误信息")){
                    }
                    if(t.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register", "")
                    }
                    // Runs on codes 600 and 300. The top activity must be a non-null BaseActivity
                    // here, or the cast or !! throws out of this function.
                    if(t.message.toString().contains("清除所有") || t.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if(t.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached after any caught throw and for codes not listed above. The caller gets this
        // generic failure, not the specific message.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
