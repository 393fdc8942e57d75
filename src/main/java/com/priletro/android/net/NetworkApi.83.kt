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


/**
 * Every outcome except code 200 returns Result.failure. Errors thrown in the loop are caught and
 * logged here and never reach the caller.
 */
suspend fun getFamliyJoin(fid: String): Result<Any?> {
    // The range holds only 1, so the body runs once and i is always 1 in the checks below.
    for (i in 1 until 2) {
        try {
            val response = getService().getFamliyJoin(getLoggedHeaderMap(mapOf("fid" to fid)),fid)

            // Each throw lands in the catch below, which matches on message substrings. Message
            // texts and those contains checks must change together.
            when (response.code) {
                200 -> {
                    return Result.success(response.data)
                }
                201 -> {
                    // A TokenBean payload means the login succeeded but no phone number is bound yet
                    if (response.data!! is TokenBean) {
                        // The key is appended after the marker text so the catch can strip the
                        // marker and forward only the key.
                        throw Throwable("登录接口成功但未绑定手机号" + (response.data as TokenBean).key)
                    }
                    if(response.msg.contains("实名认证")){
                        GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                        throw Throwable("请先实名认证")
                    }
                    else{
                        return Result.failure(Throwable("${201}"))
                    }
                }
                300 -> throw Throwable("鉴权失败")
                301 -> throw Throwable("时间戳超时，需同步时间")
                400 -> {
                    if (i == 1) {
                        if (response.code == 400) {
                            GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                            throw Throwable("请求失败")
                        }
                    }
                    throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                }
                401 -> {
                    GlobalActivityManager.getTopActivity()?.snackBar(response.msg)
                    throw Throwable("账号被禁止登陆")
                }
                405 -> throw Throwable("账号被封")
                406 -> throw Throwable("不显示错误信息")
                410 -> throw Throwable("账号注销期间")
                402 -> throw Throwable("账号申请注册中")
                501 -> throw Throwable("未开播")
                202 -> throw Throwable("家族邀请满足加入条件")
                203 -> throw Throwable("发红包消息对方未实名")
                600 -> throw Throwable("清除所有，退回登录页")
                601 -> throw Throwable("返回值为空")
                else -> continue
            }
        } catch (e1: Throwable) {
            logE(e1.message.toString(), "+++++++++++++")
            if (i == 1) {
                if(e1.message.toString().contains("登录接口成功但未绑定手机号")){
                    sendLivedataMsg("wechat_bind_mobile",e1.message!!.replace("登录接口成功但未绑定手机号",""))
                    sendLivedataMsg("new_bind_mobile",e1.message!!.replace("登录接口成功但未绑定手机号",""))
                }

                if (e1.message.toString().contains("账号被禁止登陆")) {

                }

                if (e1.message.toString().contains("不显示错误信息")) {
                }

                if (e1.message.toString().contains("账号申请注册中")) {
                    sendLivedataMsg("account_register","")
                }


                // Codes 600 and 300 both end here. The top activity must be a BaseActivity, or the
                // cast throws out of the catch.
                if (e1.message.toString().contains("清除所有") || (e1.message.toString().contains("鉴权失败"))) {
                    sendLivedataMsg("trtc_clear","")
                    (GlobalActivityManager.getTopActivity() as BaseActivity<*>).clear_all_method(GlobalActivityManager.getTopActivity()?.activity!!)
                }

                if (e1.message.toString().contains("时间戳超时")) {
                    sendLivedataMsg("sync_time","")
                }
            }
        }
    }
    // Reached after any caught throw and after any code not listed above.
    return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
}


}
