package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.LiveFinishBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(){

    //获取直播结果
    suspend fun getLiveFinish(): Result<LiveFinishBean?>{

        // Runs exactly once with i = 1, so every i == 1 check below holds and the request is never
        // repeated.
        for (i in 1 until 2){
            try {


                // Any exception from this call, including network errors, is caught below and ends
                // in the generic failure returned after the loop.
                val response = service.getLiveFinish(
                    getLoggedHeaderMap(mapOf())
                )

                // Each non-200 branch throws a Throwable whose message text the catch block
                // matches by substring, so renaming a message drops its side effect. Codes not
                // listed fall out of the when and also end in the generic failure.
                when(response.code){
                    //通用
                    400 -> when(i){
                        1->{
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                        else->throw Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                    }
                    //通用
                    200 -> return Result.success(response.data)
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    // A null data payload throws here, and that exception is caught like the
                    // others.
                    201 -> when (response.data!!){
                        is TokenBean -> {
                            // The token key is appended to the marker text so the catch block can
                            // strip the marker and forward only the key.
                            throw Throwable(
                                "登录接口成功但未绑定手机号" +
                                        (response.data as TokenBean).key
                            )
                        }
                        else->{
                            if (response.msg.contains("实名认证")){
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            }
                            // This is the only non-200 outcome returned directly, so callers can
                            // tell it apart by the message "201".
                            return Result.failure(Throwable("201"))
                        }
                    }
                    //特殊情况1
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    501 -> {
                        throw Throwable("未开播")
                    }
                    406 -> throw Throwable("不显示错误信息")

                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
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
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }

                }
            }catch (e: Throwable){
                // Every caught failure is logged, whatever the code.
                logE(e.message.toString(),"+++++++++++++")
                if (i==1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // Both channels receive the same key. For example, a message made of the
                        // marker followed by "abc" sends "abc" on each.
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace(
                            "登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace(
                            "登录接口成功但未绑定手机号",""))
                    }

                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }

                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // "清除所有" comes from code 600 and "鉴权失败" from code 300. Both clear state
                    // through the top activity.
                    if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // This is reached after every caught exception and for unlisted codes, so callers get this
        // one message instead of the specific reason.
        return Result.failure(Throwable(
            "url:${baseUrl}   response_data_is_null"))
    }

    //隐藏直播
    suspend fun getLiveHide(): Result<Any?>{

        // Same handling as getLiveFinish: one pass, codes mapped to messages, and side effects
        // chosen by message text.
        for (i in 1 until 2){
            try {


                val response = service.getLiveHide(
                    getLoggedHeaderMap(mapOf())
                )

                when(response.code){
                    //通用
                    400 -> when(i){
                        1->{
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                        else->throw Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                    }
                    //通用
                    200 -> return Result.success(response.data)
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    201 -> when (response.data!!){
                        is TokenBean -> {
                            throw Throwable(
                                "登录接口成功但未绑定手机号" +
                                        (response.data as TokenBean).key
                            )
                        }
                        else->{
                            if (response.msg.contains("实名认证")){
                                GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                                throw Throwable("请先实名认证")
                            }
                            return Result.failure(Throwable("201"))
                        }
                    }
                    //特殊情况1
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    501 -> {
                        throw Throwable("未开播")
                    }
                    406 -> throw Throwable("不显示错误信息")

                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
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
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }

                }
            }catch (e: Throwable){
                logE(e.message.toString(),"+++++++++++++")
                if (i==1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace(
                            "登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace(
                            "登录接口成功但未绑定手机号",""))
                    }

                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }

                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!
                        )
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable(
            "url:${baseUrl}   response_data_is_null"))
    }
}
