package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(){
    // Sends the question reply request, maps the server codes to errors and reports them.
    suspend fun getQuestionReply(id: String, answer:String): Result<Any?> {
        // With retryCount starting at 1 and maxRetryCount at 2, the loop body runs exactly once.
        var retryCount = 1
        val maxRetryCount = 2

        while (retryCount < maxRetryCount) {
            try {
                val mapParams = mapOf("answer" to answer, "id" to id)
                val mapParams01 = getLoggedHeaderMap(mapParams)
                val response = service.getQuestionReply(mapParams01,id, answer)
                when (response.code) {
                    200->{
                        return Result.success(response.data)
                    }
                    201->{
                        // Null data makes !! throw, and the catch below handles that like any
                        // other error.
                        if(response.data!! is TokenBean){
                            // The token key is appended to the message. The catch strips the
                            // prefix and forwards only the key.
                            throw Throwable("登录接口成功但未绑定手机号"+(response.data as TokenBean).key)
                        }else{
                            if(response.msg .contains("实名认证")) {
                                val activity = GlobalActivityManager.topActivity
                                activity?.let {
                                    activity.snackBar(response.msg)
                                }
                                throw Throwable("请先实名认证")
                            }else{
                                // Only a 201 without a TokenBean and without real-name text
                                // returns its own failure directly.
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    202->throw Throwable("家族邀请满足加入条件")
                    203->throw Throwable("发红包消息对方未实名")
                    501->throw Throwable("未开播")
                    405->throw Throwable("账号被封")
                    401->{
                        val activity = GlobalActivityManager.topActivity
                        activity?.let {
                            activity.snackBar(response.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402->throw Throwable("账号申请注册中")
                    600->throw Throwable("清除所有，退回登录页")
                    601->throw Throwable("返回值为空")
                    406->throw Throwable("不显示错误信息")
                    300->throw Throwable("鉴权失败")
                    400->{
                        if(retryCount==1) {
                            val activity = GlobalActivityManager.topActivity
                            activity?.let {
                                activity.snackBar(response.msg)
                            }
                            throw Throwable("请求失败")
                        }else{
                            throw Throwable("url:${getBaseUrl()} 的第 $retryCount 次请求   response_failed")
                        }
                    }
                    410->throw Throwable("账号注销期间")
                    301->throw Throwable("时间戳超时，需同步时间")
                }
            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")
                // 输出异常详细信息
                if (retryCount == 1) {
                    // These branches match substrings of the messages thrown in the when above, so
                    // those texts must stay in step with the codes.
                    if(e.message.toString().contains("登录接口成功但未绑定手机号")){
                        "wechat_bind_mobile".sendLivedataMsg(e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        "new_bind_mobile".sendLivedataMsg(e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if(e.message.toString().contains("账号被禁止登陆")){
                    }
                    if(e.message.toString().contains("不显示错误信息")){
                    }
                    if(e.message.toString().contains("账号申请注册中")){
                        "account_register".sendLivedataMsg("")
                    }
                    if(e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                        "trtc_clear".sendLivedataMsg("")
                        // The top activity must be a non-null BaseActivity, or the cast throws out
                        // of this function uncaught.
                        val activity = GlobalActivityManager.topActivity
                        (activity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if(e.message.toString().contains("时间戳超时")){
                        "sync_time".sendLivedataMsg("")
                    }
                }
            }
            retryCount++
        }
        // Reached after any caught throwable or an unlisted code, so callers get this generic
        // failure instead of the specific message.
        return Result.failure(Throwable("url:${getBaseUrl()}   response_data_is_null"))
    }
}
