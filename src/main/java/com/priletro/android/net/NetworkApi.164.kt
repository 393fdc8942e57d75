package com.priletro.android.net

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.TeamInviteListBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.GlobalActivityManager

// The team invite list request maps the response codes to results or error messages.
object NetworkApi : BaseNetworkApi<INetworkService>() {

    /** 组队邀请列表 **/
    suspend fun getTeamInviteList(page: String): Result<TeamInviteListBean?> {
        // The body runs exactly once, so i is always 1 and every i == 1 check below holds.
        for (i in 1..1) {
            try {
                // Each error code is thrown with a fixed text and caught below, where side effects
                // are picked by substring match on that text; editing a message string changes
                // which branch reacts.
                var result = service.getTeamInviteList(getLoggedHeaderMap(mapOf("page" to page)), page)
                if (result.code==300){   //  300时登录鉴权失败
                    throw Throwable("鉴权失败")
                }
                if (result.code==301){
                    throw Throwable("时间戳超时，需同步时间")
                }
                if (result.code==405){
                    throw Throwable("账号被封")
                }
                if (result.code==406){
                    throw Throwable("不显示错误信息")
                }
                if (result.code==410){
                    throw Throwable("账号注销期间")
                }
                if (result.code==501){
                    throw Throwable("未开播")
                }
                if (result.code==600){
                    throw Throwable("清除所有，退回登录页")
                }
                if (result.code==601){
                    throw Throwable("返回值为空")
                }
                if (result.code==201){
                    // Null data on a 201 throws here; the caught message contains none of the
                    // matched texts, so only the log line runs.
                    if (result.data!! is TokenBean){   //  微信登录未绑定手机号
                        val bean = (result.data as TokenBean)
                        // The key travels in the message after the prefix; the catch strips the
                        // prefix to recover it for both channels.
                        throw Throwable("登录接口成功但未绑定手机号"+bean.key)
                    }else{
                        when {
                            result.msg.contains("实名认证") -> {   //  要求实名认证
                                GlobalActivityManager.topActivity?.let { snackBar(it, result.msg) }
                                throw Throwable("请先实名认证")
                            }
                            else -> {
                                // Only a 201 whose msg lacks the verification hint returns
                                // directly, with "201" as the failure text.
                                return Result.failure(Throwable("201"))
                            }
                        }

                    }

                }
                if (result.code==202){
                    throw Throwable("家族邀请满足加入条件")
                }
                if (result.code==203){
                    throw Throwable("发红包消息对方未实名")
                }
                // Codes not matched here leave the loop without returning and end in the failure
                // at the bottom.
                when(result.code) {
                    200 -> return Result.success(result.data)
                    400 -> {
                        return when{
                            i == 1 && result.code==400 -> {
                                GlobalActivityManager.topActivity?.let { snackBar(it, result.msg) }
                                throw Throwable("请求失败")
                            } else -> {
                                throw Throwable("url:${baseUrl}" + " 的第 $i 次请求" + "   response_failed")
                            }
                        }
                    }
                    401 -> {
                        GlobalActivityManager.topActivity?.let { snackBar(it, result.msg) }
                        throw Throwable("账号被禁止登陆")
                    }
                    402 -> {
                        throw Throwable("账号申请注册中")
                    }
                }
            } catch (e: Throwable) {
                e.message.toString().logE("+++++++++++++")
                if (i == 1){
                    if (e.message.toString().contains("登录接口成功但未绑定手机号")){
                        sendLivedataMsg("wechat_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                        sendLivedataMsg("new_bind_mobile",e.message!!.replace("登录接口成功但未绑定手机号",""))
                    }
                    if (e.message.toString().contains("账号被禁止登陆")){
                    }
                    if (e.message.toString().contains("不显示错误信息")){
                    }
                    if (e.message.toString().contains("账号申请注册中")){
                        sendLivedataMsg("account_register","")
                    }
                    if (e.message.toString().contains("清除所有") || e.message.toString().contains("鉴权失败")){
                        sendLivedataMsg("trtc_clear","")
                        // This cast and the !! run inside the catch, so if either fails, the
                        // function exits by throwing instead of returning a Result.
                        val baseActivity = GlobalActivityManager.topActivity as BaseActivity<*>
                        baseActivity.clear_all_method(GlobalActivityManager.topActivity?.getActivity()!!)
                    }
                    if (e.message.toString().contains("时间戳超时")){
                        sendLivedataMsg("sync_time","")
                    }
                }
            }
        }
        // Reached after every caught error too, so callers get this text rather than the thrown
        // message.
        return Result.failure(Throwable("url:${baseUrl}" + "   response_data_is_null"))

    }


}
