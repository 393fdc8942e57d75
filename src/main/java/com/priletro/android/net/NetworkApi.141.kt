package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.PkInfoBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Every non-200 code is rethrown as a fixed message that the catch block matches by substring,
     * so those texts must stay in sync.
     */
    suspend fun getPkInfo(liveid: String): Result<PkInfoBean> {
        // The range 1 until 2 yields only i = 1, so the request runs exactly once.
        for (i in 1 until 2) {
            try {
                val map = getLoggedHeaderMap(mapOf("liveid" to liveid))
                val response: BaseBean<PkInfoBean> = service.getPkInfo(map, liveid)
                // Codes with no branch fall out of the try and end at the final failure return.
                when (response.code) {
                    200 -> {
                        return Result.success(response.data)
                    }
                    201 -> {
                        // The key is appended to the prefix; the catch strips the prefix and
                        // forwards only the key.
                        if (response.data!! is TokenBean){
                            throw Throwable("登录接口成功但未绑定手机号${(response.data as TokenBean).key}")
                        }
                        if (response.msg.contains("实名认证")){
                            GlobalActivityManager.INSTANCE.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请先实名认证")
                        }else{
                            // This returns directly without passing through the catch, so no page
                            // is notified.
                            return Result.failure(Throwable("${response.code}"))
                        }
                    }
                    202 -> {
                        throw Throwable("家族邀请满足加入条件")
                    }
                    203 -> {
                        throw Throwable("发红包消息对方未实名")
                    }
                    400 -> {
                        if (i == 1) {
                            GlobalActivityManager.INSTANCE.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:${baseUrl} 的第 $i 次请求   response_failed")
                        }
                    }
                    401 -> {
                        GlobalActivityManager.INSTANCE.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> throw Throwable("账号申请注册中")
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")
                    410 -> throw Throwable("账号注销期间")
                    501 -> throw Throwable("未开播")
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                }
            } catch (e: Throwable) {
                // toString() turns a null message into the text "null", so the contains checks
                // never fail on null.
                e.message.toString().logE("+++++++++++++")
                if (i == 1) {//第一次请求失败时，按错误信息通知对应页面
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")) {//去掉前缀后发送给绑定手机号页面
                        sendLivedataMsg("wechat_bind_mobile", (e.message!!).replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", (e.message!!).replace("登录接口成功但未绑定手机号", ""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")) {
                    }
                    if (e.message.toString().contains("不显示错误信息")) {
                    }
                    if (e.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")) {//清除用户信息
                        sendLivedataMsg("trtc_clear", "")
                        // This expects the top activity to be a BaseActivity; the call sits inside
                        // the catch, so a failure here reaches the caller.
                        with(GlobalActivityManager.INSTANCE.getTopActivity() as BaseActivity<*>){
                            clear_all_method(GlobalActivityManager.INSTANCE.getTopActivity()?.let { getActivity(it) }!!)
                        }

                    }
                    if (e.message.toString().contains("时间戳超时")) {//同步时间
                        sendLivedataMsg("sync_time", "")
                    }
                }
            }
        }
        // Every thrown case ends here, so callers see this message instead of the original error.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
