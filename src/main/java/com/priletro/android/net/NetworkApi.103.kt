package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.ShutUpBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi: BaseNetworkApi<INetworkService>() {

    override val baseUrl: String  = "https://web.app.example/"

    /**
     * The service is built on first use, against baseUrl.
     */
    override val service : INetworkService by lazy {       getApiService(baseUrl = baseUrl, networkService = INetworkService::class.java)  }

    suspend fun getShutUpList(page: String,liveid:String) : Result<ShutUpBean> {
        // The range 1..1 runs once, so count is always 1 here. An unhandled code or any caught
        // throwable ends at the failure returned after the loop.
        for (count in 1..1) {
            try {
                val response = service.getShutUpList(headers =getLoggedHeaderMap(mapOf("page" to page,"liveid" to liveid)) ,  page,liveid)




                with(response) {   //200：请求成功 201：登录接口已登录，但未绑定手机
                    // Error codes are thrown as Throwable and handled in the catch below; unknown codes fall through to the next attempt
                    if (code == 300) throw Throwable("鉴权失败")
                    if (code == 301) throw Throwable("时间戳超时，需同步时间")
                    if (code == 405) throw Throwable("账号被封")
                    if (code == 406) throw Throwable("不显示错误信息")
                    if (code == 410) throw Throwable("账号注销期间")
                    if (code == 501) throw Throwable("未开播")
                    if (code == 600) throw Throwable("清除所有，退回登录页")
                    if (code == 601) throw Throwable("返回值为空")
                    when (code) {
                        200 -> return Result.success(data) as Result<ShutUpBean>
                        201 -> {
                            // A null data throws here. That is caught below and ends as the
                            // response_data_is_null failure.
                            val value: Any = data!!
                            if (value is TokenBean) {
                                // The token key is appended after the marker text. The catch block
                                // strips the marker to pass only the key to both bind-mobile
                                // listeners.
                                throw Throwable("登录接口成功但未绑定手机号" + (data as TokenBean).key)
                            }
                            if (msg.contains("实名认证")) {
                                GlobalActivityManager.topActivity?.snackBar(msg)
                                throw Throwable("请先实名认证")
                            }
                            // This is returned directly, not thrown, so no catch-side handling
                            // runs for it.
                            return Result.failure(Throwable("201"))
                        }
                        202 -> throw Throwable("家族邀请满足加入条件")
                        203 -> throw Throwable("发红包消息对方未实名")
                        400 -> {
                            if (count == 1) {
                                if (code == 400) {
                                    GlobalActivityManager.topActivity?.snackBar(msg)
                                    throw Throwable("请求失败")
                                }
                            }
                            throw Throwable("url:" + baseUrl + " 的第 " + count + " 次请求   response_failed")
                        }
                        401 -> {
                            GlobalActivityManager.topActivity?.snackBar(msg)
                            throw Throwable("账号被禁止登陆")
                        }
                        402 -> throw Throwable("账号申请注册中")
                        else -> {
                        }
                    }
                }
            } catch (e: Throwable) {
                logE(e.message.toString(),"+++++++++++++")
                // The catch block branches on substrings of the message, so the texts thrown above
                // must keep these phrases unchanged.
                if (count == 1) {

               if(  e.message.toString().contains("登录接口成功但未绑定手机号")){

                 sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号","") )
                   sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号","") )
               }

                    if(  e.message.toString().contains("账号被禁止登陆")){
                    }
                    if(  e.message.toString().contains("不显示错误信息")){
                    }

                    if(  e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register", "")
                    }


                    // Both 600 and 300 clear the session. The top activity must be a non-null
                    // BaseActivity, or the cast or !! throws out of this function.
                    if(  e.message.toString().contains("清除所有")  ||e.message.toString().contains("鉴权失败") ){

                        sendLivedataMsg("trtc_clear", "")

                        ((GlobalActivityManager.topActivity as BaseActivity<*>)).clear_all_method(GlobalActivityManager.topActivity?.let { getActivity(it) }!!)
                    }


                    // A 301 response asks listeners to resync time.
                    if(  e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")

                    }
                }
            }
        }
        return Result.failure(Throwable("url:" + baseUrl + "   response_data_is_null"))
    }

}
