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
    /**
     * Returns the data only on code 200. Code 201 whose data is not a TokenBean returns the code
     * as the failure message. Every other outcome ends in the generic failure at the bottom.
     */
    suspend fun getAdminShutUp(id:String,liveid:String): Result<Any?>{
        // a single attempt, counted from 1
        for (it in 1 until 2) {
            try {
                val headerMap = getLoggedHeaderMap(mapOf("id" to id,"liveid" to liveid))
                val responseString = service.getAdminShutUp(headerMap,id,liveid)

                // Each throw here is caught below in the same pass, and the catch block acts on
                // substrings of the message, so these texts must stay in step with its checks.
                when (responseString.code) {
                    200 -> return Result.success(responseString.data)
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 ->{
                        throw Throwable("返回值为空")
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }

                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    201 -> {
                        // Null data throws here. That error matches no check below, so it ends in
                        // the generic failure.
                        val tt = responseString.data!!
                        when (tt) {
                            is TokenBean -> {
                                // The key is appended to the marker text so the catch block can
                                // recover it by removing the marker and post it to both bind
                                // listeners.
                                throw Throwable("登录接口成功但未绑定手机号"+tt.key)
                            }
                            else -> {
                                if(responseString.msg.contains("实名认证")){
                                    GlobalActivityManager.topActivity?.snackBar(responseString.msg)
                                    throw Throwable("请先实名认证")
                                }
                                return Result.failure(Throwable("${responseString.code}"))}
                        }

                    }
                    //前面状态码之外的其他复杂情况如下：
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.snackBar(responseString.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    400 -> {
                        // The loop makes one pass with it at 1, so this branch always shows the
                        // message.
                        throw if (it==1) {
                            GlobalActivityManager.topActivity?.snackBar(responseString.msg)
                            Throwable("请求失败")
                        } else {
                            Throwable("url:$baseUrl 的第 $it 次请求   response_failed")
                        }

                    }
                }
            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")

                when (it) {
                    1 -> {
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
                        // The cast needs a non-null top activity that is a BaseActivity; otherwise
                        // it throws out of this function instead of returning a failure.
                        if(e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")){
                            sendLivedataMsg("trtc_clear","")
                            (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                        }
                        if(e.message.toString().contains("时间戳超时")){
                            sendLivedataMsg("sync_time","")
                        }
                    }
                    else -> { }
                }
            }
        }
        // Reached after any caught error and for any code not listed above.
        return Result.failure(Throwable("url:$baseUrl" + "   response_data_is_null"))
    }

}
