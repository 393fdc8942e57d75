package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// The team-agree request maps response codes to results or errors and sends
// the matching live-data messages for errors.
object NetworkApi : BaseNetworkApi<INetworkService>() {


    suspend fun getTeamAgree_gIAlu_s(
           id:String
  ): Result<Any> {
        // The range 1 until 2 holds only 1, so the body runs once and every i == 1 check below is
        // true.
        for (i in 1 until 2) {
            var toklen: Any? = null
            var exception: Throwable? = null
            try {
                toklen = service.getTeamAgree(
                                getLoggedHeaderMap(mapOf(
                                    "id" to id
                                )),
                                id
                            )
            } catch (e: Throwable) {
                exception = e
            }

            if (exception == null) {
                try {
                    // A response that is not a BaseBean fails this cast; the catch below records
                    // that as the exception, like an error code.
                    when((toklen as BaseBean).code) {
                    200 -> {
                                return Result.success(toklen.data)
                            }

                        201-> {
                            // The TokenBean key is appended after a fixed marker so the handler
                            // below can recover it. A null data also throws here and is caught.
                            if(toklen.data!! is TokenBean)
                                throw Throwable("登录接口成功但未绑定手机号${(toklen.data as TokenBean).key}")
                            else if(toklen.msg.contains("实名认证")){
                                GlobalActivityManager.topActivity?.snackBar(
                                    toklen.msg
                                )
                                   throw Throwable("请先实名认证")
                            }else{
                                return Result.failure(Throwable("201"))
                            }
                        }

                        202->throw Throwable("家族邀请满足加入条件")

                        203 ->throw Throwable("发红包消息对方未实名")

                        400 -> {
                            if (i == 1) {
                                GlobalActivityManager.topActivity?.snackBar(
                                    toklen.msg
                                )

                                throw Throwable("请求失败")
                            } else
                                throw Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                        }

                        401 -> {
                                GlobalActivityManager.topActivity?.snackBar(
                                    toklen.msg
                                )
                               throw Throwable("账号被禁止登陆")
                        }
                        402->throw Throwable("账号申请注册中")

                        300 -> throw Throwable("鉴权失败")

                        301->throw Throwable("时间戳超时，需同步时间")

                        405->throw Throwable("账号被封")

                        406->throw Throwable("不显示错误信息")


                        410->throw Throwable("账号注销期间")

                        501->throw Throwable("未开播")

                        600->throw Throwable("清除所有，退回登录页")

                        601->throw Throwable("返回值为空")

                        else -> {
                            // other codes are passed over without error handling
                        }
                    }
                } catch (e: Throwable) {
                         exception =e
                }
            }

            // The handlers below match on the thrown message text, so each throw above and its
            // contains check must keep the same wording.
            if (exception != null) {
                // A null message becomes the text "null", which matches no handler.
                val exceptionMsg = exception.message.toString()

                logE(exceptionMsg, "+++++++++++++")
                if (i == 1) {
                    if(exceptionMsg.contains("登录接口成功但未绑定手机号") ){
                        // Removing the marker leaves only the key, which goes to both bind-mobile
                        // channels.
                        exceptionMsg.replace("登录接口成功但未绑定手机号", "").let {
                                sendLivedataMsg("wechat_bind_mobile", it)
                                sendLivedataMsg("new_bind_mobile", it)
                        }
                    }
                    if(exceptionMsg.contains("账号被禁止登陆")){
                        // no action for this case
                    }
                    if(exceptionMsg.contains("不显示错误信息")){
                        // no action for this case
                    }
                    if(exceptionMsg.contains("账号申请注册中")){
                        sendLivedataMsg("account_register", "")
                    }
                    // Codes 300 and 600 both lead here.
                    if (exceptionMsg.contains("清除所有") || exceptionMsg.contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.topActivity as BaseActivity<*>).clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }

                    if (exceptionMsg.contains("时间戳超时")) {//时间戳超时
                        sendLivedataMsg("sync_time","")
                    }
             }
            }
        }
        // Reached after every thrown error and every unlisted code. Only 200 and the plain 201
        // case return earlier, so callers never get the thrown message, only this failure.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }


}
