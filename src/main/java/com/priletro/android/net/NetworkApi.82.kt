package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {
    //家族邀请
    suspend fun getFamliyInvite(id:String): Result<Any?> {
        var bean: BaseBean?
        for (i in 1..1) {
            try {
                val response = service.getFamliyInvite(
                    headers = getLoggedHeaderMap(mapOf(Pair("id", id))),
                    id = id
                )
                bean = response
                when (bean.code) {
                    200 -> return Result.success(bean.data)
                    201->{
                        // A 201 with null data throws here. No prefix in the catch matches that
                        // message, so it falls through to the generic failure.
                        val data = bean.data!!
                        if (data is TokenBean) {
                            // The key is appended after the fixed prefix, so the catch block can
                            // strip the prefix to recover it.
                            throw Throwable("登录接口成功但未绑定手机号${data.key}")
                        } else {
                            if(bean.msg.contains("实名认证")){
                                GlobalActivityManager.topActivity?.snackBar( bean.msg)
                                throw Throwable("请先实名认证")
                            }else{
                                // This is the only non-200 path that returns directly, carrying
                                // the numeric code as its message.
                                return Result.failure(Throwable(bean.code.toString()))
                            }
                        }
                    }
                    202->{
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203->{
                        throw Throwable("发红包消息对方未实名")
                    }
                    300 ->{
                        throw Throwable("鉴权失败")
                    }
                    400 -> {
                        if (i == 1) {
                            GlobalActivityManager.topActivity?.snackBar( bean.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:" + baseUrl + " 的第 " + i + " 次请求" + "   response_failed")
                        }
                    }
                    401->{
                        GlobalActivityManager.topActivity?.snackBar( bean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    405 ->{
                        throw Throwable("账号被封")
                    }
                    410 ->{
                        throw Throwable("账号注销期间")
                    }
                    501 ->{
                        throw Throwable("未开播")
                    }
                    301 ->{
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    406->{
                        throw Throwable("不显示错误信息")
                    }
                    402->{
                        throw Throwable("账号申请注册中")
                    }
                    600->{
                        throw Throwable("清除所有，退回登录页")
                    }
                    601->{
                        throw Throwable("返回值为空")
                    }
                }
            } catch (e: Throwable) {
                // On the first attempt, known failure messages are turned into app-wide events
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {
                    if(e.message.toString().contains("登录接口成功但未绑定手机号")){
                        // Example: for key "abc" the message is the prefix plus "abc", and both
                        // events receive "abc".
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if(e.message.toString().contains("账号被禁止登陆")){
                    }
                    if(e.message.toString().contains("不显示错误信息")){
                    }
                    if(e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register", "")
                    }
                    // This matches both the 600 ("清除所有") and 300 ("鉴权失败") messages.
                    if(e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Every thrown code ends here after the catch, as does any code not listed, so callers see
        // this generic failure rather than the specific message.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

}
