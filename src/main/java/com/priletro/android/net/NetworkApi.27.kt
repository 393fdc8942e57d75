package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>()
{
    suspend fun getOtherInfoInLive(id: String,liveid: String): Result<PersonalInfoBean> {
        (1 until 2).forEach{
            try {
                // 获取log后的headerMap
                val headerMap = getLoggedHeaderMap(mapOf("id" to id,"liveid" to liveid))

                // 请求
                val baseBean = service.getOtherInfoInLive(headerMap,id,liveid)
                // Throws here are only signals for the catch below and never leave this function.
                return when (baseBean.code) {
                    200 -> {
                        Result.success(baseBean.data)
                    }
                    201 -> {
                        // The token key is appended to the message so the catch can strip the
                        // prefix and pass the key on to both bind-mobile events.
                        if(baseBean.data!! is TokenBean) throw Throwable("登录接口成功但未绑定手机号"+(baseBean.data as TokenBean).key)

                        if(baseBean.msg.contains("实名认证"))
                        {
                            GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                            throw Throwable("请先实名认证")
                        }
                        // This is a 201 that is neither a TokenBean nor a real-name prompt. It
                        // returns directly, skipping the catch routing.
                        Result.failure(Throwable("201"))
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
                    400 -> {
                        if (it == 1) {
                            if (baseBean.code == 400) {
                                GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                                throw Throwable("请求失败")
                            }
                        }
                        throw Throwable("url:${baseUrl} 的第 ${it} 次请求   response_failed")
                    }
                    401 -> {
                        GlobalActivityManager.getTopActivity()?.snackBar(baseBean.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 ->{
                        throw Throwable("账号申请注销中")
                    }
                    405 ->{
                        throw Throwable("账号被封")
                    }
                    406 ->{
                        throw Throwable("不显示错误信息")
                    }
                    410 ->{
                        throw Throwable("账号注销期间")
                    }
                    501 ->
                    {
                        throw Throwable("未开播")
                    }
                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    else -> {
                        // 未知状态码，直接进行下一次请求
                        return@forEach
                    }
                }
            } catch (e: Throwable) {
                // Every code except 200 and some 201 responses ends here or falls through to the
                // final failure. The catch routes on message text, so renaming a thrown message
                // silently drops its event.
                logE(e.message.toString(), "+++++++++++++")
                if (it == 1) {
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {
                        sendLivedataMsg("wechat_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", e.message!!.replace("登录接口成功但未绑定手机号", ""))
                    }
                    e.message.toString().contains("账号被禁止登陆")
                    e.message.toString().contains("不显示错误信息")
                    if (e.message.toString().contains("账号申请注销中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    // An auth failure (300) and a 600 both clear TRTC state and run
                    // clear_all_method on the top activity.
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {
                        sendLivedataMsg("trtc_clear", "")
                        val activity = GlobalActivityManager.getTopActivity() as BaseActivity<*>
                        activity.clear_all_method(GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")) {
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Also returned after any caught error or unknown code, so callers see a failure whose
        // message says nothing of the actual cause.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
