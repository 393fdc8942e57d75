package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    // Requests destroying the team [tid]; response codes other than success are turned into
    // errors that are logged and broadcast to the app.
    suspend fun getTeamDestory( tid: String): Result<Any> {
        // The range 1 until 2 holds only 1, so the body runs once and time is always 1.
        for (time in 1 until 2){
            // Every Throwable raised inside is caught here, and onFailure acts by matching its
            // message text, so the strings thrown below are the contract; rewording one silently
            // drops its follow-up action.
            kotlin.runCatching {
                val headMap = mapOf("tid" to tid)
                val response = service.getTeamDestory(getLoggedHeaderMap(headMap),tid)

                // A code not listed here completes runCatching without error and falls through to
                // the final failure with no side effect.
                when (response.code) {
                    200 -> return Result.success(response.data)
                    201 ->{
                        if (response.data!! is TokenBean) {
                            val data = response.data as TokenBean
                            // The key follows the prefix; onFailure strips the prefix and sends
                            // just the key to both bind-mobile listeners.
                            throw Throwable("登录接口成功但未绑定手机号${data.key}")
                        }
                        if (response.msg.contains("实名认证")){
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }else{
                            // Returned directly, so this case skips onFailure and its broadcasts.
                            return Result.failure(Throwable("201"))

                        }
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    601 ->{
                        throw Throwable("返回值为空")
                    }
                    202 ->{
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 ->{
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if (time==1){
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else{
                            throw Throwable("url:$baseUrl"+" 的第 ${time} 次请求   response_failed")
                        }
                    }
                    401->{
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")

                    }
                    402->{
                        throw Throwable("账号申请注册中")

                    }
                    600->{
                        throw Throwable("清除所有，退回登录页")

                    }


                }
            }
                .onFailure {
                    logE(it.message.toString(),"+++++++++++++")
                    if (time==1){
                        if (it.message.toString().contains("登录接口成功但未绑定手机号")){
                            sendLivedataMsg("wechat_bind_mobile",it.message!!.replace("登录接口成功但未绑定手机号",""))
                            sendLivedataMsg("new_bind_mobile",it.message!!.replace("登录接口成功但未绑定手机号",""))
                        }
                        if (it.message.toString().contains("账号被禁止登陆")){

                        }
                        if (it.message.toString().contains("不显示错误信息")){

                        }
                        if (it.message.toString().contains("账号申请注册中")){
                            sendLivedataMsg("account_register","")
                        }
                        //清理数据，退回登录页
                        if (it.message.toString().contains("清除所有")||
                            it.message.toString().contains("鉴权失败")){
                            // Runs outside runCatching, so the top activity must exist and be a
                            // BaseActivity, or the cast throws straight to the caller.
                            sendLivedataMsg("trtc_clear","")

                            (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                                GlobalActivityManager.getTopActivity()?.activity!!)
                        }
                        if (it.message.toString().contains("时间戳超时")){
                            sendLivedataMsg("sync_time","")
                        }
                    }

                }
        }
        // Reached after every thrown error and every unlisted code, because onFailure never
        // returns; only 200 and 201 return earlier.
        return Result.failure(Throwable("url:$baseUrl"+"   response_data_is_null"))
    }

}
