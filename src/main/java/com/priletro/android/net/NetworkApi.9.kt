package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getNotLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    //手机号登录
    suspend fun getMobileLogin(
        country: String,
        mobile: String,
        mobile_code: String
    ): Result<TokenBean?> {
        //当前请求次数
        var count = 1
        // With count starting at 1 and the bound at 2, the body runs exactly once. Only code 200
        // and the non-TokenBean 201 path return from inside it.
        while (count < 2) {
            try {
                val parameterMap = mapOf(
                    "country" to country,
                    "mobile" to mobile,
                    "mobile_code" to mobile_code
                )
                // The header map is built from the same three values that are sent as fields
                // below.
                val headerMap = getNotLoggedHeaderMap(parameterMap)
                val response = service.getMobileLogin(
                    header = headerMap,
                    country = country,
                    mobile = mobile,
                    mobile_code = mobile_code
                )
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }
                    201 -> {
                        //实名
                        when(response.data!!){
                            is TokenBean -> {
                                // The key is appended after the marker text so the catch block can
                                // strip the marker and forward the key alone.
                                throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                            }
                            else -> {
                                if (response.msg.contains("实名认证")) {
                                    GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                    throw Throwable("请先实名认证")
                                }
                                // Returns directly, so none of the catch-block handlers run for
                                // this path.
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if (count == 1) {
                            if (response.code == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:${baseUrl} 的第 ${count} 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        //账号申请注册中
                        throw Throwable("账号申请注册中")
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    405 -> {
                        //账号被封
                        throw Throwable("账号被封")
                    }
                    600 -> {
                        //清除所有，退回登录页
                        throw Throwable("清除所有，退回登录页")
                    }
                    406 -> {
                        //不显示错误信息
                        throw Throwable("不显示错误信息")
                    }
                    501 -> {
                        //未开播
                        throw Throwable("未开播")
                    }
                    410 -> {
                        //账号注销期间
                        throw Throwable("账号注销期间")
                    }
                    else -> {}
                }
            } catch (e: Throwable) {
                val errorMessage = e.message.toString()
                //未绑定手机号时消息中带有key，不写入日志
                (if (errorMessage.contains("登录接口成功但未绑定手机号")) "登录接口成功但未绑定手机号" else errorMessage).logE("+++++++++++++")
                if (count == 1) {
                    if (errorMessage.contains("登录接口成功但未绑定手机号")) {
                        // Both channels receive the bare key with the marker removed.
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (errorMessage.contains("账号被禁止登陆")) {
                        //账号被禁止登陆
                    }
                    if (errorMessage.contains("不显示错误信息")) {
                        //不显示错误信息
                    }
                    if (errorMessage.contains("账号申请注册中")) {
                        //账号申请注册中
                       sendLivedataMsg("account_register","")

                    }
                    // Matches the messages thrown for codes 600 and 300. Clearing goes through the
                    // current top activity, cast to BaseActivity.
                    if (errorMessage.contains("清除所有")||errorMessage.contains("鉴权失败")) {
                        //清除所有，退回登录页
                        //trtc退出。
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (errorMessage.contains("时间戳超时")) {
                        //发起同步时间
                        sendLivedataMsg("sync_time","")
                    }
                }

            }
            count++
        }
        // Every thrown status and every unlisted code ends here. Callers get this one generic
        // failure and learn the real cause only through the side effects in the catch block.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }


}
