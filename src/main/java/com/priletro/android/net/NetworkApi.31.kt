package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    suspend fun getReportLive(type:String,content: String,imgs:String,id:String): Result<Any> {
        // Attempt 1 is the only one that sends a request, and any non-success path ends in the
        // call with count 2, which returns failure.
        suspend fun repeat_time_requst(repeate_time:Int):Result<Any>{
            // 只请求一次，未处理的返回码和异常最终都返回失败
            if (repeate_time >= 2) {
                return Result.failure(Throwable("url:${getBaseUrl()}" + "   response_data_is_null"))
            }
            try {
                val map=getLoggedHeaderMap(mapOf(
                    Pair("type",type),Pair("content",content),Pair("imgs",imgs),Pair("id",id)))
                val response=service.getReportLive(map,type,content,imgs,id)
                val current_time=repeate_time
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }
                    400 -> {
                        // The count is always 1 here, so a 400 shows the snackbar and throws
                        // "请求失败".
                        if(current_time== 1){
                            if (response.code == 400) {

                                // 错误提示
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:${getBaseUrl()}" + " 的第 $current_time 次请求   response_failed")
                    }
                    201 -> {
                        // A 201 with null data throws here, and the error is caught and turned
                        // into the generic failure.
                        val errtokendata=response.data!!
                        when (errtokendata) {
                            is TokenBean -> {
                                val error_msg="登录接口成功但未绑定手机号"+errtokendata.key
                                throw Throwable(error_msg)
                            }
                            else -> {

                                if (response.msg.contains("实名认证")) {
                                    // 错误提示
                                    GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                    throw Throwable("请先实名认证")
                                }

                            }
                        }
                        // This failure is returned without passing through the catch block, so no
                        // LiveData message is sent for it.
                        return Result.failure<Throwable>(Throwable("201"))

                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }

                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    300 -> {

                        throw Throwable("鉴权失败")

                }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    406->{
                        throw Throwable("不显示错误信息")
                    }
                    601->{
                        throw Throwable("返回值为空")
                    }

                    else -> {
                        // 其他返回码进入下一次请求
                    }

                }

            }
            catch (throwable: Throwable){
                logE(throwable.message.toString(),"+++++++++++++")

                    // The thrown messages above are matched by substring below, so renaming any of
                    // them silently drops its handling.
                    if(repeate_time==1) {
                        if (throwable.message.toString().contains("登录接口成功但未绑定手机号")) {
                            // Removing the prefix leaves only the TokenBean key appended at 201.
                            sendLivedataMsg("wechat_bind_mobile", throwable.message!!
                                .replace("登录接口成功但未绑定手机号", ""))
                            sendLivedataMsg("new_bind_mobile", throwable.message!!
                                .replace("登录接口成功但未绑定手机号", ""))}

                        if (throwable.message.toString().contains("账号被禁止登陆")) {
                        }
                        if (throwable.message.toString().contains("不显示错误信息")) {
                        }
                        if (throwable.message.toString().contains("账号申请注册中")) {
                            sendLivedataMsg("account_register","")}

                        // Both code 600 and code 300 take this path, clearing state on the top
                        // activity.
                        if (throwable.message.toString().contains("清除所有")
                            || throwable.message.toString().contains("鉴权失败"))
                        {   sendLivedataMsg("trtc_clear","")

                            (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.activity!!)
                        }

                        if(throwable.message.toString().contains("时间戳超时"))
                        {
                            sendLivedataMsg("sync_time","")
                        }
                    }
            }

            return repeat_time_requst(repeate_time + 1)

        }
        // Counting starts at 1 because the catch block only handles errors when the count is 1.
        return repeat_time_requst(repeate_time = 1)

    }
}
