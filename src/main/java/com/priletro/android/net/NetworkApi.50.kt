package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

//网络请求类
object NetworkApi : BaseNetworkApi<INetworkService>() {
    suspend fun getDropOut(id:String):Result<Any?>{
        // The range 1 until 2 yields only i = 1, so the body runs once and every i == 1 check
        // below holds.
        for (i in 1 until 2) {
            // 捕获网络、解析等一切错误
            runCatching {
                //服务器返回的数据
                val parmaMap = getLoggedHeaderMap(mapOf(Pair("id", id)))
                val data = service.getDropOut(parmaMap,id)
                // These codes throw before the when, and their message texts are matched by
                // substring in onFailure, so changing a text changes which handler runs.
                if(data.code==300){
                    throw Throwable("鉴权失败")
                }
                if(data.code==301){
                    throw Throwable("时间戳超时，需同步时间")
                }
                if(data.code==405){
                    throw Throwable("账号被封")
                }
                if(data.code==406){
                    throw Throwable("不显示错误信息")
                }
                if(data.code==410){
                    throw Throwable("账号注销期间")
                }
                if(data.code==501){
                    throw Throwable("未开播")
                }
                if(data.code==600){
                    throw Throwable("清除所有，退回登录页")
                }
                if(data.code==601){
                    throw Throwable("返回值为空")
                }
                when (data.code) {
                    //请求数据成功
                    200 -> {
                        //返回具体的数据实体
                        return Result.success(data.data)
                    }

                    201 -> {
                        val itsdata=data.data!!
                        if(itsdata is TokenBean){
                            throw Throwable("登录接口成功但未绑定手机号"+itsdata.key)
                        }
                        else if(data.msg.contains("实名认证")){
                            // The snackbar appears only when a top activity exists; the throw
                            // happens either way.
                            GlobalActivityManager.getTopActivity()?.let {
                                snackBar(
                                    it, data.msg,
                                )
                            }
                            throw Throwable("请先实名认证")
                        }else{
                            // This failure is returned rather than thrown, so onFailure does not
                            // log it or send any signal.
                            return Result.failure(Throwable("201"))
                        }

                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if (i == 1) {
                            GlobalActivityManager.getTopActivity()?.let {
                                snackBar(
                                    it, data.msg,
                                )
                            }
                            throw Throwable("请求失败")
                        } else {

                            throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }
                    }

                    401 -> {
                        GlobalActivityManager.getTopActivity()?.let {
                            snackBar(
                                it, data.msg,
                            )
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    else -> {

                    }
                }
            }.onFailure {
                logE("${it.message}", "+++++++++++++")
                if (i == 1) {
                    // The TokenBean key follows the marker text in the message, so removing the
                    // marker leaves the key: "登录接口成功但未绑定手机号abc" sends "abc" on both channels.
                    if("${it.message}".contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile", "${it.message}".replace("登录接口成功但未绑定手机号","",false))
                        sendLivedataMsg("new_bind_mobile", "${it.message}".replace("登录接口成功但未绑定手机号","",false))
                    }
                    if("${it.message}".contains("账号被禁止登陆")){

                    }
                    if("${it.message}".contains("不显示错误信息")){

                    }
                    if("${it.message}".contains("账号申请注册中")){

                        sendLivedataMsg("account_register", "")
                    }
                    // Both an auth failure and the clear-all code lead to the same reset.
                    if("${it.message}".contains("清除所有")||"${it.message}".contains("鉴权失败")){
                        //发送重定向信号
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.activity!!)

                    }
                    if("${it.message}".contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")

                    }
                }
                continue
            }
        }
        // Reached after any thrown error and for codes the when does not handle; both give the
        // same failure message.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
