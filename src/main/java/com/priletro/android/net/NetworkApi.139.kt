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
    // A single attempt is made; result codes not handled below end in the "response_data_is_null" failure.
    suspend fun getPkCancel(): Result<Any?> {
        // The range holds only time = 1, so every time == 1 check below is true. Anything thrown
        // inside the try is caught by the handler in the same pass. The loop then ends and the
        // generic failure at the bottom is returned.
        for (time in 1 until 2) {
            try {
                val headerMap = getLoggedHeaderMap(emptyMap())
                val repoData = service.getPkCancel(headerMap)
                // Most codes throw only to pass a message to the handler, which reacts by
                // substring. Keep each thrown text in step with the contains() checks below.
                when (repoData.code) {
                    200 -> {
                        return Result.success(repoData.data);
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    400 -> {
                        if (time == 1 && repoData.code == 400) {
                            val activity = GlobalActivityManager.getTopActivity()
                            if (activity != null) {
                                // The server message is shown only when an activity is on top.
                                // Either way the failure still goes through the handler.
                                activity.snackBar(repoData.msg)
                            }
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $time 次请求   response_failed")
                        }
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    401 -> {
                        val activity = GlobalActivityManager.getTopActivity()
                        if (activity != null) {
                            activity.snackBar(repoData.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 ->{
                        throw Throwable("账号申请注册中")
                    }
                    202 ->{
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 ->{
                        throw Throwable("发红包消息对方未实名")
                    }
                    201 -> {
                        if (repoData.data!! is TokenBean) {
                            // The TokenBean key is appended after the fixed prefix so the handler
                            // can strip the prefix and forward the key alone.
                            throw Throwable("登录接口成功但未绑定手机号${(repoData.data as TokenBean).key}")
                        } else {
                            if (repoData.msg.contains("实名认证")) {
                                val activity = GlobalActivityManager.getTopActivity()
                                if (activity != null) {
                                    activity.snackBar(repoData.msg)
                                }
                                throw Throwable("请先实名认证")
                            } else {
                                // This is returned directly and skips the handler. Callers can
                                // tell this 201 case from the generic failure by the message
                                // "201".
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                }

            } catch (e: Throwable) {
                // Every caught failure is logged, including errors raised by the service call
                // itself.
                e.message.toString().logE("+++++++++++++")

                if (time == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // Removing the prefix leaves only the key, so the prefix followed by "k1"
                        // sends "k1". Both channels receive the same value.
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
                    // Reached from code 600 ("清除所有…") and code 300 ("鉴权失败"). The clear message is
                    // sent before the top activity clears its state.
                    if(e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    // Matches the 301 message so listeners can resync the clock.
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Reached after any caught failure and after any code not listed in the when.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

    suspend fun getPkStop(): Result<Any?> {
        // The same single pass and substring-driven handling as getPkCancel applies here; only the
        // service call differs.
        for (time in 1 until 2) {
            try {
                val headerMap = getLoggedHeaderMap(emptyMap())
                val repoData = service.getPkStop(headerMap)
                when (repoData.code) {
                    200 -> {
                        return Result.success(repoData.data);
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    400 -> {
                        if (time == 1 && repoData.code == 400) {
                            val activity = GlobalActivityManager.getTopActivity()
                            if (activity != null) {
                                activity.snackBar(repoData.msg)
                            }
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $time 次请求   response_failed")
                        }
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    401 -> {
                        val activity = GlobalActivityManager.getTopActivity()
                        if (activity != null) {
                            activity.snackBar(repoData.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 ->{
                        throw Throwable("账号申请注册中")
                    }
                    202 ->{
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 ->{
                        throw Throwable("发红包消息对方未实名")
                    }
                    201 -> {
                        if (repoData.data!! is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号${(repoData.data as TokenBean).key}")
                        } else {
                            if (repoData.msg.contains("实名认证")) {
                                val activity = GlobalActivityManager.getTopActivity()
                                if (activity != null) {
                                    activity.snackBar(repoData.msg)
                                }
                                throw Throwable("请先实名认证")
                            } else {
                                return Result.failure(Throwable("201"))
                            }
                        }
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    501 -> {
                        throw Throwable("未开播")
                    }
                }

            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")

                if (time == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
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
                    if(e.message.toString().contains("清除所有")||e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear", "")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if(e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }
}
