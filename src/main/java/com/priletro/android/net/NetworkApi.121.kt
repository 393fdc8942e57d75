package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.ShareLogBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {
    /**
     * Every non-200 outcome ends in a failed Result; the thrown messages only select side effects
     * in the catch block and never reach the caller.
     */
    suspend fun getShareLog(id :String,type:String,channel:String): Result<ShareLogBean> {
        // Runs a single pass, so it is always 0 and every it == 0 branch is taken.
        repeat(1) {
            try {
                val key_1 = id
                val key_2 = type
                val key_3 = channel
                val param = mapOf(
                    "id" to key_1,
                    "type" to key_2,
                    "channel" to key_3
                )
                val headerMap = getLoggedHeaderMap(param)
                // The service takes the arguments as channel, type, id, the reverse of the map
                // order.
                val response = service.getShareLog(headerMap,key_3,key_2,key_1)
                // Each throw below is caught in this same pass, and the catch matches on message
                // text, so the strings must stay in step with the contains() checks.
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }

                    201 ->{
                        val data = response.data!!
                        if(data is TokenBean){
                            // The token key is appended after the fixed prefix; the catch strips
                            // the prefix to recover the key.
                            throw Throwable("登录接口成功但未绑定手机号${data.key}")
                        }
                        if(response.msg.contains("实名认证")) {
                            GlobalActivityManager.topActivity?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }
                        return Result.failure(Throwable("201"))
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    301 ->{    //时间戳错误
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    300->{ //鉴权失败
                        throw Throwable("鉴权失败")
                    }
                    600 ->{ //清除所有
                        throw Throwable("清除所有，退回登录页")
                    }
                    501 ->{ //未开播
                        throw Throwable("未开播")
                    }
                    400->{ //请求失败
                        if (it == 0) {
                            if (400 == response.code) {
                                GlobalActivityManager.topActivity?.snackBar(response.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:$baseUrl 的第 ${it + 1} 次请求   response_failed")
                    }
                    401 -> { //账号被禁止登陆
                        GlobalActivityManager.topActivity?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> { //账号申请注册中
                        throw Throwable("账号申请注册中")
                    }
                    405 -> { //账号被封
                        throw Throwable("账号被封")
                    }
                    406 -> { //不显示错误信息
                        throw Throwable("不显示错误信息")
                    }
                    410 -> { //账号注销期间
                        throw Throwable("账号注销期间")
                    }
                    601 -> { //返回值为空
                        throw Throwable("返回值为空")
                    }
                    else -> {}
                }
            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")
                if (it == 0) {
                    //code 201
                    if(e.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }

                    e.message.toString().contains("账号被禁止登陆")

                    e.message.toString().contains("不显示错误信息")

                    if(e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }

                    // Both the auth-failure and clear-all codes post trtc_clear and then reset the
                    // top activity.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.topActivity?.getActivity()!!)
                    }

                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        // Reached after any caught exception or an unlisted code, e.g. code 500 falls through the
        // else branch to here.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
