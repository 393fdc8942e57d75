package com.priletro.android.net

import android.annotation.SuppressLint
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

@SuppressLint("StaticFieldLeak", "UseCompatLoadingForDrawables")
object NetworkApi : BaseNetworkApi<INetworkService>() {



    //圈子评论
    suspend inline fun getFriendAroundReply(msg:String,id:String?): Result<Any?> {
        (1 until 2).forEach {index ->
            try {
                // A null id posts a new comment; otherwise it replies to that id. The header map
                // is built from the same fields passed as arguments.
                val response: BaseBean<Any> = when (id){
                    null->{
                        service.getFriendAroundSend(getLoggedHeaderMap(mapOf("msg" to msg)),msg)
                    }else ->{
                        service.getFriendAroundReply(getLoggedHeaderMap(mapOf("msg" to msg,"id" to id)),msg,id)

                    }
                }
                // Unlisted codes fall through without returning and end at the final failure.
                when (response.code) {
                    200->{
                        return Result.success(response.data)
                    }
                    201->{
                        // Null data on code 201 throws here, and the catch turns it into the final
                        // failure.
                        when (response.data!!) {
                            is TokenBean -> throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                            else -> {
                                if (response.msg.contains("实名认证")) {
                                    GlobalActivityManager.getTopActivity()?.apply {
                                        snackBar(this, msg = response.msg)
                                    }
                                    throw Throwable("请先实名认证")
                                }
                                else {
                                    // A 201 without a real-name notice is returned directly,
                                    // bypassing the catch.
                                    return Result.failure(Throwable("201"))
                                }
                            }
                        }
                    }
                    300 -> throw Throwable("鉴权失败")
                    400 -> if (index == 1) {
                        GlobalActivityManager.getTopActivity()?.apply {
                            snackBar(this, msg = response.msg)
                        }
                        throw Throwable("请求失败")
                    } else throw Throwable("url:$baseUrl 的第 $index 次请求   response_failed")
                    301    -> throw Throwable("时间戳超时，需同步时间")
                    501    -> throw Throwable("未开播")
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.apply {
                            snackBar(this, msg = response.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    405    -> throw Throwable("账号被封")
                    406    -> throw Throwable("不显示错误信息")
                    402 -> throw Throwable("账号申请注册中")
                    410 -> throw Throwable("账号注销期间")
                    202 -> throw Throwable("发红包消息对方未实名")
                    203 -> throw Throwable("家族邀请满足加入条件")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                }
            }
            catch (error:Throwable){
                logE(error.message.toString(),"+++++++++++++")
                // The range 1 until 2 yields only index 1, so the request runs once and this block
                // runs on every caught error.
                if (index == 1) {
                    // The catch reacts by matching message text, so each thrown message must keep
                    // the substring checked here.
                    if (error.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // Strips the marker text, leaving only the token key for both bind-mobile
                        // listeners.
                        sendLivedataMsg("wechat_bind_mobile",error.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",error.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    // no extra handling for these two messages
                    if (error.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (error.message.toString().contains("不显示错误信息")) {
                    }
                    if (error.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register","")
                    }
                    //清除所有，退回登录页  鉴权失败
                    if (error.message.toString().contains("清除所有")||error.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (error.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        // Reached after any thrown error or unlisted code, so callers get this same failure for
        // all of them.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

}
