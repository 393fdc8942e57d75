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
     * Requests the live admin data for [id]. Response codes other than 200 are turned into
     * failures or error messages; errors from the first attempt are also broadcast as livedata messages.
     */
    suspend fun getLiveAdmin(id: String): Result<Any?> {
        val map_params = mapOf<String, String>(
            "id" to id
        )

        // This range yields a single pass with i equal to 1, so every i == 1 check below always
        // holds.
        for (i in 1 until 2) {
            try {
                // The same id feeds both the header map built from map_params and the request
                // itself.
                val response = service.getLiveAdmin(map_params.getLoggedHeaderMap(),id)
                when (response.code) {
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    405->{
                        throw Throwable("账号被封")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    501->{
                        throw Throwable("未开播")
                    }
                    600->{
                        throw Throwable("清除所有，退回登录页")
                    }
                    601->{
                        throw Throwable("返回值为空")
                    }
                    200 -> {
                        return Result.success(response.data)
                    }
                    201->{
                        // The !! throws on null data; the catch logs that exception, but its
                        // message matches no marker.
                        if (response.data!! is TokenBean) {
                            // The token key is appended after the marker so the catch can strip
                            // the prefix and broadcast only the key, e.g. "…手机号abc" becomes "abc".
                            throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        } else if (response.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        } else {
                            // This is the only non-200 result that returns directly without
                            // passing through the catch.
                            return Result.failure(Throwable("201"))

                        }
                    }
                    202->{
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203->{
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if (i == 1) {
                            if (response.code === 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(
                                    response.msg
                                )
                                throw Throwable("请求失败")

                            }
                        }
                        throw Throwable("url:" + baseUrl + " 的第 " + i + " 次请求" + "   response_failed")
                    }
                    401->{
                        GlobalActivityManager.getTopActivity()?.snackBar(
                            response.msg
                        )
                        throw Throwable("账号被禁止登陆")
                    }
                    402->{
                        throw Throwable("账号申请注册中")
                    }

                    else -> {
                        // any other code moves on to the next attempt without error handling
                    }
                }
            } catch (e: Throwable) {
                logE("${e.message}".toString(), "+++++++++++++")
                if (i == 1) {
            if("${e.message}".toString().contains("登录接口成功但未绑定手机号")) {
                sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))

            }
                if("${e.message}".toString().contains("账号被禁止登陆")){
                }
                if("${e.message}".toString().contains("不显示错误信息")){

                }
                    if ("${e.message}".toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register","")
                    }


            // Codes 300 and 600 both lead here. The cast throws out of this method if the top
            // activity is not a BaseActivity.
            if(("${e.message}".toString().contains("清除所有"))||("${e.message}".toString().contains("鉴权失败"))) {
                sendLivedataMsg("trtc_clear","")
                (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                    GlobalActivityManager.getTopActivity()?.getActivity()!!
                )

            }
                if(("${e.message}".toString().contains("时间戳超时"))) {
                    sendLivedataMsg("sync_time","")

                }
                }
            }
        }
        // This is reached after any caught error and for any code not listed above.
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

}
