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

    /**
     * Returns success only for code 200, with the response data. Every other outcome ends in a
     * failure Result, including codes with no branch below.
     */
    suspend fun getImageSwitch(type : String): Result<Any> {

        // The range holds only 1, so the request is sent once and every i == 1 check holds.
        for (i in 1..1){
            try {
                val requestMap = mapOf(
                    "type" to type,
                )
                val response = service.getImageSwitch(
                    getLoggedHeaderMap(requestMap),
                    type
                )



                // Messages thrown here are matched by substring in the catch block, so rewording
                // one changes which broadcast runs.
                when (response.code) {
                    200 -> return Result.success(response.data)
                    201 -> {
                        val data = response.data
                        // A null body on 201 throws here, is caught, and ends in the generic
                        // failure.
                        data!!
                        if (data is TokenBean) {
                            // The key is carried in the message text; the catch strips the prefix
                            // to recover it.
                            throw Throwable("登录接口成功但未绑定手机号" + data.key)
                        } else {
                            if (response.msg.contains("实名认证")){
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            }else{
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    400 -> {
                        if (i == 1) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                        throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    406->{
                        throw Throwable("不显示错误信息")
                    }
                    410->{
                        throw Throwable("账号注销期间")
                    }
                    402->{
                        throw Throwable("账号申请注册中")
                    }
                    300->{
                        throw Throwable("鉴权失败")
                    }
                    301->{
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    405->{
                        throw Throwable("账号被封")
                    }
                    501->{
                        throw Throwable("未开播")
                    }

                    600-> throw Throwable("清除所有，退回登录页")

                    601->{
                        throw Throwable("返回值为空")
                    }
                }
            } catch (e: Throwable) {
                // The specific message is only logged and used for broadcasts. Callers always get
                // the generic failure below.
                val msg = e.message.toString()
                logE(msg,"+++++++++++++")
                if (i == 1) {
                    if (msg.contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }

                    if (msg.contains("账号被禁止登陆")){
                    }

                    if (msg.contains("不显示错误信息")){
                    }

                    if (msg.contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }

                    // Both 300 and 600 broadcast trtc_clear and clear from the top activity.
                    if (msg.contains("清除所有")||msg.contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }

                    if (msg.contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }

                    // After the single pass this ends the loop, so the generic failure is
                    // returned.
                    continue
                }

            }
        }
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
