package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getNotLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    suspend fun getFastMobileLogin(
        auth_token: String
    ): Result<TokenBean> {

        // Only a single attempt is made; the error handling below runs for the first attempt only
        for (count in 1 until 2) {
            try {
                val resultEntity = service.getFastmobileLogin(getNotLoggedHeaderMap(mapOf("auth_token" to auth_token)),auth_token)
                when (resultEntity.code) {
                    @Suppress("UNCHECKED_CAST")
                    200 -> return Result.success(resultEntity.data) as Result<TokenBean>
                    201 -> if (resultEntity.data!! is TokenBean) {
                        // The bind key is appended to this exact prefix; the catch block strips
                        // the same prefix and forwards only the key, so both strings must stay
                        // identical.
                        throw Throwable("登录接口成功但未绑定手机号${(resultEntity.data as TokenBean).key}")
                    }else if(resultEntity.msg.contains("实名认证")){
                        // The server message is shown before throwing, because the thrown text
                        // replaces it.
                        val activity = GlobalActivityManager.getTopActivity()
                        activity?.snackBar(resultEntity.msg)
                        throw Throwable("请先实名认证")
                    }else {
                        // This 201 case returns at once, so the catch-block routing never sees it.
                        return Result.failure(Throwable("201"))
                    }

                    202 -> throw Throwable("家族邀请满足加入条件")
                    203 -> throw Throwable("发红包消息对方未实名")

                    // With the single attempt, count is always 1 here, so the snackbar branch
                    // runs.
                    400 -> if (count != 1) {
                        throw Throwable("url:${baseUrl} 的第 $count 次请求   response_failed")
                    } else {
                        val activity = GlobalActivityManager.getTopActivity()
                        activity?.snackBar(resultEntity.msg)
                        throw Throwable("请求失败")
                    }

                    401 -> {
                        val activity = GlobalActivityManager.getTopActivity()
                        activity?.snackBar(resultEntity.msg)
                        throw Throwable("账号被禁止登陆")
                    }

                    402 -> throw Throwable("账号申请注册中")

                    600 -> {
                        throw Throwable("清除所有，退回登录页")
                    }
                    601 -> {
                        throw Throwable("返回值为空")
                    }
                    405 -> {
                        throw Throwable("账号被封")
                    }
                    300 -> {
                        throw Throwable("鉴权失败")
                    }
                    406 -> {
                        throw Throwable("不显示错误信息")
                    }
                    410 -> {
                        throw Throwable("账号注销期间")
                    }
                    301 -> {
                        throw Throwable("时间戳超时，需同步时间")
                    }
                    501 -> {
                        throw Throwable("未开播")

                    }
                }
            } catch (throwable: Throwable) {
                 // Every failure lands here, network errors included, and is routed only by
                 // substrings of its message, so renaming a thrown message silently drops its
                 // follow-up action.
                 logE(throwable.message.toString(), "+++++++++++++")
                if (count == 1) {
                    if(throwable.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile",throwable.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",throwable.message!!.replace("登录接口成功但未绑定手机号",""))
                    }

                    if(throwable.message.toString().contains("账号被禁止登陆")){
                    }

                    if(throwable.message.toString().contains("不显示错误信息")){
                    }

                    if(throwable.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }
                    // Code 600 and code 300 both end here and reset the top activity through
                    // clear_all_method.
                    if(throwable.message.toString().contains("清除所有") || throwable.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(
                            GlobalActivityManager.getTopActivity()?.getActivity()!!)
                    }
                    // Code 301 asks listeners to resync the clock.
                    if(throwable.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }

        // Reached after any thrown error or an unlisted code, so callers see this same failure for
        // all of them.
        return Result.failure(Throwable("url:${baseUrl}   response_data_is_null"))
    }

}
