package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.InitiatePkSearchBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

object NetworkApi : BaseNetworkApi<INetworkService>() {

    // Requests the pk search, maps the response code to a result or an error, and on the first
    // attempt forwards known error messages as livedata events.
    suspend fun getPkSearch(word: String, page: String): Result<InitiatePkSearchBean> {
        // The body runs once: times is 1 on entry and 2 after the first pass, so the catch always
        // sees times == 1.
        var times = 1
        while (times < 2) {
            try {
                val resultValue = service.getPkSearch(
                            getLoggedHeaderMap(mapOf("word" to word, "page" to page)),
                                word, page)

                // The catch routes side effects by substring match on these messages, so changing
                // their wording changes which events fire.
                when(resultValue.code) {
                    200 -> return Result.success(resultValue.data)
                    201 -> {
                        // With null data the !! throws, and that error is only logged before the
                        // final failure.
                        if ((resultValue.data as Any?)!! is TokenBean) {
                            // The binding key is appended after the marker text, and the catch
                            // strips the marker so both bind-mobile events receive only the key.
                            throw Throwable("登录接口成功但未绑定手机号" + (resultValue.data as TokenBean).key)
                        }
                        if(resultValue.msg.contains("实名认证")) {
                            GlobalActivityManager.getTopActivity()?.snackBar(resultValue.msg)
                            throw Throwable("请先实名认证")
                        }
                        // Plain 201 returns its own failure and sends no livedata event.
                        return Result.failure(Throwable("201"))
                    }
                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    400 -> {
                        if(times == 1) {
                            if(resultValue.code == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(resultValue.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:" + this.baseUrl + " 的第 $times 次请求   response_failed")
                    }
                    401-> {
                        GlobalActivityManager.getTopActivity()?.snackBar(resultValue.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402-> {
                        throw Throwable("账号申请注册中")
                    }
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                    else ->{
                    }
                }
            } catch (apiError: Throwable) {
                logE(apiError.message.toString(), "+++++++++++++")
                if(times == 1) {
                    val message = apiError.message.toString()
                    if (message.contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", apiError.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", apiError.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (message.contains("账号被禁止登陆")) {
                        // no action for this message
                    }
                    if (message.contains("不显示错误信息")) {
                        // no action for this message
                    }
                    if (message.contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // 鉴权失败 comes from code 300 and 清除所有 from code 600.
                    if (message.contains("清除所有") || message.contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        // Requires a BaseActivity on top. A null or other activity makes this cast
                        // throw out of the function, because the catch does not cover its own
                        // body.
                        val activity = GlobalActivityManager.getTopActivity() as BaseActivity<*>
                        activity.clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (message.contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
            times++
        }
        // Reached for codes without a branch and after every caught error.
        return Result.failure(Throwable("url:" + this.baseUrl + "   response_data_is_null"))
    }
}
