package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

/** App网络仓库
 *  这里使用协程
 * */
object NetworkApi : BaseNetworkApi<INetworkService>() {


    suspend fun getLiveStart(title:String,livecover:String,type:String,welcome:String) : Result<Any> {

        // 第 i 次请求；未处理的返回码或异常后进入下一次，次数用完返回失败
        for (i in 1 until 2) {
            try {

                val data_map = mapOf(
                    "title" to title,
                    "livecover" to livecover,
                    "type" to type,
                    "welcome" to welcome,
                )

                // The header map is built from the same four fields that are sent as arguments.
                val map = getLoggedHeaderMap(data_map)

                val response = service.getLiveStart(map, title,livecover,type,welcome)

                // Codes not listed here throw nothing and fall through to the final failure.
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }

                    201->{
                        // A 201 with null data throws here. Its message is null, so every contains
                        // check below fails.
                        if(response.data!! is TokenBean){
                            throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        }else if(response.msg.contains("实名认证")){
                            GlobalActivityManager.getTopActivity()?.let {
                                it.snackBar(response.msg)

                            }
                            throw Throwable("请先实名认证")
                        }else{

                            // This 201 failure returns directly and skips the catch handlers.
                            return Result.failure(Throwable("201"))
                        }
                    }
                    202 ->{
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 ->{
                        throw Throwable("发红包消息对方未实名")
                    }

                    402 ->{
                        throw Throwable("账号申请注册中")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    300 ->{
                        throw Throwable("鉴权失败")
                    }
                    301 ->{
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    406 ->{
                        throw Throwable("不显示错误信息")
                    }
                    400 -> {
                        if(i==1){
                            if(response.code==400){
                                GlobalActivityManager.getTopActivity()?.let {
                                    it.snackBar(response.msg)

                                }
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                    }
                    401 ->{
                        GlobalActivityManager.getTopActivity()?.let {
                            it.snackBar(response.msg)

                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    405 ->{
                        throw Throwable("账号被封")
                    }
                    410 ->{
                        throw Throwable("账号注销期间")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    501 -> {

                        throw Throwable("未开播")

                    }

                }

            } catch (e: Throwable) {
                // Every code except 200 and some 201 replies ends up here as a thrown message.
                // After this block the loop ends and the call returns the response_data_is_null
                // failure.
                logE(e.message.toString(), "+++++++++++++")
                if(i==1){
                    // The message is this prefix plus the token key. Stripping the prefix leaves
                    // only the key, so "登录接口成功但未绑定手机号abc" sends "abc" to both channels.
                    if(e.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if(e.message.toString().contains("账号被禁止登陆")){

                    }
                    if(e.message.toString().contains("不显示错误信息")){

                    }
                    if(e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register", "")

                    }
                    // Both the clear-all code 600 and the auth-failure code 300 reset live state
                    // and clear the session. The top activity must be a non-null BaseActivity
                    // here.
                    if(e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){


                        sendLivedataMsg("trtc_clear", "")


                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.let {
                            getActivity(
                                it
                            )
                        }!!)

                    }
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }


            }
        }

        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

















}
