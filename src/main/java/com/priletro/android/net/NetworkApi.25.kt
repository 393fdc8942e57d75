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

    //取消关注
    suspend fun getUnFollow(
        id:String
    ): Result<Any?> {
        // The body runs only with i == 1. Any throw is caught, then i becomes 2 and the loop exits
        // to the final failure.
        var i = 1
        while (i < 2) {
            try {
                val bean = service.getUnFollow(getLoggedHeaderMap(mapOf("id" to id)), id)
                // error codes are thrown so the catch block below handles them
                when(bean.code){
                    200->return Result.success(bean.data)//"成功"
                    201->{
                        //登录接口成功但未绑定手机号
                        if (bean.data!! is TokenBean) {
                            // The key follows the marker text. The catch strips the marker to
                            // recover the key, so the two strings must stay identical.
                            throw Throwable("登录接口成功但未绑定手机号${(bean.data as TokenBean).key}")
                        }
                        if(bean.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.snackBar(bean.msg)
                            throw Throwable("请先实名认证")
                        }
                        // Returning here skips the catch, so no LiveData message is sent for a
                        // plain 201.
                        return Result.failure(Throwable("201"))
                    }
                    202->throw Throwable("家族邀请满足加入条件")
                    203->throw Throwable("发红包消息对方未实名")
                    300->throw Throwable("鉴权失败")
                    301->throw Throwable("时间戳超时，需同步时间")
                    401->{
                        GlobalActivityManager.topActivity?.snackBar(bean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402->throw Throwable("账号申请注册中")
                    405->throw Throwable("账号被封")
                    406->throw Throwable("不显示错误信息")
                    410->throw Throwable("账号注销期间")
                    501->throw Throwable("未开播")
                    600->throw Throwable("清除所有，退回登录页")
                    601->throw Throwable("返回值为空")
                    400->{
                        if (i == 1) {
                            if (bean.code == 400) {
                                GlobalActivityManager.topActivity?.snackBar(bean.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                    }
                }
            } catch (e: Throwable) {
                // The catch routes by substring of the thrown message, so each marker text here
                // must match the one thrown above.
                logE(e.message.toString(),"+++++++++++++")
                if (i == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {//跳转绑定手机号参数
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if(e.message.toString().contains("账号被禁止登陆")){
                    }
                    if(e.message.toString().contains("不显示错误信息")){
                    }
                    if(e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }
                    if (e.message.toString().contains("清除所有") || e.message.toString()
                            .contains("鉴权失败")
                    ) {
                        // Both 600 and 300 clear the session.
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
            ++i
        }

        // Every caught error ends here, and the code-specific message is not passed to the caller.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
